/*
 * Keeps the state of a suspended GetAuthenticatedCalendarDataUseCase.getAuthenticatedCalendarData
 * call, holding a start and end time across the suspension.
 */
package app.playback4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RangeContinuation extends ContinuationImpl {
    public GetAuthenticatedCalendarDataUseCase rangeOwner;
    public Object result;
    public int label;
    /**
     * The times are boxed Long rather than long, so either one can be null.
     */
    public Long startTime;
    public Long endTime;
    public final GetAuthenticatedCalendarDataUseCase rangeOwner2;

    public RangeContinuation(GetAuthenticatedCalendarDataUseCase authenticatedCalendarUseCase, Continuation continuation) {
        super(continuation);
        this.rangeOwner2 = authenticatedCalendarUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null on resume, so the time range has to come from startTime and
        // endTime.
        return this.rangeOwner2.getAuthenticatedCalendarData(null, null, this);
    }
}
