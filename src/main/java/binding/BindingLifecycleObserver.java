package binding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.di.providers.PurchaseFlowHolder;

/**
 * Drops the binding that a fragment's binding holder caches once the fragment's view is destroyed,
 * so that a recreated view gets a binding of its own.
 */
public final class BindingLifecycleObserver implements DefaultLifecycleObserver {
    public final PurchaseFlowHolder holder;

    public BindingLifecycleObserver(PurchaseFlowHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        Fragment fragment = (Fragment) holder.getSecond();
        fragment.getViewLifecycleOwnerLiveData().observe(fragment, viewLifecycleOwner -> {
            if (viewLifecycleOwner == null) {
                return;
            }
            viewLifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner viewOwner) {
                    holder.setFirst(null);
                }
            });
        });
    }
}
