// Stand-in for kotlinx.serialization's internal serializer cache (kotlinx.serialization.internal, not
// visible outside its module): the cache of a class's serializer
// (SerializerCache), under the names the callers use.
package serialcache;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public interface ClassCache {
    /** The class's serializer, computed on first use; null when it has none. */
    KSerializer<?> resolveDependency(KClass<?> key);
}
