/*
 * Watches a directory and reacts when a file inside it is closed after being written. For each
 * such event it builds a path from the storage root plus the event's file name. If that file
 * exists, it wraps it in a one-element list and posts a SkipRuleset(16, …) task to the listener.
 * The listener must be a FileWatchTarget.
 */
package app.core2;

import android.os.FileObserver;

import storage.StorageDirs;
import util.StringBuilders;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public final class FileWatcher extends FileObserver {
    public String path;
    public FileEventListener listener;

    public FileWatcher(String path) {
        super(path);
    }

    public FileWatcher(File file, FileEventListener onStatusChanged) {
        super(file);
        this.path = file.getAbsolutePath();
        this.listener = onStatusChanged;
    }

    @Override // android.os.FileObserver
    public final void onEvent(int i, String str) {
        // Events about the watched directory itself carry no file name, so they are ignored.
        if (str == null) {
            return;
        }
        // 8 = CLOSE_WRITE
        if ((i & 8) != 0) {
            StringBuilders.appendAll(new StringBuilder(), this.path, "/", str, " is written and closed\n");
            // The cast throws ClassCastException unless the listener is a FileWatchTarget. A
            // watcher made with the one-argument constructor has a null listener.
            TaskDispatcher fileWatchTarget = (FileWatchTarget) this.listener;
            fileWatchTarget.getClass();
            String directory = StorageDirs.getRootPath();
            // The file is looked up under StorageDirs.getRootPath(), not under the watched path.
            // Only the event's name is reused.
            File file = new File(com.mbridge.msdk.d.c_2.m(StringBuilders.builderOf(directory), File.separator, str));
            if (file.exists()) {
                List asList = Arrays.asList(new File[]{file});
                if (asList != null && asList.size() != 0) {
                    fileWatchTarget.post(new SkipRuleset(16, fileWatchTarget, asList));
                }
            }
        }
    }
}
