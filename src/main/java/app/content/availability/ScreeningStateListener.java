/*
 * Collects flow values and either toggles content availability screening or refreshes the member
 * session, depending on kind. When screening starts, two coroutines are launched in the manager's
 * scope and their Jobs are kept in the manager's listeners list. The content state listener is
 * then added to the user repository. When screening stops, those Jobs are cancelled and forgotten
 * and the listener is removed. The timers updater's periodic task and updater job are also
 * cancelled. Start and stop share manager state, so stop undoes exactly what start registered.
 */
package app.content.availability;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScreeningStateListener implements FlowCollector {
    // 0 starts or stops screening on each emitted flag; any other kind refreshes the member session
    public final int kind;
    public final ContentAvailabilityManager manager;

    public ScreeningStateListener(ContentAvailabilityManager contentAvailabilityManager, int kind) {
        this.kind = kind;
        this.manager = contentAvailabilityManager;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Only Boolean.TRUE starts screening; false and null both take the stop path.
                boolean areEqual = Intrinsics.areEqual((Boolean) obj, Boolean.TRUE);
                ContentAvailabilityManager contentAvailabilityManager = this.manager;
                if (!areEqual) {
                    contentAvailabilityManager.logger.log("stopContentAvailabilityScreening");
                    ArrayList arrayList = contentAvailabilityManager.listeners;
                    // Every tracked Job is cancelled before the list is cleared, so no launched
                    // coroutine is dropped while still running.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((Job) it.next()).cancel(null);
                    }
                    arrayList.clear();
                    // Removal runs while holding the userRepository monitor, the object that owns
                    // the listeners collection being changed.
                    synchronized (contentAvailabilityManager.userRepository) {
                        contentAvailabilityManager.userRepository.listeners.remove(contentAvailabilityManager.contentStateListener);
                    }
                    ContentLockTimersUpdater contentLockTimersUpdater = contentAvailabilityManager.intervalUpdates;
                    // Stops the periodic timer task through the timer repository before cancelling
                    // the updater's coroutine.
                    contentLockTimersUpdater.playerStatusSource.timerRepository.cancel(contentLockTimersUpdater.periodicTask);
                    contentLockTimersUpdater.logger.log("stopContentListeningTimePeriodicUpdater");
                    Job updaterJob = contentLockTimersUpdater.updaterJob;
                    if (updaterJob != null) {
                        updaterJob.cancel(null);
                    }
                    // Nulling the field means a later stop finds no Job and skips cancellation.
                    contentLockTimersUpdater.updaterJob = null;
                    return unit;
                }
                ArrayList arrayList2 = contentAvailabilityManager.listeners;
                // Each launch uses the manager's scope with an empty extra context and default
                // start. Its Job is recorded so the stop path can cancel it.
                Job job = BuildersKt.launch(contentAvailabilityManager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdsManager2(contentAvailabilityManager, null));
                arrayList2.add(job);
                Job otherJob = BuildersKt.launch(contentAvailabilityManager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SlugContinuation(contentAvailabilityManager, null));
                arrayList2.add(otherJob);
                contentAvailabilityManager.userRepository.addListener(contentAvailabilityManager.contentStateListener);
                contentAvailabilityManager.logger.log("startContentAvailabilityScreening");
                return unit;
            default:
                Object refreshMemberSession = ContentAvailabilityManager.refreshMemberSession(this.manager, continuation);
                // A COROUTINE_SUSPENDED marker is passed up so the collector suspends too; any
                // other return is discarded and Unit returned.
                return refreshMemberSession == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshMemberSession : unit;
        }
    }
}
