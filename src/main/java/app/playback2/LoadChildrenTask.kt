/*
 * Answers a media browser's request for the children of parentId. When no member is logged in, it
 * puts the media session into an authentication error state and returns an empty list. When a
 * member is logged in, the four channel category ids are passed with the result to the media
 * browser helper. The root id gets a fixed menu of category items chosen by content availability,
 * and any other id gets an empty list.
 */
package app.playback2

import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import app.content.availability.PendingLockState
import com.obrezo.app.R
import com.obrezo.app.TrackPlayerService

class LoadChildrenTask(
    private val service: TrackPlayerService,
    private val parentId: String,
    private val result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>,
) {
    suspend fun run() {
        // A null answer from isLoggedIn counts as logged out, the same as false.
        val member = service.onUserLoggedInStateChangeUseCase.isLoggedIn() == true
        if (!member) {
            // No member session, don't provide any media items
            val stateBuilder = PlaybackStateCompat.Builder()
            // The new builder is stored on the service, replacing any builder held there before.
            service.playbackStateBuilder = stateBuilder
            // The error state has position 0, speed 0 and the current elapsed realtime as its
            // update time.
            stateBuilder.setState(PlaybackStateCompat.STATE_ERROR, 0L, 0.0f, SystemClock.elapsedRealtime())
            // The authentication expired code is sent with a localized message, so a connected
            // client can tell why nothing is listed.
            stateBuilder.setErrorMessage(
                PlaybackStateCompat.ERROR_CODE_AUTHENTICATION_EXPIRED,
                service.getString(R.string.error_media_source)
            )
            val state = stateBuilder.build()
            // Metadata is taken from the UI element model and set before the error state is
            // published.
            service.mediaSession.setMetadata(service.uiElementModel.mediaMetadata.build())
            service.mediaSession.setPlaybackState(state)
            service.logger.log("OnLoadChildren: No member session, send empty result. Parent: $parentId")
            // An empty mutable list is sent, not null, so the request is still answered.
            result.sendResult(mutableListOf())
        } else {
            service._mediaBrowserHelper.logger.log("onLoadChildren: parentId: $parentId")
            // Ids are matched as exact literal strings, and any unmatched parentId falls through
            // to the empty result.
            when (parentId) {
                "TrackPlayerService.TodayFreeChannelsMediaId",
                "TrackPlayerService.AllChannelsMediaId",
                "TrackPlayerService.PopularChannelsMediaId",
                "TrackPlayerService.FollowedChannelsMediaId"
                -> service._mediaBrowserHelper.loadChildren(parentId, result)
                "TrackPlayerService.MediaBrowserRootId" -> {
                    // While availability is PendingLockState, the root lists only the today's free
                    // entry. Otherwise it lists three entries, for example popular, all and
                    // followed channels.
                    if (service.contentAvailabilityUseCase.repository.contentAvailability.value is PendingLockState) {
                        // The title is the launch_day_free_title string formatted with the
                        // included string as its argument.
                        val launchDayFreeTitle = service._mediaBrowserHelper.context.getString(
                            R.string.launch_day_free_title,
                            service._mediaBrowserHelper.context.getString(R.string.included)
                        )
                        val allChannelsItems = mutableListOf(
                            service._mediaBrowserHelper.createItem(
                                R.drawable.ic_todaysfreechannel_2x,
                                launchDayFreeTitle,
                                "TrackPlayerService.TodayFreeChannelsMediaId"
                            ),
                        )
                        result.sendResult(allChannelsItems)
                    } else {
                        val popularTitle = service._mediaBrowserHelper.context.getString(R.string.popular_channels_title)
                        val allChannelsTitle = service._mediaBrowserHelper.context.getString(R.string.all_channels_title)
                        val followedChannelsTitle = service._mediaBrowserHelper.context.getString(R.string.favorite_channels_title)

                        // Items are listed in this order: popular, all, then followed. The popular
                        // entry reuses the today's free icon.
                        val allChannelItems = mutableListOf(
                            service._mediaBrowserHelper.createItem(
                                R.drawable.ic_todaysfreechannel_2x,
                                popularTitle,
                                "TrackPlayerService.PopularChannelsMediaId"
                            ),
                            service._mediaBrowserHelper.createItem(
                                R.drawable.ic_channels_2x,
                                allChannelsTitle,
                                "TrackPlayerService.AllChannelsMediaId"
                            ),
                            service._mediaBrowserHelper.createItem(
                                R.drawable.ic_followed_2x,
                                followedChannelsTitle,
                                "TrackPlayerService.FollowedChannelsMediaId"
                            ),
                        )
                        result.sendResult(allChannelItems)
                    }
                }
                else -> result.sendResult(mutableListOf())
            }
        }
    }
}
