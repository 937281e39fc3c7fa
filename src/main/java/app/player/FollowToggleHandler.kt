/*
 * Sends a follow or unfollow request for a channel, playlist or show target through the matching
 * use case. It then sets the view model's follow state and emits a follow event, built by
 * mapFollowResult, that carries the outcome.
 */
package app.player

import app.result.Result.Failure
import app.result.Result.Success
import app.actions.ToggleAction
import app.player.ChannelHolder as ChannelTarget
import app.player.InfoHolder as ShowTarget
import app.player.PlaylistHolder as PlaylistTarget

public class FollowToggleHandler(
    public final val viewModel: ExpandedPlayerViewModel,
    public final val follow: Boolean, public
    final val target: ToggleAction
) {
    public suspend operator fun invoke() {
        // Any other ToggleAction subtype throws NoWhenBranchMatchedException before any request is
        // made.
        val result = when (target) {
            is ChannelTarget -> if (follow) {
                viewModel.followChannelUseCase.followChannel(target.channel)
            } else {
                viewModel.unfollowChannelUseCase.unfollowChannel(target.channel)
            }

            is PlaylistTarget -> if (follow) {
                viewModel.followPlaylistUseCase.followPlaylist(target.playlist)
            } else {
                viewModel.unfollowPlaylistUseCase.unfollowPlaylist(target.playlist)
            }

            is ShowTarget -> if (follow) {
                viewModel.followShowUseCase.followShow(target.info)
            } else {
                viewModel.unfollowShowUseCase.unfollowShow(target.info)
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // On success the state is set to the requested value; shows keep a follow state of their
        // own, apart from channels and playlists.
        if (result is Success<*>) {
            if (target is ShowTarget) {
                viewModel.updateShowFollowState(follow)
            } else {
                viewModel.updateFollowState(follow)
            }

            viewModel.emitFollowEvent(viewModel.mapFollowResult(target, follow, true))
        }

        // On failure the state is set to the opposite of the request and the event carries false.
        // A result that is neither Success nor Failure changes nothing.
        if (result is Failure) {
            // Restore the previous follow state
            if (target is ShowTarget) {
                viewModel.updateShowFollowState(!follow)
            } else {
                viewModel.updateFollowState(!follow)
            }

            viewModel.emitFollowEvent(viewModel.mapFollowResult(target, follow, false))
        }
    }
}
