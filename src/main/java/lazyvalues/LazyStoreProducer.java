package lazyvalues;

import app.premium.ui.OwnerViewModelProvider;

import kotlin.Lazy;

/**
 * The owner's store and creation extras supplier under the name the privacy settings screen gives
 * it: the same class, odd modes the store, even modes the extras.
 */
public final class LazyStoreProducer extends OwnerViewModelProvider {
    public LazyStoreProducer(Lazy ownerLazy, int mode) {
        super(ownerLazy, mode);
    }
}
