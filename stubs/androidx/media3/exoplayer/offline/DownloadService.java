// Stand-in for Media3 ExoPlayer's offline downloads (androidx.media3.exoplayer), which come only as
// an AAR: the manager fetches each request's URI (HTTP or a file) into a file of its directory, which
// stands in for the library's cache, while its requirements are met.
package androidx.media3.exoplayer.offline;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import androidx.media3.exoplayer.scheduler.Requirements;
import java.util.List;

/**
 * The service that downloads run in. It hands the requests it is started with to its subclass's
 * manager and, while downloads are under way, keeps itself in the foreground with the notification
 * its subclass builds, updated each second; once the manager is idle it stops.
 */
public abstract class DownloadService extends Service {
    public static final String ACTION_INIT = "androidx.media3.exoplayer.downloadService.action.INIT";
    public static final String ACTION_ADD_DOWNLOAD = "androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD";
    // The request travels as its id and its URI.
    private static final String KEY_CONTENT_ID = "content_id";
    private static final String KEY_DOWNLOAD_URI = "download_uri";
    private static final String KEY_FOREGROUND = "foreground";

    public static final int DEFAULT_FOREGROUND_NOTIFICATION_ID = 1;
    private static final long DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL = 1000;

    private final int foregroundNotificationId;
    private final long updateInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable updateNotification = this::updateNotification;
    private final DownloadManager.Listener managerListener = new DownloadManager.Listener() {
        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
            if (!download.isTerminalState()) {
                startForegroundUpdates();
            }
        }

        @Override
        public void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements,
                int notMetRequirements) {
            if (foregroundShown) {
                updateNotification();
            }
        }

        @Override
        public void onIdle(DownloadManager downloadManager) {
            stop();
        }
    };

    private DownloadManager downloadManager;
    private boolean foregroundShown;
    private int lastStartId;

    protected DownloadService() {
        this(DEFAULT_FOREGROUND_NOTIFICATION_ID, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL);
    }

    protected DownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval) {
        this.foregroundNotificationId = foregroundNotificationId;
        this.updateInterval = foregroundNotificationUpdateInterval;
    }

    /** The one manager of the app, which the service runs the downloads of. */
    protected abstract DownloadManager getDownloadManager();

    protected abstract Notification getForegroundNotification(int notMetRequirements, List<Download> downloads);

    /** Starts the service with a download to add, in the foreground when the app is in the background. */
    public static void sendAddDownload(Context context, Class<? extends DownloadService> clazz,
            DownloadRequest downloadRequest, boolean foreground) {
        Intent intent = new Intent(context, clazz).setAction(ACTION_ADD_DOWNLOAD)
                .putExtra(KEY_CONTENT_ID, downloadRequest.id)
                .putExtra(KEY_DOWNLOAD_URI, downloadRequest.uri.toString())
                .putExtra(KEY_FOREGROUND, foreground);
        if (foreground) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        downloadManager = getDownloadManager();
        downloadManager.listeners.add(managerListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        String action = intent != null && intent.getAction() != null ? intent.getAction() : ACTION_INIT;
        switch (action) {
            case ACTION_ADD_DOWNLOAD:
                String id = intent.getStringExtra(KEY_CONTENT_ID);
                String uri = intent.getStringExtra(KEY_DOWNLOAD_URI);
                if (id != null && uri != null) {
                    downloadManager.addDownload(new DownloadRequest(id, Uri.parse(uri)));
                }
                break;
            default:
                downloadManager.onRequirementsChanged();
                break;
        }
        if (intent != null && intent.getBooleanExtra(KEY_FOREGROUND, false)) {
            startForegroundUpdates();
        }
        if (downloadManager.isIdle()) {
            handler.post(() -> {
                if (downloadManager.isIdle()) {
                    stop();
                }
            });
        }
        return START_STICKY;
    }

    private void startForegroundUpdates() {
        if (!foregroundShown) {
            foregroundShown = true;
            updateNotification();
        }
    }

    private void updateNotification() {
        handler.removeCallbacks(updateNotification);
        Notification notification = getForegroundNotification(downloadManager.getNotMetRequirements(),
                downloadManager.getCurrentDownloads());
        startForeground(foregroundNotificationId, notification);
        handler.postDelayed(updateNotification, updateInterval);
    }

    private void stop() {
        handler.removeCallbacks(updateNotification);
        if (foregroundShown) {
            foregroundShown = false;
            stopForeground(STOP_FOREGROUND_REMOVE);
        }
        stopSelf(lastStartId);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(updateNotification);
        downloadManager.listeners.remove(managerListener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException();
    }
}
