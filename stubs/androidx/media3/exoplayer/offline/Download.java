// Stand-in for Media3 ExoPlayer's offline downloads (androidx.media3.exoplayer), which come only as
// an AAR: the manager fetches each request's URI (HTTP or a file) into a file of its directory, which
// stands in for the library's cache, while its requirements are met.
package androidx.media3.exoplayer.offline;

/** A download and where it stands; a change makes a new one, as in the library. */
public final class Download {
    public static final int STATE_QUEUED = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_FAILED = 4;

    public static final int FAILURE_REASON_NONE = 0;
    public static final int FAILURE_REASON_UNKNOWN = 1;

    public final DownloadRequest request;
    public final int state;
    public final long startTimeMs;
    public final long updateTimeMs;
    /** The length of the content, or -1 while it is not known. */
    public final long contentLength;
    public final int failureReason;
    public final DownloadProgress progress;

    public Download(DownloadRequest request, int state, long startTimeMs, long updateTimeMs, long contentLength,
            int failureReason, DownloadProgress progress) {
        this.request = request;
        this.state = state;
        this.startTimeMs = startTimeMs;
        this.updateTimeMs = updateTimeMs;
        this.contentLength = contentLength;
        this.failureReason = failureReason;
        this.progress = progress;
    }

    public boolean isTerminalState() {
        return state == STATE_COMPLETED || state == STATE_FAILED;
    }

    public long getBytesDownloaded() {
        return progress.bytesDownloaded;
    }

    public float getPercentDownloaded() {
        return progress.percentDownloaded;
    }
}
