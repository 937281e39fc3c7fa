// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Timeline;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseMediaSource implements MediaSource {
    private final List<MediaSourceCaller> callers = new ArrayList<>();
    private Timeline timeline;

    /** The timeline as it is now. */
    protected abstract Timeline createTimeline();

    @Override
    public final synchronized void prepareSource(MediaSourceCaller caller) {
        callers.add(caller);
        if (timeline == null) {
            timeline = createTimeline();
        }
        caller.onSourceInfoRefreshed(this, timeline);
    }

    @Override
    public final synchronized void releaseSource(MediaSourceCaller caller) {
        callers.remove(caller);
    }

    protected final void refreshSourceInfo() {
        List<MediaSourceCaller> toTell;
        Timeline now;
        synchronized (this) {
            timeline = createTimeline();
            now = timeline;
            toTell = new ArrayList<>(callers);
        }
        for (MediaSourceCaller caller : toTell) {
            caller.onSourceInfoRefreshed(this, now);
        }
    }
}
