// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2.upstream;

/** Where media bytes come from; the stand-in player reads none. */
public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
