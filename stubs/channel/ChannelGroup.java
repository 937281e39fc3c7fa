// Stand-in for App Center's DefaultChannel (com.microsoft.appcenter.channel.DefaultChannel, served
// only as an AAR), under the name its callers use: it keeps each service group's logs in its
// persistence and hands them out in batches. No App Center backend is reached from here, so a batch
// stays among its group's sending batches until its outcome is reported back.
package channel;

import com.microsoft.appcenter.ingestion.models.Log;

import persistence.LogStorage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ChannelGroup {
    public final Map<String, ChannelInfo> groupStates = new HashMap<>();
    public final LogStorage persistence;
    public final Object ingestion;
    public String appSecret;
    public boolean enabled = true;
    /** The channel's listeners (App Center's Channel.Listener), told of the groups and logs. */
    public final Collection listeners = new LinkedHashSet();

    public ChannelGroup(LogStorage persistence, Object ingestion) {
        this.persistence = persistence;
        this.ingestion = ingestion;
    }

    /** Sends a full batch at once; a partial one waits for the group's batch interval. */
    public void checkPendingLogs(ChannelInfo groupState) {
        if (groupState.pendingLogCount >= groupState.maxLogsPerBatch) {
            triggerIngestion(groupState);
        } else if (groupState.pendingLogCount > 0 && !groupState.scheduled) {
            groupState.scheduled = true;
            groupState.handler.postDelayed(groupState.runnable, groupState.batchTimeInterval);
        }
    }

    public void triggerIngestion(ChannelInfo groupState) {
        // Logs wait while the channel is off or before an app secret is known.
        if (!enabled || appSecret == null || groupState.sendingBatches.size() >= groupState.maxParallelBatches) {
            return;
        }
        List<Log> batch = new ArrayList<>();
        String batchId = UUID.randomUUID().toString();
        persistence.takeLogs(groupState.name, batchId, groupState.maxLogsPerBatch, batch);
        if (batch.isEmpty()) {
            return;
        }
        groupState.pendingLogCount -= batch.size();
        groupState.sendingBatches.put(batchId, batch);
        if (groupState.listener != null) {
            for (Log log : batch) {
                groupState.listener.onBeforeSending(log);
            }
        }
    }

    /** The largest size the persistence may take on disk. */
    public void configure(long maxStorageSize) {
        persistence.maxStorageSize = maxStorageSize;
    }

    /**
     * Stops sending: the batches in flight are dropped. With deleteLogs their logs are reported
     * failed with the exception and the groups' stored logs deleted; otherwise the stored logs stay
     * and are handed out again once the channel is enabled.
     */
    public void suspend(Exception exception, boolean deleteLogs) {
        enabled = false;
        for (ChannelInfo groupState : groupStates.values()) {
            if (groupState.scheduled) {
                groupState.scheduled = false;
                groupState.handler.removeCallbacks(groupState.runnable);
            }
            for (Iterator<Map.Entry<Object, Object>> it = groupState.sendingBatches.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Object, Object> batch = it.next();
                it.remove();
                if (deleteLogs && groupState.listener != null) {
                    for (Object log : (List) batch.getValue()) {
                        groupState.listener.onFailure((Log) log, exception);
                    }
                }
            }
        }
        if (deleteLogs) {
            for (ChannelInfo groupState : groupStates.values()) {
                persistence.deleteLogs(groupState.name);
                groupState.pendingLogCount = 0;
            }
        }
        persistence.pendingIds.clear();
        persistence.pendingGroups.clear();
    }
}
