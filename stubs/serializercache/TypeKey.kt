// Stand-in for kotlinx.serialization's KTypeWrapper (private there), under the name its callers
// use: a type argument as a map key, equal to another over the same type.
package serializercache

import kotlin.reflect.KType

class TypeKey(@JvmField val origin: KType) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeKey) return false
        return origin == other.origin
    }

    override fun hashCode(): Int = origin.hashCode()
}
