package app.coroutine;

import app.continuation.Continuation2;
import app.suspension.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    public final StateMachine rangeOwner;
    public long rangeArgA;
    public long rangeArgB;
    public StateMachine rangeHolder;
    public Object rangeResult;
    public int rangeLabel;

    public ThirdStepContinuation(StateMachine stateMachine, Continuation2 continuation2) {
        super(continuation2);
        this.rangeOwner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rangeResult = obj;
        // OR-ing in the sign bit marks this frame as resuming while keeping its step number in the
        // low bits.
        this.rangeLabel |= Integer.MIN_VALUE;
        return this.rangeOwner.awaitRange(0L, 0L, this);
    }
}
