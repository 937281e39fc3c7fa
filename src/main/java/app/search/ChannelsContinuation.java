/*
 * Suspended state for SearchPager.loadNextPage. On resume it stores the delivered value in result,
 * sets the sign bit of label to mark a resumption, and calls loadNextPage again with this
 * continuation.
 */
package app.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChannelsContinuation extends ContinuationImpl {

    public final SearchPager owner;

    public SearchPager pager;
    public int label;

    public ChannelsContinuation(SearchPager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadNextPage(this);
    }
}
