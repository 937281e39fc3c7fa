// Stand-in for CleverTap's event queue flush (BaseEventQueueManager.flushQueueSync, reached
// through the instance's core state; the SDK is served only as an AAR), under the name its caller
// uses. The CleverTap stand-in queues no events, as it has no service to send them to, so a flush
// finds nothing to send and only says so in the instance's log.
package app.core4;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;

public final class QueueFlusher {
    private QueueFlusher() {
    }

    /** caller names the task for the log; from is the push source the flush is made for. */
    public static void flushQueue(Context context, String caller, String from, CleverTapAPI instance) {
        instance.getLogger().verbose(instance.getAccountId(), caller + ": no queued events to flush (" + from + ")");
    }
}
