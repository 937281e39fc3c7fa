/*
 * Answers whether an id matches the channel of the current album source, or whether a playlist
 * matches the current playlist. The player context is read fresh on each call.
 */
package app.playback4;

import catalog.Playlist;
import kotlin.jvm.internal.Intrinsics;
import app.player.monitor.AlbumPlaybackSource;
import app.player.monitor.PlayerContext;
import app.player.monitor.PlayerContextWithContent;

public final class PlaybackStatusChecker {
    public final PlayerContextWatcher playerContext;

    public PlaybackStatusChecker(PlayerContextWatcher playerContextWatcher) {
        this.playerContext = playerContextWatcher;
    }

    /**
     * Returns false whenever the current context is not an AlbumPlaybackSource, including null,
     * since instanceof fails on null.
     */
    public boolean isCurrentTrack(long trackId) {
        AlbumPlaybackSource albumPlaybackSource;
        PlayerContext currentContext = this.playerContext.contextHolder.current();
        if (currentContext instanceof AlbumPlaybackSource) {
            albumPlaybackSource = (AlbumPlaybackSource) currentContext;
        } else {
            albumPlaybackSource = null;
        }
        if (albumPlaybackSource == null) {
            return false;
        }
        // For trackId 42 this is true only when the album source's channel id is 42.
        return albumPlaybackSource.channel.id == trackId;
    }

    public boolean isCurrentEpisode(Playlist playlist) {
        Playlist currentPlaylist;
        PlayerContext currentContext = this.playerContext.contextHolder.current();
        if (currentContext instanceof PlayerContextWithContent) {
            currentPlaylist = ((PlayerContextWithContent) currentContext).playlist;
        } else {
            currentPlaylist = null;
        }
        Long currentId = null;
        if (currentPlaylist != null) {
            currentId = Long.valueOf(currentPlaylist.id);
        }
        // Compares ids, not objects. Two nulls count as a match, so isCurrentEpisode(null) is true
        // whenever no playlist is in the current context.
        return Intrinsics.areEqual(currentId, playlist != null ? Long.valueOf(playlist.id) : null);
    }
}
