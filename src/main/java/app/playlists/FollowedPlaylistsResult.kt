package app.playlists

import catalog.Playlist

/**
 * What [GetFollowedPlaylistsUseCase.fetchFollowedPlaylists] found: the member's followed
 * playlists, no logged-in member, or the error the fetch failed with.
 */
sealed class FollowedPlaylistsResult

data class FollowedPlaylistsSuccess(val playlists: List<Playlist>) : FollowedPlaylistsResult()

object NoMemberIdResult : FollowedPlaylistsResult()

data class FollowedPlaylistsError(val error: Throwable) : FollowedPlaylistsResult()
