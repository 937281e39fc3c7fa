package app.lambda

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Recomposer
import app.account.ui.SettingsListAdapter
import app.belletix.ShowState
import app.databinding.BelleTixListBinding
import app.databinding.FragmentPlaylistsListBinding
import app.databinding.ListBinding
import app.model2.PremiumAdSlot
import app.playlist.ui.FollowPlaylistsFragment
import app.playlist.ui.PlaylistsFragment
import app.playlist2.PlaylistsState
import app.quality.QualitySetting
import app.settings.QualitySettingsInfo
import app.tracks.SkuUpdate
import app.vote.TrackVote
import catalog.Playlist
import com.bumptech.glide.Glide
import com.obrezo.app.ui.player.ExpandedPlayerFragment
import com.obrezo.app.ui.playlistDetail.PlaylistEndDialog
import com.obrezo.app.ui.settings.QualitySettingsSelectorFragment
import com.obrezo.app.ui.shows.BelleTixListFragment
import databinding.PlaylistEndDialogBinding
import kotlin.coroutines.cancellation.CancellationException

/**
 * One-argument lambdas that capture two values, picked by kind; first and second are the
 * constructor's captures in order, and their types are the ones kind expects.
 */
class SwitchLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            4 -> {
                // The runner job has ended after an effect-job shutdown: the effect job's cause is
                // the close cause, with a runner failure other than its cancellation kept as
                // suppressed.
                val recomposer = first as Recomposer
                val effectCause = second as Throwable?
                val runnerCause = p1 as Throwable?
                synchronized(recomposer.stateLock) {
                    if (effectCause != null && runnerCause != null && runnerCause !is CancellationException) {
                        effectCause.addSuppressed(runnerCause)
                    }
                    recomposer.closeCause = effectCause
                    recomposer._state.value = Recomposer.State.ShutDown
                }
            }
            10 -> {
                // The artwork stack's current tile is the track the expanded player shows.
                val fragment = first as ExpandedPlayerFragment
                fragment.viewModel.onTrackChanged(p1 as PremiumAdSlot?)
                // Like and dislike act on the current tile's track, so they follow it as the
                // status render sets them.
                val controls = fragment.getBinding11().playerControls
                controls.playerLikeImageButton.isEnabled = fragment.viewModel.hasActiveChannel()
                controls.playerDislikeImageButton.isEnabled = fragment.viewModel.hasActiveChannel()
            }
            12 -> {
                // The collapsed label stands in for the premium header while the header is off
                // screen.
                val fragment = second as PlaylistsFragment
                val banner = fragment.premiumBanner
                if (banner != null) {
                    banner.headerVisible = p1 as Boolean
                    banner.refresh()
                }
            }
            13 -> {
                // With no followed playlists the list gives way to the view that leads to finding
                // some.
                val binding = first as FragmentPlaylistsListBinding
                val fragment = second as FollowPlaylistsFragment
                val state = p1 as PlaylistsState? ?: return Unit
                val followView = fragment.followView
                val empty = state.items.isEmpty()
                binding.playlistsList.visibility = if (empty) View.GONE else View.VISIBLE
                if (empty && followView.parent == null) {
                    binding.rootView.addView(followView)
                } else if (!empty) {
                    (followView.parent as ViewGroup?)?.removeView(followView)
                }
            }
            16 -> {
                val dialog = first as PlaylistEndDialog
                val binding = second as PlaylistEndDialogBinding
                val playlist = p1 as Playlist? ?: return Unit
                val imageUrl = playlist.defaultUrl
                if (imageUrl != null) {
                    Glide.with(dialog.requireContext()).load(imageUrl).into(binding.artworkImage)
                }
            }
            20 -> {
                // A row was picked: it becomes the checked one and the screen is told. A premium-only
                // row that the member can't pick stays unchecked; the screen offers premium instead.
                val adapter = first as SettingsListAdapter
                val setting = p1 as QualitySetting
                if (!setting.premiumOnly || adapter.allowInteraction) {
                    adapter.data = setting
                    adapter.notifyDataSetChanged()
                }
                @Suppress("UNCHECKED_CAST")
                (adapter.extra as (QualitySetting) -> Any?).invoke(setting)
            }
            21 -> {
                val binding = first as ListBinding
                val fragment = second as QualitySettingsSelectorFragment
                val info = p1 as QualitySettingsInfo
                val adapter = fragment.adapter
                adapter.content = info.availableQualitySetting
                adapter.data = info.selectedQuality
                // Premium-only qualities can be picked by premium users alone.
                adapter.allowInteraction = info.userHasPremium
                adapter.notifyDataSetChanged()
                binding.list.visibility = View.VISIBLE
            }
            24 -> {
                val fragment = first as BelleTixListFragment
                val binding = second as BelleTixListBinding
                @Suppress("UNCHECKED_CAST")
                val shows = p1 as List<ShowState>? ?: return Unit
                binding.loadingContainer.visibility = View.GONE
                binding.emptyState.root.visibility = if (shows.isEmpty()) View.VISIBLE else View.GONE
                binding.recyclerView.visibility = if (shows.isEmpty()) View.GONE else View.VISIBLE
                fragment.adapter.submitList(shows)
            }
            29 -> {
                // A previous vote goes when one of the new ones matches it.
                @Suppress("UNCHECKED_CAST")
                return SkuUpdate.anyMatches(first as SkuUpdate, second as List<Any?>, p1 as TrackVote)
            }
            else -> throw IllegalStateException("SwitchLambda has no body of kind $kind")
        }
        return Unit
    }
}
