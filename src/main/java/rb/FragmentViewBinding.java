package rb;

import androidx.fragment.app.Fragment;

import app.di.providers.PurchaseFlowHolder;

import kotlin.jvm.functions.Function1;

/** A fragment's {@code by viewBinding(...)}: the binder is the generated binding's bind. */
public final class FragmentViewBinding {
    private FragmentViewBinding() {
    }

    public static PurchaseFlowHolder viewBinding(Fragment fragment, Function1 viewBindingFactory) {
        return new PurchaseFlowHolder(fragment, viewBindingFactory);
    }
}
