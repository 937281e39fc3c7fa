package lambda;

import app.core3.UnfollowShowUseCase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import serialcache.CacheEntry;

/**
 * A lambda of the serializer cache, picked by its index: 25 computes a class's serializer with
 * the cache's function and wraps it, null included, so that a class without one is looked up once.
 */
public final class IndexedLambda implements Function0<Object> {
    public final int index;
    public final Object owner;
    public final Object argument;

    public IndexedLambda(int index, Object owner, Object argument) {
        this.index = index;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        if (index != 25) {
            throw new IllegalStateException("IndexedLambda has no body of index " + index);
        }
        Function1<KClass<?>, KSerializer<?>> compute = (Function1<KClass<?>, KSerializer<?>>) ((UnfollowShowUseCase) owner).primary;
        return new CacheEntry(compute.invoke((KClass<?>) argument));
    }
}
