/*
 * Returns playlistStore.followShow for the user id and the show's id.
 */
package app.followed

import app.schedule.Show

suspend fun getFollowedItemsCall(
    repository: ItemOrderingSubscriber,
    userId: Long,
    show: Show,
) = repository.playlistStore.followShow(userId, show.id)
