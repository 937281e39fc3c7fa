/*
 * Turns each observed value into updates on the expanded player's views. The constructor's kind
 * picks one of seventeen branches: 0 to 15, plus a fallback for any other number. Each branch
 * casts the value to the type its stream carries, so a mismatched kind ends in a
 * ClassCastException. All branches read and write the fragment's binding and view model. Kinds 6
 * and 14 share fragment.infoDialog: 14 replaces it, and 6 dismisses it when the player collapses.
 * Kinds 7 and 15 both end in onExpandedStateChanged, and kinds 8 and 10 both go through
 * onPlaybackStateChanged.
 */
package app.player3

import app.runner.DispatchRunnable as ExpandedPlayerRunnable
import android.animation.ArgbEvaluator
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.playback.PlaybackRoute
import app.player.FollowState
import app.player.MediaPlayerController
import app.player.PlayerContextDisplayInfo
import app.player.PlaybackState
import app.player.TrackDisplayInfo
import app.player.TrackElapsedTimeInfo
import app.player.monitor.PlayerContextType as ContextType
import app.player.slide.PlayerSlideInfo
import app.player.slide.PlayerVisibility as SlideVisibility
import app.routing.ViewHelpers
import app.skip.model.FirstLiveShowSkip
import app.skip.model.FirstSkipFree
import app.skip.model.FirstSkipPremium
import app.skip.model.NoSkipsFree
import app.skip.model.NoSkipsPremium
import app.skip.model.SkipDecision
import app.skip.model.SkipDisabled
import app.skip.model.SkipHidden
import app.skip.model.SkipPlaceholderState
import app.vote.VoteType
import com.obrezo.app.ui.player.ExpandedPlayerFragment
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Lambda
import kotlin.math.min
import kotlinx.coroutines.launch
import org.joda.time.Duration

/**
 * Observer for the expanded player's LiveData streams; [kind] selects which stream this instance handles.
 */
class ExpandedPlayerObserver(val fragment: ExpandedPlayerFragment, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Runs once per emitted value and returns nothing. The branch is fixed for the life of the
     * instance, so one observer object is needed per stream.
     */
    override fun invoke(value: Any?) {
        // This when has no return value. The fallback branch catches every kind outside 0 to 15,
        // not only one extra stream.
        when (kind) {
            0 -> {
                val state = value as FollowState
                val followButton = fragment.binding.followButton
                // Only HIDDEN removes the button. Every other state shows it before its checked
                // state is set.
                followButton.visibility = if (state != FollowState.HIDDEN) View.VISIBLE else View.GONE
                // Ordinal 0 keeps the current checked state, 1 checks the button and 2 clears it.
                // Any later ordinal throws.
                followButton.isChecked = when (state.ordinal) {
                    0 -> followButton.isChecked
                    1 -> true
                    2 -> false
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val route = value as PlaybackRoute
                // Only a switch to the remote route shows the casting toast. Other routes change
                // nothing.
                if (route == PlaybackRoute.REMOTE) {
                    fragment.showErrorToast(MediaPlayerController.STARTED_CASTING)
                }
            }
            2 -> {
                val vote = value as VoteType
                val controls = fragment.binding.controls
                // Each button shows one of two drawables, depending on whether the current vote
                // matches its direction. A vote that is neither UP nor DOWN leaves both in their
                // unselected image.
                controls.voteUp.setImageResource(if (vote == VoteType.UP) 2131231821 else 2131231819)
                controls.voteDown.setImageResource(if (vote == VoteType.DOWN) 2131231820 else 2131231818)
            }
            3 -> {
                fragment.setOnAirMode(value as Boolean)
            }
            4 -> {
                // The stream may emit null, for example after a message has been handled. Null
                // shows nothing.
                val message = value as MediaPlayerController?
                if (message != null) {
                    fragment.showErrorToast(message)
                }
            }
            5 -> {
                fragment.updateBannerAdState(value as Boolean)
            }
            6 -> {
                val slideInfo = value as PlayerSlideInfo
                val offset = slideInfo.offset
                val binding = fragment.binding
                // Offsets outside 0 to 1 leave the background as it was. Inside the range, 0 gives
                // the theme color and 1 gives the transparent end value 0.
                if (!(offset < 0.0f) && !(offset > 1.0f)) {
                    val context = fragment.context
                    val startColor = if (context != null) ContextCompat.getColor(context, 2131100186) else null
                    // Fades the background from the theme color to transparent as the player slides
                    val color = ArgbEvaluator().evaluate(offset, startColor, 0) as Int
                    binding.backgroundView.setBackgroundColor(color)
                }
                // A sleep timer state that has not been set yet counts as inactive.
                val sleepTimerActive = fragment.viewModel.sleepTimerState.value ?: false
                val state = slideInfo.visibility
                // The banner ad shows only when the player is fully expanded and no sleep timer is
                // active.
                fragment.setBannerAdVisible(state == SlideVisibility.EXPANDED && !sleepTimerActive)
                // The skip tip points into the expanded player, so it goes as the player collapses.
                if (state == SlideVisibility.COLLAPSED) {
                    fragment.infoDialog?.dismiss()
                }
                if (state == SlideVisibility.EXPANDED) {
                    // On expansion, the playback settings anchor moves to the card icon and any
                    // expanded view is cleared. The listener is then told about the new anchor
                    // with a null second argument.
                    val anchorContainer = fragment.playbackSettings
                    val icon = fragment.binding.card.icon
                    anchorContainer.anchorView = icon
                    anchorContainer.expandedView = null
                    anchorContainer.listener?.invoke(icon, null)
                }
            }
            7 -> {
                // The value may be null, but the non-null assertion at the end of this branch
                // throws if it is.
                val expanded = value as Boolean?
                val viewModel = fragment.viewModel
                val uiInfo = fragment.artworkStackUiInfo
                val insetsEnabled = uiInfo.insetsEnabled
                val leftInset = if (insetsEnabled) uiInfo.leftInset else 0
                val rightInset = if (insetsEnabled) uiInfo.rightInset else 0
                // The extra inset applies only when the sleep timer state is exactly false. A null
                // state drops it, just as true does.
                val extraInset = if (viewModel.sleepTimerState.value == false) uiInfo.extraInset else 0
                val tileGap = uiInfo.tileGap
                // The stack height is the space left after insets, the tile gap and the padding
                // above and below are taken out.
                var stackHeight = uiInfo.availableHeight - leftInset - rightInset - extraInset - tileGap - uiInfo.verticalPadding * 2
                // The artwork height is the width share per tile times the scale, capped at
                // maxSize. For example, a product of 900 with maxSize 800 gives 800.
                var artworkHeight = min((uiInfo.contentWidth / uiInfo.tileCount * uiInfo.widthScale).toInt(), uiInfo.maxSize)
                if (stackHeight < artworkHeight) {
                    // Shrinks the artwork towards the golden ratio of the space left
                    artworkHeight = (stackHeight * 0.61803555f).toInt().coerceIn(stackHeight, artworkHeight)
                }
                // Artwork that would fall below the minimum size is hidden, with height 0, if
                // there is a tile gap, and the padding keeps the computed stack height. Otherwise
                // the padding takes fullSize.
                if (artworkHeight < uiInfo.minSize && tileGap > 0) {
                    artworkHeight = 0
                } else {
                    stackHeight = uiInfo.fullSize
                }
                val binding = fragment.binding
                val paddingView = binding.paddingView
                val verticalPadding = fragment.artworkStackUiInfo.verticalPadding
                paddingView.setPadding(0, verticalPadding, 0, verticalPadding)
                val artworkStack = binding.artworkStack
                val stackParams = artworkStack.layoutParams
                stackParams.height = artworkHeight
                artworkStack.layoutParams = stackParams
                // System bar offsets are taken off only when this boolean resource is false.
                val showsSystemBars = !fragment.resources.getBoolean(2131034123)
                val topOffset = if (showsSystemBars) fragment.resources.getDimensionPixelSize(2131165495) else 0
                val headerHeight = fragment.resources.getDimensionPixelSize(2131166286)
                val bottomOffset = if (showsSystemBars) fragment.resources.getDimensionPixelSize(2131165493) else 0
                // The banner height is reserved under the same exact-false sleep timer rule as the
                // extra inset above.
                val bannerHeight = if (fragment.viewModel.sleepTimerState.value == false) fragment.resources.getDimensionPixelSize(2131166283) else 0
                // This second pass works from the raw display height, not the stack info. It feeds
                // only the optional frame sizing below.
                val freeHeight = (fragment.resources.displayMetrics.heightPixels - topOffset - bottomOffset - bannerHeight - headerHeight).toFloat()
                val availableHeight = freeHeight - fragment.artworkStackUiInfo.verticalPadding * 2
                val columns = fragment.resources.getInteger(2131492867)
                var artworkSize = min(
                    fragment.resources.displayMetrics.widthPixels / columns * fragment.expandRatio,
                    fragment.resources.getDimensionPixelSize(2131166289).toFloat()
                )
                // This uses the same clamp as the stack. For example, availableHeight 600 and
                // artworkSize 700 give 370.8, which is coerced up to 600.
                if (availableHeight < artworkSize) {
                    artworkSize = (0.61803555f * availableHeight).coerceIn(availableHeight, artworkSize)
                }
                val paddingParams = binding.paddingView.layoutParams
                paddingParams.height = stackHeight
                binding.paddingView.layoutParams = paddingParams
                // The frame is resized only in configurations where this boolean resource is true.
                if (fragment.resources.getBoolean(2131034135)) {
                    val maxWidth = fragment.resources.getDimensionPixelSize(2131165266)
                    val maxHeight = fragment.resources.getDimensionPixelSize(2131165265)
                    val layoutFrame = fragment.binding.layoutFrame
                    val frameParams = layoutFrame.layoutParams
                    // The frame is 1.2 times as wide as the artwork, and each side is capped. For
                    // example, artwork 500 gives a width of 600, which becomes 550 if maxWidth is
                    // 550.
                    val width = (1.2f * artworkSize).toInt()
                    frameParams.width = if (width <= maxWidth) width else maxWidth
                    val height = artworkSize.toInt()
                    frameParams.height = if (height <= maxHeight) height else maxHeight
                    layoutFrame.layoutParams = frameParams
                }
                // Layout is settled before the shared expansion handling that kind 15 also
                // triggers.
                ExpandedPlayerFragment.onExpandedStateChanged(fragment, expanded!!)
            }
            8 -> {
                val trackInfo = value as TrackDisplayInfo
                val binding = fragment.binding
                val controls = binding.controls
                // The progress bar's range and the duration text come from the new track. Kind 11
                // may later override both when it has a duration.
                controls.progressBar.max = trackInfo.totalMilliseconds
                controls.durationText.text = trackInfo.formattedDuration
                // The runnable is posted to the root view, so it runs after the current message,
                // not inline with this update.
                fragment.binding.root.post(ExpandedPlayerRunnable(fragment, binding, trackInfo, 13))
                fragment.setProgressIndicatorStyle(trackInfo.isAiring)
                // Like buttons are hidden while on air.
                fragment.setLikeButtonsVisible(fragment.viewModel.onAirState.value != true)
                val playerState = fragment.viewModel.playerStatus.value
                if (playerState != null) {
                    // The current player status is applied again so the controls match the new
                    // track. A null status skips this.
                    ExpandedPlayerFragment.onPlaybackStateChanged(fragment, playerState)
                }
            }
            9 -> {
                val contextInfo = value as PlayerContextDisplayInfo
                val binding = fragment.binding
                // A context, unlike a track, clears the on-air label and the track titles before
                // the card is filled.
                binding.controls.onAirLabel.visibility = View.GONE
                fragment.setProgressIndicatorStyle(false)
                binding.titleView.text = null
                binding.subtitleView.text = null
                fragment.setLikeButtonsVisible(fragment.viewModel.onAirState.value != true)
                val card = binding.card
                val contextType = contextInfo.contextType
                // Only ordinals 0 and 3 get a label string. Every other context type gets an empty
                // label.
                card.label2.text = when (contextType.ordinal) {
                    0 -> fragment.getString(2132082827)
                    3 -> fragment.getString(2132083472)
                    else -> ""
                }
                card.label1.text = contextInfo.title
                // Like the like buttons, this card view is hidden whenever the on-air state is
                // true.
                card.fourth.visibility = if (fragment.viewModel.onAirState.value != true) View.VISIBLE else View.GONE
                card.infoIconContainer.visibility =
                    if (contextType == ContextType.Radio || contextType == ContextType.Playlist || contextType == ContextType.Show) View.VISIBLE else View.GONE
                val imageUrl = contextInfo.imageUrl
                // Glide uses the same drawable while loading and on failure, so a missing or
                // broken URL still shows an image.
                Glide.with(fragment).load(imageUrl).placeholder(2131231727).error(2131231727).into(card.icon)
                binding.artworkStack.setPlaceholderUrl(imageUrl)
                val viewModel = fragment.viewModel
                // The refresh runs in the view model's scope, so it is cancelled when the view
                // model is cleared, not when this view goes away.
                viewModel.viewModelScope.launch {
                    viewModel.refreshContextInfo()
                }
            }
            10 -> {
                ExpandedPlayerFragment.onPlaybackStateChanged(fragment, value as PlaybackState)
            }
            11 -> {
                val elapsedInfo = value as TrackElapsedTimeInfo?
                val controls = fragment.binding.controls
                // A null value resets the elapsed text, the duration text and the progress, but
                // leaves the bar's max as it was.
                if (elapsedInfo == null) {
                    controls.elapsedText.text = null
                    controls.durationText.text = null
                    controls.progressBar.progress = 0
                } else {
                    controls.elapsedText.text = elapsedInfo.formattedElapsedTime
                    val progressBar = controls.progressBar
                    progressBar.progress = elapsedInfo.elapsedTimeMs
                    val durationMs = elapsedInfo.durationMs
                    // Without a duration, the max and duration text set by kind 8 stay in place.
                    if (durationMs != null) {
                        progressBar.max = durationMs
                        controls.durationText.text = elapsedInfo.formattedDuration
                    }
                }
            }
            12 -> {
                val duration = value as Duration
                val controls = fragment.binding.controls
                // A zero duration hides the sleep timer row. The text is still formatted either
                // way.
                controls.sleepTimerRelativeLayout.visibility = if (duration != Duration.ZERO) View.VISIBLE else View.GONE
                controls.sleepTimerText.text = ViewHelpers.formatDuration(duration)
            }
            13 -> {
                val artworks = value as List<*>
                val artworkStack = fragment.binding.artworkStack
                // channelChanged is read before the adapter data is replaced, and it is used below
                // to pick the page.
                val channelChanged = fragment.viewModel.channelChanged
                val viewModel = fragment.viewModel
                val slots = viewModel.slots.value
                // The position stays -1 when there are no slots, or when no slot matches the
                // current channel.
                var position = -1
                if (slots != null) {
                    val currentChannel = viewModel.currentChannel
                    position = if (currentChannel != null) {
                        // The last slot whose id and name both match wins.
                        slots.indexOfLast { it.slotId == currentChannel.slotId && it.slotName == currentChannel.slotName }
                    } else {
                        // Without a current channel, the last slot is chosen. For example, four
                        // slots give position 3.
                        slots.size - 1
                    }
                }
                val crashAnalytics = fragment.appSettings
                val pager = artworkStack.pager
                // The fallback image shows only when there is no artwork.
                artworkStack.imageView.visibility = if (artworks.isEmpty()) View.VISIBLE else View.GONE
                val adapter = artworkStack.adapter
                // The adapter's own list is refilled in place, and the whole set is marked
                // changed.
                val items = adapter.data as ArrayList<Any?>
                items.clear()
                items.addAll(artworks)
                adapter.notifyDataSetChanged()
                try {
                    pager.requestTransform()
                } catch (e: IllegalStateException) {
                    // Only the known ViewPager2 offset failure is tolerated
                    val message = e.message
                    // Only an IllegalStateException whose message contains this offset phrase is
                    // swallowed. Any other message, or a null message, is rethrown.
                    if (message == null || !message.contains("Page can only be offset by")) {
                        throw e
                    }
                    // Errors that are swallowed are still reported to analytics and logged, so
                    // they stay visible.
                    crashAnalytics.trackError(e, emptyMap(), "ArtworkStackView")
                    artworkStack.logger.error("ViewPager2 wrong offset error, while requestTransform()", e)
                }
                // After a channel change, the last artwork is chosen. An empty list gives -1.
                if (channelChanged) {
                    position = artworks.size - 1
                }
                // The page changes without animation, and the stack is then told which tile is
                // current.
                pager.setCurrentItem(position, false)
                artworkStack.notifyCurrentTile(position)
            }
            14 -> {
                val decision = value as SkipDecision
                val controls = fragment.binding.controls
                // Controls are shown for every decision except SkipHidden. The matching branch
                // below then adjusts the skip button.
                fragment.updateControlsVisibility(decision != SkipHidden.INSTANCE)
                // The placeholder objects and SkipHidden and SkipDisabled are matched by equality.
                // The data types are matched with is. A value that fits no branch changes only the
                // visibility.
                if (decision == SkipPlaceholderState.secondary) {
                    controls.skipButton.isEnabled = true
                } else if (decision == SkipHidden.INSTANCE) {
                    fragment.updateControlsVisibility(false)
                } else if (decision == SkipDisabled.INSTANCE) {
                    controls.skipButton.isEnabled = false
                } else if (decision is FirstLiveShowSkip) {
                    // The skip button stays enabled only if more skips remain.
                    controls.skipButton.isEnabled = decision.moreSkipsAvailable
                    // Each dialog branch dismisses the previous info dialog before storing the new
                    // one, so at most one is tracked for kind 6 to dismiss.
                    fragment.infoDialog?.dismiss()
                    val message = fragment.getString(2132083633)
                    val dialog = fragment.createInfoDialog(message, false)
                    dialog.show()
                    fragment.infoDialog = dialog
                } else if (decision is FirstSkipFree) {
                    controls.skipButton.isEnabled = decision.moreSkipsAvailable
                    fragment.infoDialog?.dismiss()
                    // The limit, the window and its duration fill the formatted message. The flag
                    // passed to createInfoDialog is true for the free variants here.
                    val dialog = fragment.createInfoDialog(
                        fragment.formatSleepTimer(2132083076, decision.skipLimit, decision.skipWindow, decision.skipWindowDuration),
                        true
                    )
                    dialog.show()
                    fragment.infoDialog = dialog
                } else if (decision is FirstSkipPremium) {
                    controls.skipButton.isEnabled = decision.moreSkipsAvailable
                    fragment.infoDialog?.dismiss()
                    val dialog = fragment.createInfoDialog(
                        fragment.formatSleepTimer(2132083077, decision.skipLimit, decision.skipWindow, decision.skipWindowDuration),
                        false
                    )
                    dialog.show()
                    fragment.infoDialog = dialog
                } else if (decision is NoSkipsFree) {
                    // With no skips left, the button is always disabled, whatever the tier.
                    controls.skipButton.isEnabled = false
                    fragment.infoDialog?.dismiss()
                    val dialog = fragment.createInfoDialog(
                        fragment.formatSleepTimer(2132083414, decision.skipLimit, decision.skipWindow, decision.skipWindowDuration),
                        true
                    )
                    dialog.show()
                    fragment.infoDialog = dialog
                } else if (decision is NoSkipsPremium) {
                    controls.skipButton.isEnabled = false
                    fragment.infoDialog?.dismiss()
                    val dialog = fragment.createInfoDialog(
                        fragment.formatSleepTimer(2132083415, decision.skipLimit, decision.skipWindow, decision.skipWindowDuration),
                        false
                    )
                    dialog.show()
                    fragment.infoDialog = dialog
                } else if (decision == SkipPlaceholderState.primary) {
                    // This placeholder state disables skipping and shows a fixed message, unlike
                    // the secondary placeholder, which enables it.
                    controls.skipButton.isEnabled = false
                    fragment.infoDialog?.dismiss()
                    val message = fragment.getString(2132083418)
                    val dialog = fragment.createInfoDialog(message, false)
                    dialog.show()
                    fragment.infoDialog = dialog
                }
            }
            15 -> {
                // A null value here throws a NullPointerException from the cast.
                ExpandedPlayerFragment.onExpandedStateChanged(fragment, value as Boolean)
            }
            else -> {
                // This is the same follow-state logic as kind 0, applied to the card's second
                // view, which must be a CompoundButton.
                val state = value as FollowState
                val followToggle = fragment.binding.card.second as CompoundButton
                followToggle.visibility = if (state != FollowState.HIDDEN) View.VISIBLE else View.GONE
                followToggle.isChecked = when (state.ordinal) {
                    0 -> followToggle.isChecked
                    1 -> true
                    2 -> false
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
