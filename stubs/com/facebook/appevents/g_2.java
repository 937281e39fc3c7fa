// Stands in for the shrinker's merged class of static helpers named com.facebook.appevents.g_2;
// this far it holds the persistent vector's index helper (indexSegment of Compose runtime's copy
// of kotlinx.collections.immutable), which the trie iterator reads.
package com.facebook.appevents;

public final class g_2 {
    private g_2() {
    }

    /**
     * The five bits of a vector index that pick the slot at the trie level the shift names: a node
     * holds 32 entries, so index 37 at shift 0 gives 5 and at shift 5 gives 1.
     */
    public static int s(int index, int shift) {
        return (index >> shift) & 31;
    }
}
