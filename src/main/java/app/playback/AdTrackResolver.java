/*
 * Finds the TrackWrapper attached as the tag of the media item the ExoPlayer is currently on. It
 * reads the player live on each call and holds no state apart from the player reference.
 */
package app.playback;

import com.google.android.exoplayer2.MediaItem.LocalConfiguration;
import com.google.android.exoplayer2.ExoPlayer;

import monitor.TrackWrapper;
import com.google.android.exoplayer2.MediaItem;

public final class AdTrackResolver {
    public final ExoPlayer player;

    public AdTrackResolver(final ExoPlayer player) {
        this.player = player;
    }

    /**
     * Returns null when the player has no current item, or when that item has no local
     * configuration. A non-null tag must be a TrackWrapper for the cast to succeed.
     */
    public final TrackWrapper getCurrentTrack() {
        final MediaItem currentMediaItem = this.player.getCurrentMediaItem();
        Object tag;
        if (currentMediaItem != null) {
            final LocalConfiguration properties = currentMediaItem.c;
            if (properties != null) {
                tag = properties.tag;
            } else {
                tag = null;
            }
        } else {
            tag = null;
        }
        return (TrackWrapper) tag;
    }

    // The player's event listener reads the current track's wrapper under this name.
    public final TrackWrapper getCurrent() {
        return getCurrentTrack();
    }
}
