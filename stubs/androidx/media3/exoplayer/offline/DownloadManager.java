// Stand-in for Media3 ExoPlayer's offline downloads (androidx.media3.exoplayer), which come only as
// an AAR: the manager keeps its requirements and listeners, and fetches nothing on this host.
package androidx.media3.exoplayer.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.media3.exoplayer.scheduler.Requirements;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs downloads under requirements and tells its listeners. The shipped code reaches into the
 * fields below, as the library's own code does; messages to the internal handler are taken in
 * order on the main thread.
 */
public final class DownloadManager {
    public interface Listener {
        default void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements,
                int notMetRequirements) {
        }
    }

    static final int MSG_SET_MIN_RETRY_COUNT = 5;

    public final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    public int minRetryCount = 5;
    public int pendingMessages;
    public final Handler internalHandler;

    private final Context context;
    private Requirements requirements = new Requirements(Requirements.NETWORK);
    private int internalMinRetryCount = 5;

    public DownloadManager(Context context) {
        this.context = context.getApplicationContext();
        this.internalHandler = new Handler(Looper.getMainLooper(), this::handleInternalMessage);
    }

    private boolean handleInternalMessage(Message message) {
        if (message.what == MSG_SET_MIN_RETRY_COUNT) {
            internalMinRetryCount = message.arg1;
        }
        pendingMessages--;
        return true;
    }

    public void setRequirements(Requirements requirements) {
        if (requirements.equals(this.requirements)) {
            return;
        }
        this.requirements = requirements;
        int notMet = requirements.getNotMetRequirements(context);
        for (Listener listener : listeners) {
            listener.onRequirementsStateChanged(this, requirements, notMet);
        }
    }
}
