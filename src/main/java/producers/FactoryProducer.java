package producers;

import androidx.fragment.app.Fragment;

import app.playlist.ui.DefaultViewModelFactoryGetter;

import kotlin.Lazy;

/**
 * The view model factory lookup under the name the privacy settings screen gives it: the same
 * class, the owner's default factory first, then the fragment's.
 */
public final class FactoryProducer extends DefaultViewModelFactoryGetter {
    public FactoryProducer(Fragment fragment, Lazy ownerLazy, int caseIndex) {
        super(fragment, ownerLazy, caseIndex);
    }
}
