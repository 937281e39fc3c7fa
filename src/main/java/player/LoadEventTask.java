package player;

import android.util.Pair;
import app.core3.UnfollowShowUseCase;
import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * Hands a load event of a playlist source to the playlist's listener, on the playlist's event
 * handler: kind 0 a cancelled load, 1 a completed one, 2 a started one. The pair holds the window
 * index and period id in the playlist's terms.
 */
public final class LoadEventTask implements Runnable {
    public final UnfollowShowUseCase forwarder;
    public final Pair<Integer, MediaPeriodId> pair;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData loadData;
    public final int kind;

    public LoadEventTask(UnfollowShowUseCase forwarder, Pair<Integer, MediaPeriodId> pair, LoadEventInfo loadInfo, MediaLoadData loadData, int kind) {
        this.forwarder = forwarder;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaSourceEventListener listener = (MediaSourceEventListener) ((MediaSourceList) forwarder.secondary).listener;
        switch (kind) {
            case 0:
                listener.dispatchLoadCanceled(pair.first, pair.second, loadInfo, loadData);
                return;
            case 1:
                listener.dispatchLoadCompletedWithData(pair.first, pair.second, loadInfo, loadData);
                return;
            default:
                listener.dispatchLoadStarted(pair.first, pair.second, loadInfo, loadData);
        }
    }
}
