package app.playback;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import monitor.TrackWrapper;

/**
 * The player's queue: one media source per queued track, in play order. Each source's media item
 * carries its track wrapper as tag, so the queue answers with the track at a position.
 */
public final class QueueMediaSourceManager {
    public final ConcatenatingMediaSource playlist = new ConcatenatingMediaSource();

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
}
