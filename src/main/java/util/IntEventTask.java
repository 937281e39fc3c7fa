package util;

import android.util.Pair;
import app.core3.UnfollowShowUseCase;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * Hands a playlist source's event that carries one int to the playlist's listener, on the
 * playlist's event handler: kind 1 is a change of the downstream format's state.
 */
public final class IntEventTask implements Runnable {
    public final UnfollowShowUseCase forwarder;
    public final Pair<Integer, MediaPeriodId> pair;
    public final int value;
    public final int kind;

    public IntEventTask(UnfollowShowUseCase forwarder, Pair<Integer, MediaPeriodId> pair, int value, int kind) {
        this.forwarder = forwarder;
        this.pair = pair;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaSourceEventListener listener = (MediaSourceEventListener) ((MediaSourceList) forwarder.secondary).listener;
        listener.dispatchDownstreamFormatChanged(pair.first, pair.second, value);
    }
}
