/*
 * Continuation for a suspending awaitValue call on a Seeker that keeps only the result and label;
 * resuming stores the result, sets the label's sign bit and re-enters awaitValue with 0 and
 * itself.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public final Seeker singleValueOwner;
    public Object singleValueResult;
    public int singleValueLabel;

    public SecondStepContinuation(Seeker stepMachine, Continuation continuation2) {
        super(continuation2);
        this.singleValueOwner = stepMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.singleValueResult = obj;
        this.singleValueLabel |= Integer.MIN_VALUE;
        return this.singleValueOwner.awaitValue(0L, this);
    }
}
