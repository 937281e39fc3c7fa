package app.playlist

import app.di.providers.PurchaseFlowHolder
import app.playback4.FollowPlaylistUseCase
import app.playback4.PlaylistUseCases
import app.provider.ServiceHolder
import app.result.Result
import catalog.Playlist

// The end-of-playlist dialog's jobs call their use cases as functions; each call is the use
// case's one action.

/** The playlist with this id, or null when the catalogue does not know it. */
@Suppress("UNCHECKED_CAST") // the use case holds its outcome untyped; here it is the playlist or null
internal suspend operator fun ServiceHolder.invoke(playlistId: Long): Result<Playlist?> =
    getPlaylist(playlistId) as Result<Playlist?>

internal suspend operator fun FollowPlaylistUseCase.invoke(playlist: Playlist): Result<Unit> =
    followPlaylist(playlist)

internal suspend operator fun PlaylistUseCases.invoke(playlist: Playlist): Result<Unit> =
    unfollowPlaylist(playlist)

/** Plays the playlist with the player expanded, in the playback scope. */
internal suspend operator fun PurchaseFlowHolder.invoke(playlistId: Long): Any? =
    runOnPlaybackScope(playlistId)
