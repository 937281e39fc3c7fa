// Stand-in for androidx.navigation.NavBackStackEntry (AndroidX ships it only from Google's repository).
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.UUID;

// One destination on a NavController's back stack: it holds the destination's arguments and the
// view models scoped to it, which are cleared when the entry leaves the stack.
public final class NavBackStackEntry implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    public NavDestination destination;
    private final Bundle arguments;
    private final String id;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore;
    private final NavViewModelStoreProvider viewModelStoreProvider;
    private final ViewModelProvider.Factory defaultFactory;

    NavBackStackEntry(NavDestination destination, Bundle arguments, ViewModelProvider.Factory defaultFactory) {
        this.destination = destination;
        this.arguments = arguments;
        this.defaultFactory = defaultFactory;
        this.id = UUID.randomUUID().toString();
        this.viewModelStore = new ViewModelStore();
        this.viewModelStoreProvider = null;
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    // The library's own constructor, which the app's copy of NavBackStackEntry.create calls: the
    // view models live in the provider's store for this id when there is a provider. The lifecycle
    // stays where it starts until the controller moves it.
    public NavBackStackEntry(Context context, NavDestination destination, Bundle arguments, Lifecycle.State hostLifecycleState,
                             NavViewModelStoreProvider viewModelStoreProvider, String id, Bundle savedState) {
        this.destination = destination;
        this.arguments = arguments;
        this.id = id;
        this.viewModelStoreProvider = viewModelStoreProvider;
        this.viewModelStore = viewModelStoreProvider == null ? new ViewModelStore() : null;
        this.defaultFactory = context != null && context.getApplicationContext() instanceof android.app.Application
                ? ViewModelProvider.AndroidViewModelFactory.getInstance((android.app.Application) context.getApplicationContext())
                : ViewModelProvider.NewInstanceFactory.getInstance();
    }

    public NavDestination getDestination() {
        return destination;
    }

    public Bundle getArguments() {
        return arguments == null ? null : new Bundle(arguments);
    }

    public String getId() {
        return id;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    void setMaxLifecycle(Lifecycle.State state) {
        lifecycle.setCurrentState(state);
    }

    void destroy() {
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        }
        getViewModelStore().clear();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStoreProvider != null) {
            return viewModelStoreProvider.getViewModelStore(id);
        }
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return defaultFactory;
    }
}
