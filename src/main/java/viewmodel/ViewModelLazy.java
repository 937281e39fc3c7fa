package viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The lazy view model of a screen under the name the premium upsell tour gives it: the same class
 * as the lifecycle library's ViewModelLazy.
 */
public final class ViewModelLazy extends androidx.lifecycle.ViewModelLazy {
    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
