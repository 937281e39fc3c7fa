// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the listener to a source's DRM sessions
// (DrmSessionEventListener), under the names the callers use.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

public interface DrmSessionEventListener {
    void dispatchDrmSessionAcquired(int windowIndex, MediaPeriodId periodId);

    void dispatchDrmKeysRestored(int windowIndex, MediaPeriodId periodId);

    void dispatchDrmKeysRemoved(int windowIndex, MediaPeriodId periodId);

    void dispatchDrmSessionReleased(int windowIndex, MediaPeriodId periodId);

    void dispatchDrmSessionError(int windowIndex, MediaPeriodId periodId, Exception error);

    /** The window and period whose DRM events a source hands to its listeners. */
    final class EventDispatcher {
        public final int index;
        public final MediaPeriodId periodId;

        public EventDispatcher(int index, MediaPeriodId periodId) {
            this.index = index;
            this.periodId = periodId;
        }
    }
}
