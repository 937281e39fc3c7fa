/*
 * Resumes ContentAvailabilityManager.updateContentAvailability by storing the result, setting
 * label's sign bit and re-entering the method with itself. It also has a manager field and an
 * untyped value field that this class never sets.
 */
package app.content.availability;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockManagerDContinuation extends ContinuationImpl {

    public ContentAvailabilityManager manager;

    public Object value;

    public Object result;

    public int label;

    public final ContentAvailabilityManager owner;

    public LockManagerDContinuation(ContentAvailabilityManager contentAvailabilityManager, Continuation continuation) {
        super(continuation);
        this.owner = contentAvailabilityManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateContentAvailability(null, this);
    }
}
