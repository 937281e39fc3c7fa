/*
 * Relays one DRM session event to the listener held by the MediaSourceList that
 * forwarder.secondary refers to; the constructor fixes the window index and period id pair and the
 * kind, and run, posted to the handler, picks the dispatch call from the kind.
 */
package player;

import android.util.Pair;
import app.core3.UnfollowShowUseCase;
import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

/**
 * Hands a DRM session event of a playlist source to the playlist's listener, on the playlist's
 * event handler: kind 0 keys restored, 1 session acquired, 2 keys removed, 3 session released.
 */
public final class DrmEventTask implements Runnable {
    public final UnfollowShowUseCase forwarder;
    public final Pair<Integer, MediaPeriodId> pair;
    public final int kind;

    public DrmEventTask(UnfollowShowUseCase forwarder, Pair<Integer, MediaPeriodId> pair, int kind) {
        this.forwarder = forwarder;
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Read when the task runs, so the listener the list holds at that moment gets the event.
        DrmSessionEventListener listener = (DrmSessionEventListener) ((MediaSourceList) forwarder.secondary).listener;
        switch (kind) {
            case 0:
                listener.dispatchDrmKeysRestored(pair.first, pair.second);
                return;
            case 1:
                listener.dispatchDrmSessionAcquired(pair.first, pair.second);
                return;
            case 2:
                listener.dispatchDrmKeysRemoved(pair.first, pair.second);
                return;
            // Any kind but 0, 1 or 2 lands here as a release.
            default:
                listener.dispatchDrmSessionReleased(pair.first, pair.second);
        }
    }
}
