// Stand-in for AndroidX WorkManager's WorkForegroundUpdater (androidx.work.impl.utils, served only as
// an AAR), under the name its caller uses: moves running work into the foreground on the work task
// thread. Its setForegroundAsync is inlined into the caller, which runs a ForegroundUpdateTask on
// taskExecutor. No system foreground service runs under the host, so it keeps the notification of
// each piece of work in the foreground.
package app.foreground;

import androidx.work.ForegroundInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import taskexecutor.TaskExecutor;

public class ForegroundProcessor {
    public final TaskExecutor taskExecutor;
    public final Map<UUID, ForegroundInfo> foregroundInfos = new HashMap<>();

    public ForegroundProcessor(TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    public synchronized void startForeground(UUID id, ForegroundInfo foregroundInfo) {
        foregroundInfos.put(id, foregroundInfo);
    }
}
