package app.followed

import app.networking.errors.HttpResponseException
import catalog.Playlist

/**
 * Calls the unfollow endpoint of a user for a playlist and inspects the response.<br />
 * Returns success or fails with an exception.
 */
suspend fun unfollowPlaylistCall(
    repository: ItemOrderingObserver,
    userId: Long,
    playlist: Playlist,
) {
    val callResult = repository
        .playlistStore
        .unfollowPlaylist(userId, playlist.id)

    // A non-successful response is turned into an exception, so callers only see a normal return
    // on success.
    if (callResult.isSuccessful()) return
    else {
        val response = callResult
        // The endpoint path is rebuilt here only to describe the failed call in the exception.
        val endpoint = "members/$userId/followed_items/playlist/${playlist.id}"

        throw HttpResponseException(
            response.code(),
            endpoint,
            null, response.message(),
        )

    }
}
