/*
 * Routes a paged search request to one of the view model's use cases, chosen by the index given at
 * construction. Index 0 goes to searchChannelsUseCase; every other index goes to
 * searchVideosUseCase.
 */
package app.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Intrinsics;

import app.core2.ServiceHolder;

import app.data.network.GenericHolder;

/** Adapts the view model use-case methods to the shared paging contract. */
public final class SearchSource implements PagedSearch {

    public final int index;
    public final SearchViewModel owner;

    public SearchSource(SearchViewModel owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override // app.search.PagedSearch
    public final Object search(String str, long offset, ContinuationImpl continuation) {
        // Each branch reads the use case from the owner at call time, so it must be assigned
        // before the first search; if it is still null, throwUninitializedPropertyAccessException
        // throws and the following throw null is never reached.
        switch (index) {
            case 0:
                app.channels.SearchChannelsUseCase channelsUseCase = owner.searchChannelsUseCase;
                if (channelsUseCase != null) {
                    return channelsUseCase.execute(str, offset, continuation);
                }
                Intrinsics.throwUninitializedPropertyAccessException("searchChannelsUseCase");
                throw null;
            default:
                app.videos.SearchVideosUseCase showsUseCase = owner.searchVideosUseCase;
                if (showsUseCase != null) {
                    return showsUseCase.execute(str, offset, continuation);
                }
                Intrinsics.throwUninitializedPropertyAccessException("searchShowsUseCase");
                throw null;
        }
    }
}
