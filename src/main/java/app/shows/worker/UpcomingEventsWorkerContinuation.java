/*
 * Frame that lets UpdateUpcomingEventsWorker.updateUpcomingEvents pause and resume as a Kotlin
 * coroutine. Each time invokeSuspend runs, it stores the awaited value and re-enters
 * updateUpcomingEvents with this same frame.
 */
package app.shows.worker;

import com.obrezo.app.shows.UpdateUpcomingEventsWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpcomingEventsWorkerContinuation extends ContinuationImpl {
    public int label;
    public UpdateUpcomingEventsWorker pendingWorker;
    public Object result;
    public final UpdateUpcomingEventsWorker worker;

    public UpcomingEventsWorkerContinuation(UpdateUpcomingEventsWorker updateUpcomingEventsWorker, Continuation continuation) {
        super(continuation);
        this.worker = updateUpcomingEventsWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing this frame rather than a new one lets updateUpcomingEvents read label and result
        // and carry on from its saved step.
        return this.worker.updateUpcomingEvents(this);
    }
}
