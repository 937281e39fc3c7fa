package owners;

import app.premium.ui.OwnerViewModelProvider;

import kotlin.Lazy;

/**
 * The owner's store and creation extras supplier under the name the premium upsell tour gives it:
 * the same class, odd modes the store, even modes the extras.
 */
public final class OwnerValueProducer extends OwnerViewModelProvider {
    public OwnerValueProducer(Lazy ownerLazy, int mode) {
        super(ownerLazy, mode);
    }
}
