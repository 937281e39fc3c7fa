package app.playback;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import monitor.TrackWrapper;

/**
 * The player's queue: one media source per queued track, in play order. Each source's media item
 * carries its track wrapper as tag, so the queue answers with the track at a position.
 */
public final class QueueMediaSourceManager {
    public final ConcatenatingMediaSource playlist;
    // The factory the queued tracks' media sources read their data through.
    public final DataSource.Factory dataSourceFactory;

    // The playback module hands the queue's source and the data source factory in, as it does for
    // MediaItemResolver.
    public QueueMediaSourceManager(ConcatenatingMediaSource playlist, DataSource.Factory dataSourceFactory) {
        this.playlist = playlist;
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * The track at index, or null when the queue does not reach that far.
     */
    public final TrackWrapper resolve(int index) {
        if (index < 0 || index >= this.playlist.getSize()) {
            return null;
        }
        MediaItem.LocalConfiguration configuration = this.playlist.holderAt(index).mediaSource.getMediaItem().c;
        if (configuration == null) {
            return null;
        }
        return (TrackWrapper) configuration.tag;
    }

    // The play-with-context use case clears the queue through this name.
    public final ConcatenatingMediaSource getQueue() {
        return this.playlist;
    }
}
