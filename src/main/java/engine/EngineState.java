package engine;

import app.follow.FollowSyncPair;
import app.media.source.TrackSource;

/**
 * The engine's state as the component names it: the listen histories of channels and of
 * playlists, which the sign-out forgets together.
 */
public final class EngineState extends FollowSyncPair {
    public EngineState(TrackSource channelHistory, TrackSource playlistHistory) {
        super(channelHistory, playlistHistory);
    }
}
