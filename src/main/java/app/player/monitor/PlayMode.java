package app.player.monitor;

/**
 * How the player plays what it plays from: a channel's radio, a playlist, or a show's episode.
 * The performance events count the radio as radio and the others as on demand, by this order.
 */
public enum PlayMode {
    RADIO,
    PLAYLIST,
    SHOW_EPISODE;

    /** The mode of a context; none when the player has nothing to play from. */
    public static PlayMode of(PlayerContext context) {
        if (context instanceof AlbumPlaybackSource) {
            return RADIO;
        }
        if (context instanceof PlayerContextWithContent) {
            return PLAYLIST;
        }
        if (context instanceof ShowEpisodePlayerContext) {
            return SHOW_EPISODE;
        }
        return null;
    }
}
