/*
 * Holds the saved progress of a suspended fetchSubscriptions call on BradeZoRepository. Its fields
 * keep the repository, member and routes across a suspension, and label records where to resume.
 */
package bradezo;

import app.follow.Member;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ListContinuation extends ContinuationImpl {
    public BradeZoRepository repository;
    public Member member;
    public List routes;
    public Object source;
    public int label;
    public final BradeZoRepository owner;

    public ListContinuation(BradeZoRepository bradeZoRepository, Continuation continuation) {
        super(continuation);
        this.owner = bradeZoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value the awaited step resumed with, so the owner can read it when it
        // continues.
        this.source = obj;
        // Flags a resumed call for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSubscriptions(this);
    }
}
