package app.playback;

import engine.ItemProperties;
import engine.StreamPlayer;

import monitor.TrackWrapper;
import com.google.android.exoplayer2.MediaItem;

/**
 * Reads the track wrapper from the current media item's tag; null when no item or no properties.
 */
public final class AdTrackResolver {
    public final StreamPlayer player;

    public AdTrackResolver(final StreamPlayer player) {
        this.player = player;
    }

    public final TrackWrapper getCurrentTrack() {
        final MediaItem currentMediaItem = this.player.getCurrentMediaItem();
        Object tag;
        if (currentMediaItem != null) {
            final ItemProperties properties = currentMediaItem.c;
            if (properties != null) {
                tag = properties.tag;
            } else {
                tag = null;
            }
        } else {
            tag = null;
        }
        // Cast is unchecked; a non-wrapper tag throws ClassCastException here.
        return (TrackWrapper) tag;
    }
}
