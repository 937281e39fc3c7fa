// Stand-in for kotlinx.serialization's MutableSoftReference (internal there), under the name its
// callers use: a value held softly, so memory pressure may drop it and it is then made again.
package cache

import java.lang.ref.SoftReference

class SoftHolder {
    @JvmField
    @Volatile
    var reference: SoftReference<Any?> = SoftReference(null)

    @Synchronized
    fun getOrSet(factory: () -> Any): Any {
        reference.get()?.let { return it }
        val value = factory()
        reference = SoftReference(value)
        return value
    }
}
