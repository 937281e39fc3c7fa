package scopes;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A view-model scope of its own, outside any fragment or activity: the view models made in it
 * live as long as this owner, and are made by the factory set on it (none until it is set).
 */
public class ScopedViewModelOwner implements ViewModelStoreOwner {
    private final ViewModelStore viewModelStore = new ViewModelStore();
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
