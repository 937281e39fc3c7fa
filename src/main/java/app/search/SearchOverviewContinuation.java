/*
 * Keeps the SearchOverviewResultSet across suspension inside SearchMapper.mapItems. invokeSuspend
 * records the resumed value, flags label as resumed, and calls the static mapItems with the owner,
 * null arguments and this continuation to continue the mapping.
 */
package app.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import search2.SearchOverviewResultSet;

/** Continuation for {@link SearchMapper#mapItems}. */
public final class SearchOverviewContinuation extends ContinuationImpl {

    public final SearchMapper owner;

    public SearchOverviewResultSet resultSet;
    public int label;

    public SearchOverviewContinuation(SearchMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SearchMapper.mapItems(owner, null, null, this);
    }
}
