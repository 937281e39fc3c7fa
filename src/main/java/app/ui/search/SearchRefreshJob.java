/*
 * Coroutine body that starts loading the next page of search results when asked to, unless a load
 * is already running. It reads the current SearchState from the Compose state and treats
 * loadingMore as false unless the content is FilteredContent. It launches LoadNextPageContinuation
 * in the view model's own scope, so that load is not tied to this coroutine. The body never
 * suspends and returns Unit at once.
 */
package app.ui.search;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import app.search.FilteredContent;
import app.search.LoadNextPageContinuation;
import search.SearchContent;
import app.search.SearchState;
import app.search.SearchViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SearchRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean refreshOnStart;
    public final SearchViewModel viewModel;
    public final State state;

    public SearchRefreshJob(boolean refreshOnStart, SearchViewModel searchViewModel, MutableState stateHolder, Continuation continuation) {
        super(2, continuation);
        this.refreshOnStart = refreshOnStart;
        this.viewModel = searchViewModel;
        this.state = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean refresh = this.refreshOnStart;
        // Each start gets a fresh instance carrying the same flag, view model and state, bound to
        // the new continuation.
        return new SearchRefreshJob(refresh, this.viewModel, (MutableState) this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke goes through create and then runs the body directly, with Unit as the resumed
        // value.
        return ((SearchRefreshJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        SearchContent content = ((SearchState) this.state.getValue()).content;
        boolean loadingMore = false;
        // Any other content type counts as not loading more.
        FilteredContent filteredContent = content instanceof FilteredContent ? (FilteredContent) content : null;
        if (filteredContent != null) {
            loadingMore = filteredContent.loadingMore;
        }
        // Example: refreshOnStart true with loadingMore true skips the launch, so a page already
        // loading is not requested again; refreshOnStart false never launches.
        if (this.refreshOnStart && !loadingMore) {
            SearchViewModel searchViewModel = this.viewModel;
            CloseableCoroutineScope scope = ViewModelKt.getViewModelScope(searchViewModel);
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadNextPageContinuation(searchViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
