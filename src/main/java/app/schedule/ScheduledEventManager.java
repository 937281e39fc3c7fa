/*
 * Coordinates listeners for upcoming-event changes with background jobs launched on the given
 * scope. Adding the first listener launches a listen job that runs WaitForEventsCoroutine, and
 * removing the last one cancels it, both under the object's lock. Separately, resetTimer launches
 * a job through EventTimers.resetEventTimers, and clearTimers cancels the channel and timer jobs
 * and forgets the current channel.
 */
package app.schedule;

import kotlin.collections.SetsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import app.channels.Channel;
import kotlinx.coroutines.CoroutineScope;
import logging.Logger2;
import app.paging.UpcomingEventsRepositoryImpl;
import app.timing.Clock;

import java.util.Set;

public final class ScheduledEventManager {
    public Channel currentChannel;
    public final UpcomingEventsRepositoryImpl eventStore;
    public final Clock alarmScheduler;
    public final CoroutineScope scope;
    public final Logger2 logger;
    /**
     * Null whenever no listen job is running; addListener checks this so that at most one is
     * launched.
     */
    public Job listenJob;
    /**
     * Replaced with a new set on each change rather than mutated, so a reader holding an older
     * reference keeps a consistent snapshot.
     */
    public Set listeners;
    public Set emptyListeners;
    public Job channelJob;
    public Job timerJob;

    public final void addListener(kotlin.jvm.functions.Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        synchronized (this) {
            // Because this is a set, adding a listener that is already present leaves the set
            // unchanged.
            this.listeners = SetsKt.plus(this.listeners, listener);
            if (this.listenJob == null) {
                this.logger.debug("Starting to listen for upcoming events changes");
                this.listenJob = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new WaitForEventsCoroutine(this).invoke(continuation));
            }
        }
    }

    /**
     * The listen job stops once neither listeners nor subscribers are left.
     */
    public final void removeListener(kotlin.jvm.functions.Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        synchronized (this) {
            this.listeners = SetsKt.minus(this.listeners, listener);
            if (this.listeners.isEmpty() && this.emptyListeners.isEmpty()) {
                Job listenJob = this.listenJob;
                if (listenJob != null) {
                    listenJob.cancel(null);
                }
                this.listenJob = null;
            }
        }
    }

    public final void clearTimers() {
        this.logger.info("Clearing channel and timers.");
        // Cleared before the jobs are cancelled, so a reader sees no channel even while
        // cancellation is still completing.
        this.currentChannel = null;
        Job channelJob = this.channelJob;
        if (channelJob != null) {
            channelJob.cancel(null);
        }
        this.channelJob = null;
        Job timerJob = this.timerJob;
        if (timerJob != null) {
            timerJob.cancel(null);
        }
        this.timerJob = null;
    }

    public ScheduledEventManager(UpcomingEventsRepositoryImpl eventStore, Clock alarmScheduler, CoroutineScope scope) {
        super();
        this.eventStore = eventStore;
        this.alarmScheduler = alarmScheduler;
        this.scope = scope;
        this.logger = new Logger2("ScheduledEventManager");
        // Both sets start empty, so the first addListener call is the one that launches the listen
        // job.
        this.listeners = this.emptyListeners = EmptySet.INSTANCE;
    }

    /**
     * Rearms the event timer from the next upcoming event. The previous timer job is left to the
     * reset itself, which cancels the channel job it replaces.
     */
    public final void resetTimer() {
        this.timerJob = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> EventTimers.resetEventTimers(this, continuation));
    }
}
