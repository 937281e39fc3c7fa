/*
 * Resumes ContentLockTimersUpdater.onTrackStatusChanged. invokeSuspend stores the incoming result,
 * flags label and calls that method again, passing itself as the continuation.
 */
package app.content.availability;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AvailabilityAContinuation extends ContinuationImpl {

    public ContentLockTimersUpdater controller;

    public Object result;

    public int label;

    public final ContentLockTimersUpdater owner;

    public AvailabilityAContinuation(ContentLockTimersUpdater contentLockTimersUpdater, Continuation continuation) {
        super(continuation);
        this.owner = contentLockTimersUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the low bits of label still hold
        // the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onTrackStatusChanged(null, this);
    }
}
