package app.follow

import app.ordering.ShowOrdering
import app.result.Result
import catalog.Playlist

/**
 * The playlists a member follows, as the follow sync reads and changes them. Each change answers
 * with the whole list as it then stands.
 */
interface Follow {

    suspend fun addFollowing(id: Long, following: Playlist): Result<List<Playlist>>

    suspend fun fetchFollowings(viewer: Long, sortMode: ShowOrdering): Result<List<Playlist>>

    suspend fun removeFollowing(id: Long, following: Playlist): Result<List<Playlist>>
}
