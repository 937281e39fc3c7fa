// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the
// player's playlist of sources (MediaSourceList): the events of its sources go to the listener,
// posted on the event handler; and a source in it (MediaSourceList.MediaSourceHolder): its uid,
// the periods it has open, and the index of its first window in the playlist.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import java.util.ArrayList;
import java.util.List;

public final class MediaSourceList {
    /** The handler the events are posted on (a HandlerWrapper). */
    public final Object eventHandler;
    /** Hears the sources' load and DRM events (the analytics collector). */
    public final Object listener;

    public MediaSourceList(Object eventHandler, Object listener) {
        this.eventHandler = eventHandler;
        this.listener = listener;
    }

    public static final class MediaSourceHolder {
        public final MediaSource mediaSource;
        public final Object uid = new Object();
        public final List<MediaPeriodId> periodIds = new ArrayList<>();
        public int windowOffset;

        public MediaSourceHolder(MediaSource mediaSource) {
            this.mediaSource = mediaSource;
        }
    }
}
