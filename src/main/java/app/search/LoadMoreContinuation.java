/*
 * Suspended state for SearchPager.mapContent that keeps the forceRefresh and isFirstPage flags
 * across suspension. Resuming records the value, flags label as resumed and re-enters mapContent
 * with null and false arguments plus this continuation.
 */
package app.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadMoreContinuation extends ContinuationImpl {

    public final SearchPager owner;

    public boolean forceRefresh;
    public boolean isFirstPage;
    public int label;

    public LoadMoreContinuation(SearchPager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.mapContent(null, false, false, null, this);
    }
}
