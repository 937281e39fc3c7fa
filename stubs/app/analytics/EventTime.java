// Stand-in for ExoPlayer's AnalyticsListener.EventTime (com.google.android.exoplayer2.analytics,
// served only as an AAR), under the name its callers use: when an event happened and where in the
// playlist.
package app.analytics;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

public final class EventTime {
    public final long realtimeMs;
    public final Timeline timeline;
    public final int windowIndex;
    /** Null when the event belongs to no period in particular. */
    public final MediaPeriodId mediaPeriodId;

    public EventTime(long realtimeMs, Timeline timeline, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
