package app.followed

import app.networking.errors.HttpResponseException
import app.schedule.Show

/**
 * Calls the unfollow endpoint of a user for a show and inspects the response.<br />
 * Returns success or fails with an exception.
 */
suspend fun unfollowShowCall(
    repository: ItemOrderingSubscriber,
    userId: Long,
    show: Show,
) {
    val callResult = repository.playlistStore.unfollowShow(userId, show.id)
    // Only a successful response returns normally; anything else throws below.
    if (callResult.isSuccessful()) return
    else {
        val response = callResult
        // The endpoint text is only used to identify the failed call in the exception.
        val endpoint = "members/$userId/followed_items/show/${show.id}"

        throw HttpResponseException(
            response.code(),
            endpoint,
            null, response.message(),
        )
    }
}
