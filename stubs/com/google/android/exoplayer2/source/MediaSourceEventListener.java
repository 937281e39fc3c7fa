// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the listener to a media source's
// loads (MediaSourceEventListener), under the names the callers use.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import java.io.IOException;

public interface MediaSourceEventListener {
    void dispatchLoadStarted(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData);

    void dispatchLoadCompleted(int windowIndex, MediaPeriodId periodId, MediaLoadData loadData);

    void dispatchLoadCompletedWithData(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData);

    void dispatchLoadCanceled(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData);

    void dispatchLoadError(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData,
            IOException error, boolean wasCanceled);

    void dispatchDownstreamFormatChanged(int windowIndex, MediaPeriodId periodId, int state);

    /** The window and period whose load events a source hands to its listeners. */
    final class EventDispatcher {
        public final int index;
        public final MediaPeriodId periodId;

        public EventDispatcher(int index, MediaPeriodId periodId) {
            this.index = index;
            this.periodId = periodId;
        }
    }
}
