// Stand-in for AndroidX WorkManager's foreground update task (an anonymous runnable of
// androidx.work.impl.utils.WorkForegroundUpdater, served only as an AAR), under the name its caller
// uses: on the work task thread it puts the work into the foreground with its notification and
// settles the update's future.
package app.foreground;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.UUID;

public final class ForegroundUpdateTask implements Runnable {
    private final ForegroundProcessor processor;
    private final SettableFuture future;
    private final UUID id;
    private final ForegroundInfo foregroundInfo;
    private final Context context;
    private final int kind;

    public ForegroundUpdateTask(ForegroundProcessor processor, SettableFuture future, UUID id, ForegroundInfo foregroundInfo, Context context, int kind) {
        this.processor = processor;
        this.future = future;
        this.id = id;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // A cancelled update leaves the work where it is.
            if (!future.isCancelled()) {
                processor.startForeground(id, foregroundInfo);
            }
            future.set(null);
        } catch (Throwable t) {
            future.setException(t);
        }
    }
}
