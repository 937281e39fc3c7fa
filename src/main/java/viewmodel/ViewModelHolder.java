package viewmodel;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The lazy view model of a screen under the name the settings screens give it: the same class
 * as ViewModelLazy for Java.
 */
public final class ViewModelHolder extends ViewModelLazy {
    public ViewModelHolder(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
