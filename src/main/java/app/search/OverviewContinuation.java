/*
 * Holds the query and view model for SearchViewModel.executeOverviewSearch across suspension.
 * invokeSuspend saves the resumed value, marks label with its sign bit and calls
 * executeOverviewSearch with a null query and this continuation.
 */
package app.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OverviewContinuation extends ContinuationImpl {

    public final SearchViewModel owner;

    public String query;
    public SearchViewModel viewModel;
    public int label;

    public OverviewContinuation(SearchViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.executeOverviewSearch(null, this);
    }
}
