/*
 * Saves the filter, query and view model while SearchViewModel.executeFilteredSearch is suspended.
 * On resume it stores the result, sets the sign bit of label so the call is seen as a resumption,
 * and invokes executeFilteredSearch with null arguments and this continuation.
 */
package app.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Continuation for {@link SearchViewModel#executeFilteredSearch}. */
public final class SearchContinuationX extends ContinuationImpl {

    public final SearchViewModel owner;

    public SearchFilter filter;
    public String query;
    public SearchViewModel viewModel;
    public int label;

    public SearchContinuationX(SearchViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.executeFilteredSearch(null, null, this);
    }
}
