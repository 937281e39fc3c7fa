/*
 * Keeps the state of a suspended ShowDetailsViewModel.loadShowRobustly call: the id, the name and
 * two result slots. On resume the incoming value goes into result2, resumeLabel gets its top bit
 * set, and loadShowRobustly is called again with a null argument and this continuation.
 */
package app.belletix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveShowContinuation extends ContinuationImpl {
    public final ShowDetailsViewModel presenter;
    public ShowDetailsViewModel owner;
    public String id;
    public String name;
    public Object result;
    public Object result2;

    public int resumeLabel;

    public ResolveShowContinuation(ShowDetailsViewModel presenter, Continuation completion) {
        super(completion);
        this.presenter = presenter;
    }

    @Override
    public Object invokeSuspend(Object result2) {
        this.result2 = result2;
        this.resumeLabel |= Integer.MIN_VALUE;
        return ShowDetailsViewModel.loadShowRobustly(presenter, null, this);
    }
}
