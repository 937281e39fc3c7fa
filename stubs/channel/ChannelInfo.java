// Stand-in for App Center's DefaultChannel.GroupState (an inner class of
// com.microsoft.appcenter.channel.DefaultChannel, served only as an AAR), under the name its callers
// use: one service group's batching state.
package channel;

import android.os.Handler;
import android.os.Looper;

import com.microsoft.appcenter.channel.Channel.GroupListener;

import java.util.HashMap;

public final class ChannelInfo {
    public final ChannelGroup channel;
    public final String name;
    public final int maxLogsPerBatch;
    public final long batchTimeInterval;
    public final int maxParallelBatches;
    public final Object ingestion;
    public final GroupListener listener;
    /** The logs of each batch being sent, by batch id. */
    public final HashMap sendingBatches = new HashMap();
    public int pendingLogCount;
    public boolean scheduled;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable runnable;

    public ChannelInfo(ChannelGroup channel, String name, int maxLogsPerBatch, long batchTimeInterval, int maxParallelBatches, Object ingestion, GroupListener listener) {
        this.channel = channel;
        this.name = name;
        this.maxLogsPerBatch = maxLogsPerBatch;
        this.batchTimeInterval = batchTimeInterval;
        this.maxParallelBatches = maxParallelBatches;
        this.ingestion = ingestion;
        this.listener = listener;
        this.runnable = () -> {
            scheduled = false;
            channel.triggerIngestion(this);
        };
    }
}
