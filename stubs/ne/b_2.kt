// Stand-in for kotlinx.serialization's ContextDescriptor (internal to the library, so no caller can
// name it), under the name its caller uses: a descriptor that carries the class it was made for,
// as withContext makes it; it answers as the original, under the original's name with the class.
@file:OptIn(kotlinx.serialization.SealedSerializationApi::class)

package ne

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

class b_2(private val original: SerialDescriptor, @JvmField val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?): Boolean =
        other is b_2 && original == other.original && other.kClass == kClass

    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
