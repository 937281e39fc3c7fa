/*
 * Suspended state for SearchPager.search. On resume it stores the delivered value, sets label's
 * sign bit to signal resumption, and calls search again with a null argument and this
 * continuation.
 */
package app.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ShowsContinuation extends ContinuationImpl {

    public final SearchPager owner;

    public SearchPager pager;
    public int label;

    public ShowsContinuation(SearchPager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.search(null, this);
    }
}
