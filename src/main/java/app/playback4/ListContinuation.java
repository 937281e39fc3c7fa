/*
 * Keeps the state of a suspended GetNextRoutineForRoutineUseCase.invoke call that walks a list of
 * events. The saved list, iterator, current event and routines let the walk continue at the same
 * element after resumption.
 */
package app.playback4;

import app.model2.RadioRoutine;
import app.schedule.UpcomingEvent;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    /**
     * The list and the iterator below are kept together so that iteration picks up at the next
     * element rather than restarting at the first.
     */
    public List items;
    public RadioRoutine firstItem;
    public GetNextRoutineForRoutineUseCase listOwner;
    public Iterator iterator;
    public Object result;
    public int label;
    /**
     * The event being processed when the call suspended.
     */
    public UpcomingEvent currentItem;
    public RadioRoutine secondItem;
    public final GetNextRoutineForRoutineUseCase listOwner2;

    public ListContinuation(GetNextRoutineForRoutineUseCase getNextRoutineForRoutineUseCase, Continuation continuation) {
        super(continuation);
        this.listOwner2 = getNextRoutineForRoutineUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // The argument is null on resume; the routine and list state come from this frame's
        // fields.
        return this.listOwner2.invoke(null, this);
    }
}
