// Stand-in for kotlinx.serialization's ParametrizedSerializerCache (internal to that library, which
// Kotlin lets no other module implement), under the name its callers use: the serializer of a
// class with type arguments, looked up once for each class and arguments and then kept.
package serializercache

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

interface ParametrizedCache {
    fun lookup(kClass: KClass<Any>, types: List<KType>): Result<KSerializer<*>?>
}
