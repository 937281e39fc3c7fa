// Stand-in for kotlinx.serialization's ParametrizedCacheEntry (internal there), under the name its
// callers use: one class's serializers, by the type arguments they were made for.
package serializercache

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer

class ParametrizedEntry {
    @JvmField
    val serializers = ConcurrentHashMap<List<TypeKey>, Result<KSerializer<*>?>>()
}
