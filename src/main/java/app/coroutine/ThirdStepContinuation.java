/*
 * Continuation for a suspending awaitRange call on a Seeker, with slots for two long arguments, a
 * Seeker and the result; resuming stores the result, sets the label's sign bit and re-enters
 * awaitRange with zeros and itself.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    public final Seeker rangeOwner;
    public long rangeArgA;
    public long rangeArgB;
    public Seeker rangeHolder;
    public Object rangeResult;
    public int rangeLabel;

    public ThirdStepContinuation(Seeker stateMachine, Continuation continuation2) {
        super(continuation2);
        this.rangeOwner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rangeResult = obj;
        this.rangeLabel |= Integer.MIN_VALUE;
        return this.rangeOwner.awaitRange(0L, 0L, this);
    }
}
