package app.nowplaying;

/**
 * What a channel's row shows as playing now: the track's info, or nothing yet.
 */
public abstract class NowPlayingState {
}
