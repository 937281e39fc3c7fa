// Stand-in for Media3 ExoPlayer's offline downloads (androidx.media3.exoplayer), which come only as
// an AAR: the manager fetches each request's URI (HTTP or a file) into a file of its directory, which
// stands in for the library's cache, while its requirements are met.
package androidx.media3.exoplayer.offline;

/** The downloads the manager knows of, ended ones too. */
public interface DownloadIndex {
    Download getDownload(String id);

    /** The downloads in the given states, or all of them when none is given. */
    DownloadCursor getDownloads(int... states);
}
