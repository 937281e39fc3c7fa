// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner (AndroidX ships it only from Google's repository).
package androidx.fragment.app;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

// The lifecycle of a fragment's view: from its creation to onDestroyView.
class FragmentViewLifecycleOwner implements HasDefaultViewModelProviderFactory, SavedStateRegistryOwner, ViewModelStoreOwner {
    private final Fragment fragment;
    private final ViewModelStore viewModelStore;
    private LifecycleRegistry lifecycleRegistry;
    private SavedStateRegistry savedStateRegistry;

    FragmentViewLifecycleOwner(Fragment fragment, ViewModelStore viewModelStore) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        initialize();
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return fragment.getDefaultViewModelProviderFactory();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return fragment.getDefaultViewModelCreationExtras();
    }

    /**
     * This stub creates a bare SavedStateRegistry and restores it from null. AndroidX instead
     * creates a SavedStateRegistryController for this owner, attaches it and enables
     * SavedStateHandle support.
     */
    void initialize() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
            savedStateRegistry = new SavedStateRegistry();
            savedStateRegistry.performRestore(null);
        }
    }

    boolean isInitialized() {
        return lifecycleRegistry != null;
    }

    @Override
    public Lifecycle getLifecycle() {
        initialize();
        return lifecycleRegistry;
    }

    void setCurrentState(Lifecycle.State state) {
        lifecycleRegistry.setCurrentState(state);
    }

    void handleLifecycleEvent(Lifecycle.Event event) {
        lifecycleRegistry.handleLifecycleEvent(event);
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        initialize();
        return savedStateRegistry;
    }
}
