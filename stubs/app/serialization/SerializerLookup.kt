// Stand-in for kotlinx.serialization's SerializerCache (internal to that library, which Kotlin lets
// no other module implement), under the name its callers use: the serializer of a class, looked up
// once and then kept.
package app.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

interface SerializerLookup {
    fun resolveTypedInstance(kClass: KClass<*>): KSerializer<*>?
}
