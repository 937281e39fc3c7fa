package app.core2;

import android.os.FileObserver;

/**
 * The SDK's watch on the folder its reports are written to. The event stage starts it before it
 * hands on the events that waited, so every report written from then on is seen.
 */
public class FileWatchTarget {
    // Whether the SDK's last report reached its server: the report sender sets it from each
    // answer while it has a handler to tell.
    public static volatile boolean ready;

    public final FileObserver observer;

    public FileWatchTarget(FileObserver observer) {
        this.observer = observer;
    }

    public void start() {
        observer.startWatching();
    }

    public static void setReady(boolean ready) {
        FileWatchTarget.ready = ready;
    }
}
