/*
 * Resumes ContentLockReadinessChecker.isEnoughTimePassedFromFirstTuneIn. invokeSuspend records the
 * result it was given, flags label's sign bit and calls that method again with itself as the
 * continuation.
 */
package app.content.availability;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ControllerAContinuation extends ContinuationImpl {

    public ContentLockReadinessChecker controller;

    public Object result;

    public int label;

    public final ContentLockReadinessChecker owner;

    public ControllerAContinuation(ContentLockReadinessChecker contentLockReadinessChecker, Continuation continuation) {
        super(continuation);
        this.owner = contentLockReadinessChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isEnoughTimePassedFromFirstTuneIn(this);
    }
}
