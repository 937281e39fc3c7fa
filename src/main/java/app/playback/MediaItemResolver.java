package app.playback;

import engine.ItemProperties;

import monitor.TrackWrapper;
import sources.QueueMediaSource;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Maps a queue index to its track wrapper via the media item tag.
 */
public final class MediaItemResolver {
    public final QueueMediaSource playlist;
    public final DataSource.Factory dataSourceFactory;

    public MediaItemResolver(final QueueMediaSource playlist, final DataSource.Factory dataSourceFactory) {
        this.playlist = playlist;
        this.dataSourceFactory = dataSourceFactory;
    }

    public final TrackWrapper resolve(final int n) {
        TrackWrapper trackWrapper = null;
        // Empty queue yields null; a non-empty queue with an out-of-range index is not checked
        // here.
        if (this.playlist.size() > 0) {
            final MediaItem mediaItem = this.playlist.holderAt(n).mediaSource.getMediaItem();
            final ItemProperties properties = mediaItem.c;
            Object tag;
            if (properties != null) {
                tag = properties.tag;
            } else {
                tag = null;
            }
            // Tags that are not track wrappers give null instead of throwing.
            if (tag instanceof TrackWrapper) {
                trackWrapper = (TrackWrapper) tag;
            }
        }
        return trackWrapper;
    }
}
