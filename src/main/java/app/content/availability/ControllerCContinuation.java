/*
 * Resumes ContentLockReadinessChecker.checkReadiness. invokeSuspend records the incoming result,
 * sets label's sign bit and re-enters that method with this object as its continuation.
 */
package app.content.availability;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ControllerCContinuation extends ContinuationImpl {

    public ContentLockReadinessChecker controller;

    public Object result;

    public int label;

    public final ContentLockReadinessChecker owner;

    public ControllerCContinuation(ContentLockReadinessChecker contentLockReadinessChecker, Continuation continuation) {
        super(continuation);
        this.owner = contentLockReadinessChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkReadiness(null, this);
    }
}
