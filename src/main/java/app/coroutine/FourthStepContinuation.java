/*
 * Continuation for a suspending awaitValue call on a Seeker, with slots for a long argument, a
 * Seeker and the resumed result; resuming stores the result, sets the label's sign bit and
 * re-enters awaitValue with 0 and itself.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {
    public final Seeker singleValueOwner;
    public long singleValueArg;
    public Seeker singleValueHolder;
    public Object singleValueResult;
    public int singleValueLabel;

    public FourthStepContinuation(Seeker stateMachine, Continuation continuation2) {
        super(continuation2);
        this.singleValueOwner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.singleValueResult = obj;
        this.singleValueLabel |= Integer.MIN_VALUE;
        return this.singleValueOwner.awaitValue(0L, this);
    }
}
