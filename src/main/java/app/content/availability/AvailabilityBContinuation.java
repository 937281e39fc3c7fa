/*
 * Resumes ContentLockTimersUpdater.setFirstTuneInTimestamp by storing the result, flagging label
 * and re-entering it with itself. Alongside result and label it carries a DateTime startTime that
 * this class never assigns.
 */
package app.content.availability;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.joda.time.DateTime;

public final class AvailabilityBContinuation extends ContinuationImpl {

    public ContentLockTimersUpdater controller;

    public Object result;

    public DateTime startTime;

    public int label;

    public final ContentLockTimersUpdater owner;

    public AvailabilityBContinuation(ContentLockTimersUpdater contentLockTimersUpdater, Continuation continuation) {
        super(continuation);
        this.owner = contentLockTimersUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label untouched.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setFirstTuneInTimestamp(null, this);
    }
}
