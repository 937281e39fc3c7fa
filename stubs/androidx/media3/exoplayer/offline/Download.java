// Stand-in for Media3 ExoPlayer's offline downloads (androidx.media3.exoplayer), which come only as
// an AAR: the manager keeps its requirements and listeners, and fetches nothing on this host.
package androidx.media3.exoplayer.offline;

/** A download and where it stands. */
public final class Download {
    public static final int STATE_STOPPED = 1;

    public final DownloadRequest request;
    public final int state;
    public final DownloadProgress progress;

    public Download(DownloadRequest request, int state, DownloadProgress progress) {
        this.request = request;
        this.state = state;
        this.progress = progress;
    }
}
