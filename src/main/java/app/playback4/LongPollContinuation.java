/*
 * Keeps the state of a suspended GetRoutineForChannelUseCase.getRoutineForChannel call. It saves a
 * routine, a list with its iterator and cursor, and a long, so a loop over events can resume
 * mid-way.
 */
package app.playback4;

import app.model2.RadioRoutine;
import app.schedule.UpcomingEvent;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongPollContinuation extends ContinuationImpl {
    public RadioRoutine items;
    public GetRoutineForChannelUseCase pollOwner;
    public List items2;
    public UpcomingEvent cursor;
    /**
     * The long value the call needs after resuming, since 0L is passed when it is re-entered.
     */
    public long elapsed;
    public Object result;
    public int label;
    public Iterator iterator;
    public final GetRoutineForChannelUseCase pollOwner2;

    public LongPollContinuation(GetRoutineForChannelUseCase getRoutineForChannelUseCase, Continuation continuation) {
        super(continuation);
        this.pollOwner2 = getRoutineForChannelUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // Passing 0L means the resumed call must use the saved elapsed rather than this argument.
        return this.pollOwner2.getRoutineForChannel(0L, this);
    }
}
