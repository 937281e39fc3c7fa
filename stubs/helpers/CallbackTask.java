// Stand-in for App Center Crashes' posted callback of a channel log (an anonymous Runnable of
// com.microsoft.appcenter.crashes.Crashes, served only as an AAR), under the name its caller uses:
// run on the SDK thread, it hands the log's report to the processor.
package helpers;

import com.microsoft.appcenter.crashes.Crashes;
import com.microsoft.appcenter.ingestion.models.Log;

public final class CallbackTask implements Runnable {
    public final Object owner;
    public final Log log;
    public final Crashes.CallbackProcessor processor;
    public final int kind;

    public CallbackTask(Object owner, Log log, Crashes.CallbackProcessor processor, int kind) {
        this.owner = owner;
        this.log = log;
        this.processor = processor;
        this.kind = kind;
    }

    @Override
    public void run() {
        processor.onCallback();
    }
}
