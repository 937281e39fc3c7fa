package app.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Continuation for {@link SearchViewModel#loadSearchResults}. */
public final class SearchTabContinuation extends ContinuationImpl {

    public final SearchViewModel owner;

    public Object filter;
    public Object query;
    public int label;

    public SearchTabContinuation(SearchViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so loadSearchResults reuses it rather than allocating
        // a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.loadSearchResults(this);
    }
}
