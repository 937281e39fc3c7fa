package binding;

import androidx.fragment.app.Fragment;

import delegates.BindingDelegate;

import kotlin.jvm.functions.Function1;

/** The fragments' {@code by viewBinding(...)}: the binder is the generated binding's bind. */
public final class FragmentBindingProperty {
    private FragmentBindingProperty() {
    }

    public static BindingDelegate viewBinding(Fragment fragment, Function1 viewBindingFactory) {
        return new BindingDelegate(fragment, viewBindingFactory);
    }
}
