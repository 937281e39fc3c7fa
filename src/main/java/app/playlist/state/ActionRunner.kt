/*
 * Routes each value emitted by a flow to one of many unrelated reactions, chosen by the integer
 * kind fixed at construction. For each emission the target is cast to the type that kind expects
 * and is then refreshed, handed the value, or used to launch a coroutine in its own scope. Some
 * kinds act only on the fact that something was emitted, while others cast the value to a specific
 * type. Because every kind uses unchecked casts, a target or value of the wrong type fails with a
 * ClassCastException at emission time, so each kind must be paired with the matching target and
 * flow.
 */
package app.playlist.state

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.text.input.internal.Api34StartStylusHandwriting
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.MotionDurationScaleImpl
import com.bumptech.glide.integration.compose.GlideFlowInstant
import com.bumptech.glide.integration.compose.GlidePainter
import com.bumptech.glide.integration.compose.Placeholder
import com.bumptech.glide.integration.compose.Resource
import com.google.accompanist.drawablepainter.DrawablePainter
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.channel.ui.ChannelDetailViewModel
import app.channel.viewmodel.ChannelsViewModel
import app.contentsync.WidgetUpdater
import app.follow.MemberSession
import app.follow.MemberSessionHealthCheckManager
import app.follow.MemberSessionManager
import app.belletix.BelleTixViewModel
import app.belletix.ShowDetailsViewModel
import app.belletix.loadBelleTix
import app.dorteto.PromptState
import app.dorteto.RegistrationPromptManager
import app.lifecycle.AppLifecycleState
import app.media.source.MemberSessionRepositoryImpl
import app.player.PlayerViewModel
import app.playlist.PlaylistDetailViewModel
import app.playlist2.FacetedPlaylistsViewModel
import app.playlist2.FollowedPlaylistsLoader
import app.playlist2.FollowedPlaylistsViewModel
import app.premium.billing.Active
import app.premium.billing.SubscriptionState
import app.reporting.PerformanceReportingManager
import app.reporting.PlayerStatusWidgetUpdater
import app.schedule.ScheduledEventManager
import app.schedule.resetEventTimers
import app.search.FilteredContent
import app.search.Overview
import app.search.SearchViewModel
import app.settings.SettingsViewModel
import app.ordering.ShowOrdering
import app.skip.model.TrackSkippingManager
import app.startup.StartupAnalytics
import com.microsoft.appcenter.AppCenter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import md50c5f6704adf51fbf75d4c8050d8afcd0.BarWidgetProvider
import md50c5f6704adf51fbf75d4c8050d8afcd0.TileWidgetProvider
import org.joda.time.DateTime

/**
 * Holds only the target and the kind, both fixed, so one instance reacts to every emission of the
 * flow it collects in the same way.
 */
class ActionRunner(
    private val target: Any,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Kinds such as 0, 1, 5, 6, 7, 13 and 23 never read value, so any emission, null included,
     * triggers them.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as PlaylistRepository).reloadContent()
            1 -> (target as ChannelDetailViewModel).refreshContent()
            // Casting to Number and not to Float lets an emitted Int or Double through as well; a
            // null value throws here.
            2 -> (target as MotionDurationScaleImpl).scaleFactor = (value as Number).toFloat()
            3 -> {
                // Resource carries the loaded drawable and Placeholder a drawable that may be
                // null, so both branches reduce to a nullable Drawable.
                val drawable = when (val instant = value as GlideFlowInstant<*>) {
                    is Resource -> instant.resource as Drawable
                    is Placeholder -> instant.placeholder
                }
                val painter = target as GlidePainter
                // Bitmaps and solid colours get simple painters. Any other drawable is mutated
                // first, so changes made through the painter stay off other users of the same
                // drawable state.
                val newDelegate: Painter? = if (drawable != null) {
                    when (drawable) {
                        is BitmapDrawable -> BitmapPainter(AndroidImageBitmap(drawable.bitmap))
                        is ColorDrawable -> ColorPainter(Color(drawable.color))
                        else -> DrawablePainter(drawable.mutate())
                    }
                } else {
                    null
                }
                val oldDelegate = painter.delegate
                // This is a reference comparison. Each branch above builds a new painter, so the
                // only emission that changes nothing is a null drawable while the delegate is
                // already null. Otherwise the old delegate is told it was forgotten before the new
                // one is told it was remembered.
                if (newDelegate !== oldDelegate) {
                    (oldDelegate as? RememberObserver)?.onForgotten()
                    (newDelegate as? RememberObserver)?.onRemembered()
                    // currentDrawable and delegate are only changed together, inside this branch,
                    // so they always describe the same image.
                    painter.currentDrawable.value = drawable
                    painter.delegate = newDelegate
                }
            }
            4 -> {
                val manager = target as InputMethodManagerImpl
                // The handwriting helper needs API 34, so on older devices the emission is
                // ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34StartStylusHandwriting.startStylusHandwriting(manager.requireImm(), manager.view)
                }
            }
            5 -> (target as PlayerViewModel).refreshContent()
            6 -> (target as PlaylistDetailViewModel).refreshLockedState()
            7 -> (target as FacetedPlaylistsViewModel).onContentAvailable()
            8 -> {
                val viewModel = target as FollowedPlaylistsViewModel
                // The loader runs in the view model's scope, so this emit returns at once and does
                // not wait for the load to finish.
                viewModel.viewModelScope.launch {
                    FollowedPlaylistsLoader(viewModel).run()
                }
            }
            9 -> {
                val viewModel = target as SearchViewModel
                // Reads the search state as it is at the moment of the emission. Content that is
                // neither Overview nor FilteredContent counts as empty.
                val results = viewModel.uiState.value.content
                // For example, an Overview with null channels, an empty playlist list and one show
                // counts as having results. One where all three sections are null or empty does
                // not.
                val hasResults = when (results) {
                    is Overview -> results.channels?.items?.isNotEmpty() == true ||
                        results.playlists?.items?.isNotEmpty() == true ||
                        results.shows?.items?.isNotEmpty() == true
                    is FilteredContent -> results.items.isNotEmpty()
                    else -> false
                }
                // Results are only refreshed when something is already listed, so an empty or
                // unloaded search is not run again.
                if (hasResults) {
                    viewModel.refreshResults()
                }
            }
            10 -> {
                // Keeps the list of interactions still in progress. Each start interaction is
                // added, and its matching end removes the start object it refers to.
                val interaction = value as Interaction
                val interactions = target as SnapshotStateList<Interaction>
                // Interaction types not named below leave the list unchanged.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
            }
            11 -> {
                // A null session passes a null member to updateMember.
                val session = value as MemberSession?
                (target as SettingsViewModel).updateMember(session?.member)
            }
            12 -> {
                val state = value as ShowOrdering
                val viewModel = target as BelleTixViewModel
                // Every ordering emitted launches its own load; loads started earlier are not
                // cancelled here.
                viewModel.viewModelScope.launch {
                    viewModel.loadBelleTix(state)
                }
            }
            13 -> (target as ShowDetailsViewModel).updateEpisodeItems()
            14 -> {
                val session = value as MemberSession?
                val tracker = target as StartupAnalytics
                // With no session the id is null, so both logs show null, AppCenter gets a null
                // user id and CleverTap gets an Identity of null.
                val memberId = session?.member?.memberId
                tracker.errorTracker.logger.log("Setting user id to $memberId")
                AppCenter.setUserId(memberId?.toString())
                val cleverTap = tracker.cleverTapTracker
                cleverTap.cleverTap?.onUserLogin(mapOf("Identity" to memberId))
                cleverTap.logger.log("set user id to $memberId")
                // The id goes on here as a string or null, as it does for AppCenter.
                tracker.firebaseTracker.firebaseAnalytics.a.zzN(memberId?.toString())
            }
            15 -> {
                // Only a Boolean true starts observing; false, null or any other value stops it.
                val active = value == true
                val manager = target as MemberSessionHealthCheckManager
                if (active) {
                    manager.onObservationStarted()
                    manager.logger.log("start invalid user session detection observing")
                    // The launched job is stored in confirmationJob, replacing any earlier
                    // reference.
                    manager.confirmationJob = manager.scope.launch {
                        manager.continueObserving()
                    }
                } else {
                    manager.stopObserving()
                }
            }
            16 -> {
                val state = value as AppLifecycleState
                // Every other lifecycle state is ignored.
                if (state == AppLifecycleState.ACTIVE) {
                    val manager = target as MemberSessionManager
                    manager.logger.debug("App became active, refreshing member session if necessary")
                    val repository = manager.store as MemberSessionRepositoryImpl
                    val store = repository.sessionStore
                    val lastRefresh = store.lastUpdated
                    // A refresh happens when no update time was stored, or when at least
                    // ONE_DAY_MILLIS have passed since it. Because the check uses >=, an elapsed
                    // time exactly equal to the threshold already refreshes.
                    val shouldRefresh = lastRefresh == null ||
                        (DateTime.now().millis - lastRefresh.millis >= MemberSessionRepositoryImpl.ONE_DAY_MILLIS)
                    if (shouldRefresh) {
                        repository.refreshSession()
                    }
                }
            }
            // Forwards the emission to another collector as a strict Boolean, so null or any
            // non-Boolean value arrives as false. This emit suspends until that collector has
            // handled it.
            @Suppress("UNCHECKED_CAST")
            17 -> (target as FlowCollector<Boolean>).emit(value == true)
            18 -> {
                // Other subscription states do nothing; the prompt state only changes on
                // activation.
                if (value is Active) {
                    val manager = target as RegistrationPromptManager
                    manager.logger.debug("premium activation detected - should show required registration prompt")
                    manager.updatePromptState(PromptState.OnFollow)
                }
            }
            19 -> {
                val enabled = value == true
                val manager = target as PerformanceReportingManager
                if (enabled) {
                    val logger = manager.logger
                    logger.log("Starting pending event submission job.")
                    // A job that is still active is left running, so repeated true emissions never
                    // start parallel submissions. A job that has completed or been cancelled is
                    // replaced.
                    if (manager.flushJob?.isActive == true) {
                        logger.log("Job already running, not starting another.")
                    } else {
                        manager.flushJob = manager.scope.launch {
                            manager.submitPendingEvents()
                        }
                    }
                } else {
                    manager.logger.log("Cancelling pending event submission job.")
                    // flushJob keeps its reference after cancel, but isActive turns false, so the
                    // next true emission starts a new job.
                    manager.flushJob?.cancel()
                }
            }
            20 -> {
                val updater = target as WidgetUpdater
                updater.logger.log("Received widget update")
                updater.logger.log("updateWidgets")
                val context = updater.appContext.applicationContext
                // Each provider gets a broadcast with the standard app widget update action and
                // ids extra, listing the ids of all its placed widgets.
                val tileIntent = Intent(context, TileWidgetProvider::class.java).apply {
                    action = "android.appwidget.action.APPWIDGET_UPDATE"
                    putExtra("appWidgetIds", AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, TileWidgetProvider::class.java)))
                }
                context.sendBroadcast(tileIntent)
                // The bar widgets are updated the same way, right after the tile widgets.
                val barIntent = Intent(context, BarWidgetProvider::class.java).apply {
                    action = "android.appwidget.action.APPWIDGET_UPDATE"
                    putExtra("appWidgetIds", AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, BarWidgetProvider::class.java)))
                }
                context.sendBroadcast(barIntent)
            }
            21 -> {
                val updater = target as PlayerStatusWidgetUpdater
                updater.logger.log("Triggering update due to player context change")
                // The new status is written straight into the state flow. Collectors are only
                // notified if it differs from the current value.
                val status = updater.buildStatus()
                (updater.stateFlow as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = status
            }
            22 -> {
                val manager = target as ScheduledEventManager
                // With no current channel nothing is cleared or scheduled.
                if (manager.currentChannel != null) {
                    // clearTimers forgets the channel, so the timer setup takes the one read before.
                    val channel = manager.currentChannel
                    manager.clearTimers()
                    channel!!
                    manager.logger.log("Scheduling timers for channel: [$channel].")
                    manager.currentChannel = channel
                    // The launched timer job is stored in timerJob.
                    manager.timerJob = manager.scope.launch {
                        manager.resetEventTimers()
                    }
                }
            }
            23 -> (target as ChannelsViewModel).refreshContent()
            24 -> {
                // Only a Boolean true refreshes track skipping; false and null are ignored.
                if (value == true) {
                    (target as TrackSkippingManager).refresh()
                }
            }
            else -> (target as ChannelDetailViewModel).refreshContent()
        }
    }
}
