package app.coroutine;

import app.continuation.Continuation2;
import app.suspension.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {
    public final StateMachine singleValueOwner;
    public long singleValueArg;
    public StateMachine singleValueHolder;
    public Object singleValueResult;
    public int singleValueLabel;

    public FourthStepContinuation(StateMachine stateMachine, Continuation2 continuation2) {
        super(continuation2);
        this.singleValueOwner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.singleValueResult = obj;
        // The sign bit flags that this frame is being resumed; OR, not assignment, keeps the step
        // stored in the lower bits.
        this.singleValueLabel |= Integer.MIN_VALUE;
        return this.singleValueOwner.awaitValue(0L, this);
    }
}
