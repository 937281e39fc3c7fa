// Stand-in for Media3 ExoPlayer's offline downloads (androidx.media3.exoplayer), which come only as
// an AAR: the manager keeps its requirements and listeners, and fetches nothing on this host.
package androidx.media3.exoplayer.offline;

public final class DownloadProgress {
    public volatile float percentDownloaded;
}
