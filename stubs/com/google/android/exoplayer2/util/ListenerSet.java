// Stand-in for ExoPlayer's ListenerSet (com.google.android.exoplayer2, which comes only as an AAR),
// for its Event: one call made on each listener of a set, such as telling a player listener of
// new metadata.
package com.google.android.exoplayer2.util;

public final class ListenerSet<T> {
    private ListenerSet() {
    }

    public interface Event<T> {
        void invoke(T listener);
    }
}
