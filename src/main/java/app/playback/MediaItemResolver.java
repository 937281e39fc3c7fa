/*
 * Looks up the TrackWrapper stored as the tag of a media item in the queue's
 * ConcatenatingMediaSource, by position in the playlist.
 */
package app.playback;

import com.google.android.exoplayer2.MediaItem.LocalConfiguration;

import monitor.TrackWrapper;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

public final class MediaItemResolver {
    public final ConcatenatingMediaSource playlist;
    public final DataSource.Factory dataSourceFactory;

    public MediaItemResolver(final ConcatenatingMediaSource playlist, final DataSource.Factory dataSourceFactory) {
        this.playlist = playlist;
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Returns null when the playlist is empty, when the item has no local configuration, or when
     * its tag is not a TrackWrapper. Apart from the emptiness test, n is not range-checked here.
     * PlayAdAction calls this with 0 to get the first queued track.
     */
    public final TrackWrapper resolve(final int n) {
        TrackWrapper trackWrapper = null;
        if (this.playlist.size() > 0) {
            final MediaItem mediaItem = this.playlist.holderAt(n).mediaSource.getMediaItem();
            final LocalConfiguration properties = mediaItem.c;
            Object tag;
            if (properties != null) {
                tag = properties.tag;
            } else {
                tag = null;
            }
            if (tag instanceof TrackWrapper) {
                trackWrapper = (TrackWrapper) tag;
            }
        }
        return trackWrapper;
    }
}
