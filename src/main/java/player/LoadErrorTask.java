/*
 * Carries one load error from a media source, with its load info, media data, exception and cancel
 * flag, and on run hands them all unchanged to the listener that the MediaSourceList behind
 * forwarder.secondary holds; pair.first is the window index and pair.second the period id.
 */
package player;

import android.util.Pair;
import app.core3.UnfollowShowUseCase;
import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import java.io.IOException;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * Hands a failed load of a playlist source to the playlist's listener, on the playlist's event
 * handler. The kind is the lambda's index in the class that posts it.
 */
public final class LoadErrorTask implements Runnable {
    public final UnfollowShowUseCase forwarder;
    public final Pair<Integer, MediaPeriodId> pair;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData loadData;
    public final IOException error;
    public final boolean wasCanceled;
    public final int kind;

    public LoadErrorTask(UnfollowShowUseCase forwarder, Pair<Integer, MediaPeriodId> pair, LoadEventInfo loadInfo, MediaLoadData loadData,
            IOException error, boolean wasCanceled, int kind) {
        this.forwarder = forwarder;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Read at run time, not at construction, so the list's listener when the handler runs gets
        // the error; either cast throws ClassCastException on a mismatched type.
        MediaSourceEventListener listener = (MediaSourceEventListener) ((MediaSourceList) forwarder.secondary).listener;
        listener.dispatchLoadError(pair.first, pair.second, loadInfo, loadData, error, wasCanceled);
    }
}
