/*
 * One Consumer class serves as the callback for several unrelated owners: the constructor pairs a
 * target object with a kind number, and accept casts both the incoming value and the target to the
 * types that kind expects, then runs that branch. Most branches launch a coroutine in the target's
 * scope and return without waiting for it; the others update the target's fields, log, or emit
 * directly. A handler built with a kind and a target that do not match fails with a
 * ClassCastException on its first accept.
 */
package app.playlist;

import androidx.lifecycle.ViewModelKt;

import ads.AdPlaybackWatchdogTimer;
import app.content.availability.ContentLockTimersUpdater;
import app.content.availability.TrackStatusUpdateJob;
import app.billing2.PurchaseResult;
import billing.Consumer;
import catalog.Playlist;
import app.channels.Channel;
import app.channel.viewmodel.ChannelsViewModel;
import app.channel.viewmodel.UpdateCategorySelection;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import home.HandleSlideRequestCoroutine;
import app.home.MainViewModel;
import layout.ContentWidth;
import logging.Logger2;
import app.model2.RadioRoutine;
import app.model2.Track2;
import app.player.monitor.AlbumPlaybackSource;
import app.player.monitor.ElapsedTimeStatus;
import app.player.monitor.PerformanceMonitorHolder;
import app.player.monitor.PlayerContext;
import app.player.monitor.PlayerContextWithContent;
import monitor.PlayerQueueUpdate;
import monitor.QueueEvent;
import monitor.QueueItemsAdded;
import monitor.QueueItemsRemoved;
import monitor.QueueReset;
import app.player.monitor.TrackPlayerStatus;
import org.joda.time.Duration;
import app.playback.LoadTracksIfNeededCoroutine;
import app.playback.TrackQueueMonitor;
import app.playlist2.BasePlaylistViewModel;
import app.premium.PaymentProcessingViewModel;
import app.premium.PurchaseStateCoroutine;
import kotlin.jvm.internal.Intrinsics;
import app.player.slide.PlayerSlideRequest;
import text.StringBuilders;

public final class PlaylistEventHandler implements Consumer {
    // Selects which callback body runs for the shared target object.
    public final int kind;
    /**
     * Owner whose state each branch reads or changes; its type depends on kind, from a playlist
     * detail view model at 0 to a channels view model for any value outside 0 to 7.
     */
    public final Object target;

    public PlaylistEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The track value is cast but never used: every track event simply starts a
                // RefreshPlaylistCoroutine for the view model.
                Track2 it = (Track2) obj;
                PlaylistDetailViewModel playlistViewModel = (PlaylistDetailViewModel) this.target;
                Intrinsics.checkNotNullParameter(playlistViewModel, "this$0");
                BuildersKt.launch(ViewModelKt.getViewModelScope(playlistViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshPlaylistCoroutine(playlistViewModel, null));
                return;
            case 1:
                ContentWidth width = (ContentWidth) obj;
                BasePlaylistViewModel this$0 = (BasePlaylistViewModel) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(width, "width");
                // A changed width is pushed through mutableContentWidth and cached in
                // currentContentWidth; a width equal by value to the cached one is ignored, so
                // repeated identical events cause no work.
                if (!Intrinsics.areEqual(this$0.currentContentWidth, width)) {
                    this$0.mutableContentWidth.k(width);
                    this$0.currentContentWidth = width;
                    return;
                }
                return;
            case 2:
                PurchaseResult purchaseResult = (PurchaseResult) obj;
                PaymentProcessingViewModel this$02 = (PaymentProcessingViewModel) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(purchaseResult, "it");
                // The non-null purchase result is handed to PurchaseStateCoroutine in the payment
                // view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this$02), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PurchaseStateCoroutine(purchaseResult, this$02, null));
                return;
            case 3:
                ElapsedTimeStatus elapsedTimeStatus = (ElapsedTimeStatus) obj;
                AdPlaybackWatchdogTimer this$03 = (AdPlaybackWatchdogTimer) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(elapsedTimeStatus, "elapsedTimeStatus");
                Duration duration = this$03.duration;
                Duration duration2 = elapsedTimeStatus.elapsedTime;
                // Only a changed elapsed time counts as progress: it is stored, the running
                // watchdog is cancelled and, if a timeout is known, restarted with that many
                // milliseconds. An unchanged time leaves the watchdog running as it was.
                if (!Intrinsics.areEqual(duration2, duration)) {
                    this$03.duration = duration2;
                    this$03.cancelWatchdog();
                    Number number = this$03.timeoutMillis;
                    Unit unit = null;
                    if (number != null) {
                        long longValue = number.longValue();
                        this$03.startWatchdog(longValue);
                        unit = Unit.INSTANCE;
                    }
                    // unit stays null only when timeoutMillis is null; the watchdog has then been
                    // cancelled but not restarted, and an info line records that.
                    if (unit == null) {
                        this$03.logger.info("kick: don't have a current timeout duration, so shouldn't be kicked.");
                        return;
                    }
                    return;
                }
                return;
            case 4:
                PlayerQueueUpdate update = (PlayerQueueUpdate) obj;
                TrackQueueMonitor this$04 = (TrackQueueMonitor) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(update, "update");
                StringBuilder builder = new StringBuilder("trackPlayerQueueUpdated(size: ");
                String message = StringBuilders.appendWithSuffix(update.size, ")", builder);
                Logger2 logger = this$04.logger;
                logger.debug(message);
                QueueEvent queueEvent = update.event;
                // Only queue events that add, remove or reset items trigger a load; any other
                // event is just logged above.
                if (queueEvent instanceof QueueItemsAdded || queueEvent instanceof QueueItemsRemoved || queueEvent instanceof QueueReset) {
                    PlayerContext currentContext = this$04.playerHolder.current();
                    // With no current player context nothing is loaded.
                    if (currentContext != null) {
                        AlbumPlaybackSource albumPlaybackSource = currentContext instanceof AlbumPlaybackSource ? (AlbumPlaybackSource) currentContext : null;
                        RadioRoutine radioRoutine = albumPlaybackSource != null ? albumPlaybackSource.routine : null;
                        // The routine, channel and playlist ids are used only in the log line,
                        // each replaced by the text [null] when the context is not of the kind
                        // that carries it or the value is missing.
                        Object str = radioRoutine != null ? radioRoutine.routineId : "[null]";
                        AlbumPlaybackSource albumPlaybackSource2 = currentContext instanceof AlbumPlaybackSource ? (AlbumPlaybackSource) currentContext : null;
                        Channel channel = albumPlaybackSource2 != null ? albumPlaybackSource2.channel : null;
                        Object str2 = channel != null ? channel.id : "[null]";
                        PlayerContextWithContent playerContextWithContent = currentContext instanceof PlayerContextWithContent ? (PlayerContextWithContent) currentContext : null;
                        Playlist playlist = playerContextWithContent != null ? playerContextWithContent.playlist : null;
                        Object str3 = playlist != null ? playlist.id : "[null]";
                        logger.debug("loadTracksIfNeededUseCase(routineId:" + str + ", channelId:" + str2 + ", playlistId:" + str3 + ")");
                        Job job = this$04.queueJob;
                        // The previous load job is cancelled before the new one is stored, so
                        // earlier loads are asked to stop and queueJob tracks the newest.
                        if (job != null) {
                            job.cancel(null);
                        }
                        // The monitor itself serves as the coroutine scope, and the context
                        // captured when the event arrived is passed along.
                        this$04.queueJob = BuildersKt.launch(this$04, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadTracksIfNeededCoroutine(this$04, currentContext, null));
                        return;
                    }
                    return;
                }
                return;
            case 5:
                TrackPlayerStatus status = (TrackPlayerStatus) obj;
                ContentLockTimersUpdater this$05 = (ContentLockTimersUpdater) this.target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // status gets no null check here; it goes straight into a TrackStatusUpdateJob
                // launched in the updater's own scope.
                TrackStatusUpdateJob trackStatusUpdateJob = new TrackStatusUpdateJob(this$05, status, null);
                BuildersKt.launch(this$05.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, trackStatusUpdateJob);
                return;
            case 6:
                TrackPlayerStatus trackPlayerStatus = (TrackPlayerStatus) obj;
                PerformanceMonitorHolder this$06 = (PerformanceMonitorHolder) this.target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // Passed on through the holder's scope field with tryEmit; no coroutine is started
                // in this branch.
                this$06.scope.tryEmit(trackPlayerStatus);
                return;
            case 7:
                PlayerSlideRequest playerSlideRequest = (PlayerSlideRequest) obj;
                MainViewModel this$07 = (MainViewModel) this.target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Intrinsics.checkNotNullParameter(playerSlideRequest, "playerSlideRequest");
                // Slide requests are handled asynchronously by HandleSlideRequestCoroutine in the
                // main view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this$07), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HandleSlideRequestCoroutine(this$07, playerSlideRequest, null));
                return;
            default:
                // Every kind other than 0 to 7 is handled as the channels case; unlike kind 1,
                // each width event, changed or not, launches UpdateCategorySelection.
                ContentWidth width2 = (ContentWidth) obj;
                ChannelsViewModel this$08 = (ChannelsViewModel) this.target;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                Intrinsics.checkNotNullParameter(width2, "width");
                BuildersKt.launch(ViewModelKt.getViewModelScope(this$08), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateCategorySelection(this$08, width2, null));
                return;
        }
    }
}
