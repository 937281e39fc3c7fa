package app.follow

import app.ordering.ShowOrdering
import app.result.Result
import catalog.Playlist

/**
 * The member's followed playlists as the server keeps them: each change answers with the list as
 * it stands after it.
 */
interface Follow {
    suspend fun addFollowing(id: Long, following: Playlist): Result<List<Playlist>>

    suspend fun fetchFollowings(viewer: Long, sortMode: ShowOrdering): Result<List<Playlist>>

    suspend fun removeFollowing(id: Long, following: Playlist): Result<List<Playlist>>
}
