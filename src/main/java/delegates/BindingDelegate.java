package delegates;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import repositories.PlanRepository;
import repositories.SubscriptionRepository;
import startup.StartupConfig;

/**
 * A fragment's view binding: made from the fragment's view on first use, and dropped when that
 * view is destroyed, so that a recreated view gets a binding of its own.
 */
public final class BindingDelegate implements ReadOnlyProperty {
    public final Fragment fragment;
    public final Function1 viewBindingFactory;
    public Object binding;
    // The login screen's view model keeps its start-up switches, the member's subscriptions and the
    // plans on sale under this name; an instance made that way binds no view.
    public final StartupConfig startupConfig;
    public final SubscriptionRepository subscriptionRepository;
    public final PlanRepository planRepository;

    public BindingDelegate(Fragment fragment, Function1 viewBindingFactory) {
        this.fragment = fragment;
        this.viewBindingFactory = viewBindingFactory;
        this.startupConfig = null;
        this.subscriptionRepository = null;
        this.planRepository = null;
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                BindingDelegate.this.fragment.getViewLifecycleOwnerLiveData().observe(BindingDelegate.this.fragment, viewLifecycleOwner -> {
                    if (viewLifecycleOwner == null) {
                        return;
                    }
                    viewLifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                        @Override
                        public void onDestroy(LifecycleOwner viewOwner) {
                            BindingDelegate.this.binding = null;
                        }
                    });
                });
            }
        });
    }

    public BindingDelegate(StartupConfig startupConfig, SubscriptionRepository subscriptionRepository, PlanRepository planRepository) {
        this.fragment = null;
        this.viewBindingFactory = null;
        this.startupConfig = startupConfig;
        this.subscriptionRepository = subscriptionRepository;
        this.planRepository = planRepository;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        Object current = binding;
        if (current != null) {
            return current;
        }
        Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        current = viewBindingFactory.invoke(fragment.requireView());
        binding = current;
        return current;
    }
}
