/*
 * Resumes ContentAvailabilityManager.getLockRequirement after storing the result and setting
 * label's sign bit. Also carries a Member field, session, which nothing in this class assigns.
 */
package app.content.availability;

import app.follow.Member;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockManagerBContinuation extends ContinuationImpl {

    public Member session;

    public Object result;

    public int label;

    public final ContentAvailabilityManager owner;

    public LockManagerBContinuation(ContentAvailabilityManager contentAvailabilityManager, Continuation continuation) {
        super(continuation);
        this.owner = contentAvailabilityManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLockRequirement(this);
    }
}
