/*
 * Resumes ContentAvailabilityManager.lockContentIfNeeded. invokeSuspend records the incoming
 * result, sets the sign bit of label and re-enters that method with itself as the continuation.
 */
package app.content.availability;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockManagerCContinuation extends ContinuationImpl {

    public ContentAvailabilityManager manager;

    public Object result;

    public int label;

    public final ContentAvailabilityManager owner;

    public LockManagerCContinuation(ContentAvailabilityManager contentAvailabilityManager, Continuation continuation) {
        super(continuation);
        this.owner = contentAvailabilityManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.lockContentIfNeeded(this);
    }
}
