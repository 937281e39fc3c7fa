// Stand-in for the IMA PAL SDK's signal collection task (an internal class of
// com.google.ads.interactivemedia.pal, which ships only as an AAR), under the name its caller
// uses. Ads are plain stand-ins: the platform offers no signals here, so the task completes with
// an empty signal string.
package signals;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ContextTask implements Runnable {
    private final int kind;
    private final TaskCompletionSource<String> result;
    private final Context context;
    private final boolean limitAdTracking;

    public ContextTask(int kind, TaskCompletionSource<String> result, Context context, boolean limitAdTracking) {
        this.kind = kind;
        this.result = result;
        this.context = context;
        this.limitAdTracking = limitAdTracking;
    }

    @Override
    public void run() {
        result.trySetResult("");
    }
}
