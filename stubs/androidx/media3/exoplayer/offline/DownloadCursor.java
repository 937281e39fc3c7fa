// Stand-in for Media3 ExoPlayer's offline downloads (androidx.media3.exoplayer), which come only as
// an AAR: the manager fetches each request's URI (HTTP or a file) into a file of its directory, which
// stands in for the library's cache, while its requirements are met.
package androidx.media3.exoplayer.offline;

import java.io.Closeable;

/** Steps through downloads of the index, as a database cursor does. */
public interface DownloadCursor extends Closeable {
    int getCount();

    boolean moveToNext();

    Download getDownload();

    @Override
    void close();
}
