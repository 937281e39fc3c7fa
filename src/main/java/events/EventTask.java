package events;

import android.util.Pair;
import app.core3.UnfollowShowUseCase;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * Hands a playlist source's event that carries one value to the playlist's listener, on the
 * playlist's event handler: kind 2 a completed load's data, kind 3 a DRM session's error.
 */
public final class EventTask implements Runnable {
    public final UnfollowShowUseCase forwarder;
    public final Pair<Integer, MediaPeriodId> pair;
    public final Object value;
    public final int kind;

    public EventTask(UnfollowShowUseCase forwarder, Pair<Integer, MediaPeriodId> pair, Object value, int kind) {
        this.forwarder = forwarder;
        this.pair = pair;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object listener = ((MediaSourceList) forwarder.secondary).listener;
        if (kind == 3) {
            ((DrmSessionEventListener) listener).dispatchDrmSessionError(pair.first, pair.second, (Exception) value);
        } else {
            ((MediaSourceEventListener) listener).dispatchLoadCompleted(pair.first, pair.second, (MediaLoadData) value);
        }
    }
}
