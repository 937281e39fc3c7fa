// Stand-in for kotlinx.serialization's ClassValueReferences (internal there), under the name its
// callers use: one soft holder for each class, made the first time the class is asked for.
package cache

class ClassValueStore : ClassValue<SoftHolder>() {
    override fun computeValue(type: Class<*>): SoftHolder = SoftHolder()
}
