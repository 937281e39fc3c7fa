/*
 * Keeps the state of a suspended DalvaLixViewModel.updateShowEvent call, including the
 * UpcomingEvent and an index. When resumed it saves the result, sets the top bit of resumeLabel
 * and calls updateShowEvent with null and itself.
 */
package app.belletix;

import app.schedule.UpcomingEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowUpdateContinuation extends ContinuationImpl {
    public final DalvaLixViewModel owner;
    public DalvaLixViewModel presenter;
    public UpcomingEvent event;
    public int index;
    public Object result;
    public int resumeLabel;

    public ShowUpdateContinuation(DalvaLixViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.updateShowEvent(null, this);
    }
}
