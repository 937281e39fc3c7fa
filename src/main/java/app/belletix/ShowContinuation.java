/*
 * Keeps the state of a suspended ShowDetailsViewModel.buildShowDetails call: the view model and
 * the Show in progress. invokeSuspend stores the result, sets the top bit of resumeLabel and calls
 * buildShowDetails on owner2 with this continuation.
 */
package app.belletix;

import app.schedule.Show;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowContinuation extends ContinuationImpl {
    public final ShowDetailsViewModel owner2;
    public ShowDetailsViewModel owner;
    public Show show;
    public Object result;
    public int resumeLabel;

    public ShowContinuation(ShowDetailsViewModel owner2, Continuation completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner2.buildShowDetails(null, this);
    }
}
