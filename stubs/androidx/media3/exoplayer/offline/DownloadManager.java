// Stand-in for Media3 ExoPlayer's offline downloads (androidx.media3.exoplayer), which come only as
// an AAR: the manager fetches each request's URI (HTTP or a file) into a file of its directory, which
// stands in for the library's cache, while its requirements are met.
package androidx.media3.exoplayer.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.media3.exoplayer.scheduler.Requirements;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs downloads under requirements and tells its listeners, on the main thread, of each change.
 * The shipped code reaches into the fields below, as the library's own code does; messages to the
 * internal handler are taken in order on the main thread. A transfer that fails is tried again
 * until it has failed more than the minimum retry count in a row.
 */
public final class DownloadManager {
    public interface Listener {
        default void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        }

        default void onIdle(DownloadManager downloadManager) {
        }

        default void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements,
                int notMetRequirements) {
        }
    }

    static final int MSG_SET_MIN_RETRY_COUNT = 5;
    private static final int MAX_PARALLEL_DOWNLOADS = 3;

    public final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    public int minRetryCount = 5;
    public int pendingMessages;
    public final Handler internalHandler;

    private final Context context;
    private final File downloadDirectory;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(MAX_PARALLEL_DOWNLOADS, r -> {
        Thread thread = new Thread(r, "DownloadManager");
        thread.setDaemon(true);
        return thread;
    });
    // Taken in the order they were added; guarded by itself.
    private final Map<String, Download> downloads = new LinkedHashMap<>();
    private final Map<String, Future<?>> transfers = new LinkedHashMap<>();
    private Requirements requirements = new Requirements(Requirements.NETWORK);
    private int notMetRequirements;
    private volatile int internalMinRetryCount = 5;
    /**
     * Downloads are held only in memory, so a new process starts with an empty index, where the
     * library reads them back from its database.
     */
    private final DownloadIndex downloadIndex = new DownloadIndex() {
        @Override
        public Download getDownload(String id) {
            synchronized (downloads) {
                return downloads.get(id);
            }
        }

        @Override
        public DownloadCursor getDownloads(int... states) {
            List<Download> selected = new ArrayList<>();
            synchronized (downloads) {
                for (Download download : downloads.values()) {
                    boolean wanted = states.length == 0;
                    for (int state : states) {
                        wanted |= download.state == state;
                    }
                    if (wanted) {
                        selected.add(download);
                    }
                }
            }
            return new DownloadCursor() {
                private int position = -1;

                @Override
                public int getCount() {
                    return selected.size();
                }

                @Override
                public boolean moveToNext() {
                    return ++position < selected.size();
                }

                @Override
                public Download getDownload() {
                    return selected.get(position);
                }

                @Override
                public void close() {
                }
            };
        }
    };

    /**
     * Stands in for the library's constructor with a database, a cache and an upstream data source
     * factory: the files of [downloadDirectory] are the cache, and the upstream is the URI's own
     * connection.
     */
    public DownloadManager(Context context, File downloadDirectory) {
        this.context = context.getApplicationContext();
        this.downloadDirectory = downloadDirectory;
        // The internal handler runs on the main looper, where the library gives it a thread of its
        // own.
        this.internalHandler = new Handler(Looper.getMainLooper(), this::handleInternalMessage);
        notMetRequirements = requirements.getNotMetRequirements(this.context);
        // The library's requirements watcher: the device's state is checked again as it changes.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                onRequirementsChanged();
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Only the minimum retry count is taken from a message; any other message just lowers the
     * pending count, while the library acts on many kinds.
     */
    private boolean handleInternalMessage(Message message) {
        if (message.what == MSG_SET_MIN_RETRY_COUNT) {
            internalMinRetryCount = message.arg1;
        }
        pendingMessages--;
        return true;
    }

    public int getNotMetRequirements() {
        return notMetRequirements;
    }

    public void setRequirements(Requirements requirements) {
        if (requirements.equals(this.requirements)) {
            return;
        }
        this.requirements = requirements;
        onRequirementsChanged();
    }

    /** Checks the requirements again; downloads start or wait as they are now met or not. */
    public void onRequirementsChanged() {
        int notMet = requirements.getNotMetRequirements(context);
        boolean changed = notMet != notMetRequirements;
        notMetRequirements = notMet;
        if (changed) {
            for (Listener listener : listeners) {
                listener.onRequirementsStateChanged(this, requirements, notMet);
            }
        }
        startQueued();
    }

    /** The downloads that have not ended (queued, stopped or under way), in the order they came. */
    public List<Download> getCurrentDownloads() {
        List<Download> current = new ArrayList<>();
        synchronized (downloads) {
            for (Download download : downloads.values()) {
                if (!download.isTerminalState()) {
                    current.add(download);
                }
            }
        }
        return current;
    }

    public DownloadIndex getDownloadIndex() {
        return downloadIndex;
    }

    /**
     * Whether nothing is left to do. Downloads that wait for their requirements keep the manager
     * busy: this host has no scheduler to start the service again once they are met.
     */
    public boolean isIdle() {
        synchronized (downloads) {
            return transfers.isEmpty() && getCurrentDownloads().isEmpty();
        }
    }

    /** Adds a download, or starts an ended one with the same id again. */
    public void addDownload(DownloadRequest request) {
        Download download;
        synchronized (downloads) {
            Download existing = downloads.get(request.id);
            // A request whose id has a download that has not ended is dropped, its URI unused,
            // where the library merges it into the existing download.
            if (existing != null && !existing.isTerminalState()) {
                return;
            }
            long now = System.currentTimeMillis();
            download = new Download(request, Download.STATE_QUEUED, now, now, -1, Download.FAILURE_REASON_NONE,
                    new DownloadProgress());
            downloads.put(request.id, download);
        }
        notifyChanged(download, null);
        startQueued();
    }

    private void startQueued() {
        // Unmet requirements only keep new transfers from starting; ones already running go on,
        // where the library stops them and queues them again.
        if (notMetRequirements != 0) {
            return;
        }
        synchronized (downloads) {
            for (Download download : downloads.values()) {
                if (download.state == Download.STATE_QUEUED && transfers.size() < MAX_PARALLEL_DOWNLOADS
                        && !transfers.containsKey(download.request.id)) {
                    transfers.put(download.request.id, executor.submit(() -> transfer(download.request)));
                }
            }
        }
    }

    private void transfer(DownloadRequest request) {
        int failures = 0;
        Exception error;
        while (true) {
            try {
                fetch(request);
                finish(request, Download.STATE_COMPLETED, null);
                return;
            } catch (Exception e) {
                error = e;
            }
            if (Thread.currentThread().isInterrupted() || ++failures > internalMinRetryCount) {
                break;
            }
            try {
                // As the library's downloader waits before it tries again.
                Thread.sleep(Math.min((failures - 1) * 1000L, 5000L));
            } catch (InterruptedException e) {
                return;
            }
        }
        finish(request, Download.STATE_FAILED, error);
    }

    private void fetch(DownloadRequest request) throws IOException {
        URLConnection connection = new URL(request.uri.toString()).openConnection();
        try {
            if (connection instanceof HttpURLConnection) {
                int code = ((HttpURLConnection) connection).getResponseCode();
                if (code < 200 || code > 299) {
                    throw new IOException("Response code: " + code);
                }
            }
            long length = connection.getContentLengthLong();
            DownloadProgress progress = new DownloadProgress();
            update(request, Download.STATE_DOWNLOADING, length, progress);
            downloadDirectory.mkdirs();
            File file = new File(downloadDirectory, request.id);
            long lastUpdate = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new IOException("Download stopped");
                    }
                    out.write(buffer, 0, read);
                    progress.bytesDownloaded += read;
                    if (length > 0) {
                        progress.percentDownloaded = progress.bytesDownloaded * 100f / length;
                    }
                    long now = System.currentTimeMillis();
                    if (now - lastUpdate > 500) {
                        lastUpdate = now;
                        update(request, Download.STATE_DOWNLOADING, length, progress);
                    }
                }
            }
            if (length <= 0) {
                progress.percentDownloaded = 100f;
            }
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    private void update(DownloadRequest request, int state, long length, DownloadProgress progress) {
        Download download;
        synchronized (downloads) {
            Download old = downloads.get(request.id);
            if (old == null) {
                return;
            }
            download = new Download(request, state, old.startTimeMs, System.currentTimeMillis(),
                    length > 0 ? length : old.contentLength, Download.FAILURE_REASON_NONE, progress);
            downloads.put(request.id, download);
        }
        notifyChanged(download, null);
    }

    private void finish(DownloadRequest request, int state, Exception error) {
        Download download;
        synchronized (downloads) {
            transfers.remove(request.id);
            Download old = downloads.get(request.id);
            if (old == null) {
                return;
            }
            long length = old.contentLength > 0 ? old.contentLength : old.progress.bytesDownloaded;
            download = new Download(request, state, old.startTimeMs, System.currentTimeMillis(),
                    state == Download.STATE_COMPLETED ? length : old.contentLength,
                    error == null ? Download.FAILURE_REASON_NONE : Download.FAILURE_REASON_UNKNOWN, old.progress);
            downloads.put(request.id, download);
        }
        notifyChanged(download, error);
        startQueued();
        checkIdleLater();
    }

    private void notifyChanged(Download download, Exception finalException) {
        mainHandler.post(() -> {
            for (Listener listener : listeners) {
                listener.onDownloadChanged(this, download, finalException);
            }
        });
    }

    private void checkIdleLater() {
        mainHandler.post(this::checkIdle);
    }

    private void checkIdle() {
        if (isIdle()) {
            for (Listener listener : listeners) {
                listener.onIdle(this);
            }
        }
    }
}
