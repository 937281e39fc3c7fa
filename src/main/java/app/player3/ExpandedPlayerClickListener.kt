/*
 * Dispatches clicks on the expanded player's controls to the fragment's view model, with the
 * action code fixed at construction choosing what happens. onClick runs inside fragment.run, so
 * viewModel, resources, logger and requireContext all resolve against the fragment. Suspending
 * work such as skip, like, dislike, share and vendor lookup is launched in viewModelScope, so it
 * is tied to the view model's lifetime rather than to the click. Follow toggles read the clicked
 * view's checked state, and the sleep-timer dialog hands its selection to a DialogClickListener
 * built with the same fragment and action code.
 */
package app.player3

import android.view.View
import android.widget.SimpleAdapter
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.contact.form.DialogClickListener
import app.player.ChannelHolder
import app.player.PlaylistHolder
import app.player.shareTrack
import app.player.skipTrack
import app.player.toggleDislike
import app.player.InfoHolder as ShowHolder
import app.player.monitor.AlbumPlaybackSource as ChannelPlayerContext
import app.player.monitor.PlayerContextWithContent as PlaylistPlayerContext
import app.player.monitor.ShowEpisodePlayerContext
import com.obrezo.app.R
import com.obrezo.app.R.layout
import com.obrezo.app.R.string
import com.obrezo.app.ui.player.ExpandedPlayerFragment
import com.obrezo.app.views.SmallFollowButton
import kotlinx.coroutines.launch

/**
 * action picks a branch in onClick, and any code not listed there falls to the else branch, the
 * offline remove-ads path.
 */
class ExpandedPlayerClickListener(val fragment: ExpandedPlayerFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.run {
            when (action) {
                0 -> {
                    viewModel.loadContextAsync(fromUI = true)
                }
                1 -> {
                    viewModel.loadContextAsync(fromUI = true)
                }
                2 -> {
                    // dialog theme
                    val builder = AlertDialog.Builder(requireActivity(), 2132148714)
                    builder.setTitle(string.player_alert_dialog_sleep_timer_title)
                    val adapter = SimpleAdapter(
                            requireContext(),
                            viewModel.sleepTimer.delays.map { it.standardMinutes }.map {
                                val time = if (it == 0L) resources.getString(string.player_alert_dialog_sleep_timer_off) else
                                    resources.getString(string.player_alert_dialog_sleep_timer_sleep_time, it)
                                mapOf("Title" to time)                          },
                            layout.select_dialog_text,
                            arrayOf("Title"),
                            intArrayOf(R.id.title)
                    )
                    // Passing the same action code (2) lets the DialogClickListener tell which
                    // list the tapped row came from.
                    builder.setAdapter(adapter, DialogClickListener(this, action))
                    builder.setCancelable(true)
                    builder.create().show()
                }
                3 -> {
                    viewModel.viewModelScope.launch { viewModel.skipTrack() }
                }
                4 -> {
                    val track = viewModel.currentChannel
                    // Nothing is launched when no channel is current. The context is read before
                    // launching, so the like uses the context as it was at click time.
                    if (track != null) {
                        val content = viewModel.playerContextUseCase.contextHolder.current()
                        viewModel.viewModelScope.launch { viewModel.likeTrack(track, content) }
                    }
                }
                5 -> {
                    val track = viewModel.currentChannel
                    if (track != null) {
                        val content = viewModel.playerContextUseCase.contextHolder.current()
                        viewModel.viewModelScope.launch { viewModel.toggleDislike(track, content) }
                    }
                }
                6 -> {
                    viewModel.viewModelScope.launch { viewModel.shareTrack() }
                }
                7 -> {
                    viewModel.viewModelScope.launch { viewModel.shareTrack() }
                }
                8 -> {
                    // The view must be a SmallFollowButton or the cast throws. The show comes from
                    // currentContent, else from a show-episode playback context. If neither
                    // exists, the return leaves onClick without calling toggleFollow.
                    viewModel.toggleFollow((view as SmallFollowButton).isChecked, ShowHolder(viewModel.currentContent ?: (viewModel.playbackContent as? ShowEpisodePlayerContext)?.show ?: return))
                }
                9 -> {
                    val checked = (view as ToggleButton).isChecked
                    // Only channel and playlist contexts produce a follow target here. Any other
                    // context returns early, so toggleFollow is not called.
                    val target = when (val content = viewModel.playbackContent) {
                        is ChannelPlayerContext -> ChannelHolder(content.channel)
                        is PlaylistPlayerContext -> PlaylistHolder(content.playlist)
                        else -> return
                    }
                    viewModel.toggleFollow(checked, target)
                }
                10 -> {
                    viewModel.viewModelScope.launch { viewModel.showTrackChannelOnVendor() }
                }
                11 -> {
                    logger.log("Fallback premium ad clicked, navigating to premium")
                    // The player is collapsed before navigating. If removeAdsNavigator is null,
                    // the safe call skips navigation and only the collapse happens.
                    viewModel.collapsePlayer()
                    viewModel.removeAdsNavigator?.navigate()
                }
                12 -> {
                    viewModel.viewModelScope.launch { viewModel.showTrackChannelOnVendor() }
                }

                13 -> {
                    viewModel.collapsePlayer()
                }

                // Actions 14 and 15 differ only in the isOffline flag passed to onRemoveAdsTapped.
                14 -> viewModel.onRemoveAdsTapped(isOffline = false)
                15 -> viewModel.onRemoveAdsTapped(isOffline = true)
                else ->
                    viewModel.onRemoveAdsTapped(isOffline = true)
            }
        }
    }

}
