// Stand-in for androidx.core.view.MenuHostHelper (AndroidX ships it only from Google's repository).
package androidx.core.view;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    private final Runnable onInvalidateMenuCallback;
    private final CopyOnWriteArrayList<MenuProvider> menuProviders = new CopyOnWriteArrayList<>();
    private final Map<MenuProvider, LifecycleContainer> providerToLifecycleContainers = new HashMap<>();

    public MenuHostHelper(Runnable onInvalidateMenuCallback) {
        this.onInvalidateMenuCallback = onInvalidateMenuCallback;
    }

    public void onPrepareMenu(Menu menu) {
        for (MenuProvider menuProvider : menuProviders) {
            menuProvider.onPrepareMenu(menu);
        }
    }

    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        for (MenuProvider menuProvider : menuProviders) {
            menuProvider.onCreateMenu(menu, menuInflater);
        }
    }

    public boolean onMenuItemSelected(MenuItem item) {
        for (MenuProvider menuProvider : menuProviders) {
            if (menuProvider.onMenuItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    public void onMenuClosed(Menu menu) {
        for (MenuProvider menuProvider : menuProviders) {
            menuProvider.onMenuClosed(menu);
        }
    }

    public void addMenuProvider(MenuProvider provider) {
        menuProviders.add(provider);
        onInvalidateMenuCallback.run();
    }

    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner) {
        addMenuProvider(provider);
        Lifecycle lifecycle = owner.getLifecycle();
        LifecycleContainer old = providerToLifecycleContainers.remove(provider);
        if (old != null) {
            old.clearObservers();
        }
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeMenuProvider(provider);
            }
        };
        providerToLifecycleContainers.put(provider, new LifecycleContainer(lifecycle, observer));
    }

    // The provider takes part only while its owner is at least in state.
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
        Lifecycle lifecycle = owner.getLifecycle();
        LifecycleContainer old = providerToLifecycleContainers.remove(provider);
        if (old != null) {
            old.clearObservers();
        }
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.upTo(state)) {
                if (!menuProviders.contains(provider)) {
                    menuProviders.add(provider);
                }
                onInvalidateMenuCallback.run();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                removeMenuProvider(provider);
            } else if (event == Lifecycle.Event.downFrom(state)) {
                menuProviders.remove(provider);
                onInvalidateMenuCallback.run();
            }
        };
        providerToLifecycleContainers.put(provider, new LifecycleContainer(lifecycle, observer));
    }

    public void removeMenuProvider(MenuProvider provider) {
        menuProviders.remove(provider);
        LifecycleContainer lifecycleContainer = providerToLifecycleContainers.remove(provider);
        if (lifecycleContainer != null) {
            lifecycleContainer.clearObservers();
        }
        onInvalidateMenuCallback.run();
    }

    private static final class LifecycleContainer {
        final Lifecycle lifecycle;
        private final LifecycleEventObserver observer;

        LifecycleContainer(Lifecycle lifecycle, LifecycleEventObserver observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            lifecycle.addObserver(observer);
        }

        void clearObservers() {
            lifecycle.removeObserver(observer);
        }
    }
}
