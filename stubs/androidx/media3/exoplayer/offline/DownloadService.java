// Stand-in for Media3 ExoPlayer's offline downloads (androidx.media3.exoplayer), which come only as
// an AAR: the manager keeps its requirements and listeners, and fetches nothing on this host.
package androidx.media3.exoplayer.offline;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import java.util.List;

/** The service that downloads run in; it shows the notification that its subclass builds. */
public abstract class DownloadService extends Service {
    protected abstract Notification getForegroundNotification(int notMetRequirements, List<Download> downloads);

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException();
    }
}
