// Stand-in for Media3 ExoPlayer's offline downloads (androidx.media3.exoplayer), which come only as
// an AAR: the manager fetches each request's URI (HTTP or a file) into a file of its directory, which
// stands in for the library's cache, while its requirements are met.
package androidx.media3.exoplayer.offline;

/** How much of a download has come in; the download thread writes it as bytes arrive. */
public final class DownloadProgress {
    public volatile long bytesDownloaded;
    /** Percent of the content length, or -1 (C.PERCENTAGE_UNSET) while the length is not known. */
    public volatile float percentDownloaded = -1f;
}
