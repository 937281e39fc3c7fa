/*
 * Continuation for one suspending awaitRange call on a Seeker: resuming stores the result, sets
 * the label's sign bit and re-enters awaitRange with bounds 0 and itself.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public final Seeker owner;
    public Object result;
    public int label;

    public FirstStepContinuation(Seeker stepMachine, Continuation continuation2) {
        super(continuation2);
        this.owner = stepMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitRange(0L, 0L, this);
    }
}
