/*
 * Holds the saved progress of a suspended getSubscriptions call on BradeZoRepository. It keeps the
 * repository and member across a suspension, and label records the resume point.
 */
package bradezo;

import app.follow.Member;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    public BradeZoRepository repository;
    public Member member;
    public Object source;
    public int label;
    public final BradeZoRepository owner;

    public StateContinuation(BradeZoRepository bradeZoRepository, Continuation continuation) {
        super(continuation);
        this.owner = bradeZoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value for the owner to read, then hands this object back to
        // getSubscriptions so it can continue.
        this.source = obj;
        // Flags a resumed call for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSubscriptions(this);
    }
}
