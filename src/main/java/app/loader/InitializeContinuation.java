package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.loader.app.LoaderManager;

/**
 * The loader manager of one owner. Its loaders live in the owner's store, so they outlive a
 * configuration change together with the view model that holds them.
 */
public final class InitializeContinuation extends LoaderManager {
    public final LifecycleOwner owner;
    public final LoaderViewModel loaderViewModel;

    public InitializeContinuation(LifecycleOwner owner, ViewModelStore viewModelStore) {
        this.owner = owner;
        this.loaderViewModel = new ViewModelProvider(viewModelStore, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
    }
}
