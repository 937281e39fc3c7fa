package fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import viewmodel.ViewModelLazy;

/**
 * The fragment's view model delegate, as Java calls it: the store, extras and factory producers
 * in the order the fragment library takes them.
 */
public final class FragmentViewModelLazy {
    private FragmentViewModelLazy() {
    }

    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // The library falls back to the fragment's own factory when none is given.
        Function0 factory = factoryProducer != null ? factoryProducer : fragment::getDefaultViewModelProviderFactory;
        return new ViewModelLazy(viewModelClass, storeProducer, factory, extrasProducer);
    }
}
