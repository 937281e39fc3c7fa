// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2.metadata;

import java.util.Arrays;
import java.util.List;

public final class Metadata {
    public interface Entry {
    }

    private final Entry[] entries;

    public Metadata(Entry... entries) {
        this.entries = entries;
    }

    public Metadata(List<? extends Entry> entries) {
        this.entries = entries.toArray(new Entry[0]);
    }

    public int length() {
        return entries.length;
    }

    public Entry get(int index) {
        return entries[index];
    }

    @Override
    public String toString() {
        return "entries=" + Arrays.toString(entries);
    }
}
