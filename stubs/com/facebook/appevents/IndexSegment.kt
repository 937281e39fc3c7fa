// Stand-in for the persistent vector's index helper (indexSegment of Compose runtime's copy of
// kotlinx.collections.immutable, internal to its AAR). The trie iterator reads it as s on the
// shrinker's class g_2; the g_2 facade of this package's top-level helpers is not visible to
// Kotlin, so the name is an alias of the object that holds it.
package com.facebook.appevents

typealias g_2 = VectorIndexSegment

object VectorIndexSegment {
    /**
     * The five bits of a vector index that pick the slot at the trie level the shift names: a
     * node holds 32 entries, so index 37 at shift 0 gives 5 and at shift 5 gives 1.
     */
    fun s(index: Int, shift: Int): Int = (index shr shift) and 31
}
