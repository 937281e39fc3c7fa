/*
 * Saves the paging state of a suspended UpcomingEventsRepositoryImpl call and resumes it.
 * invokeSuspend records the delivered result, flags label as resumed by setting its sign bit, and
 * calls getNextEventForChannel2 again with this continuation, which carries the saved source and
 * offset.
 */
package app.paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for {@link UpcomingEventsRepositoryImpl#fetchEventsPaged}; keeps the source and the
 * paging offset across suspension points.
 */
public final class PagedFetchContinuation extends ContinuationImpl {

    public final UpcomingEventsRepositoryImpl owner;

    public UpcomingEventsRepositoryImpl source;
    public long offset;
    public int label;

    public PagedFetchContinuation(UpcomingEventsRepositoryImpl owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.getNextEventForChannel2(0L, this);
    }
}
