/*
 * Connects a SearchFragment's view model to the menu's search callbacks. handleBackPress first
 * moves a non-ALL filter back to ALL by launching a tab-switch coroutine in the view model scope
 * and returns false, so the caller keeps the search open. When the filter is already ALL, it pops
 * the back stack at a fixed destination and returns true. submitQuery and updateQuery both forward
 * the text to setQuery.
 */
package app.ui.search;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import app.search.SearchFilter;
import app.search.SearchState;
import app.search.SearchViewModel;
import app.search.SetTabContinuation;

import kotlin.jvm.internal.Intrinsics;

import com.obrezo.app.ui.search.SearchFragment;

import kotlinx.coroutines.BuildersKt;

import androidx.navigation.NavController;

import navigation.ChannelSearchState;

import screens.SearchItemKt;

public final class SearchController {
    public final SearchFragment fragment;

    public SearchController(SearchFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean handleBackPress() {
        SearchFragment searchFragment = this.fragment;
        SearchFilter currentFilter = SearchItemKt.currentFilter((SearchState) searchFragment.getViewModel().uiState.getValue());
        SearchFilter allFilter = SearchFilter.ALL;
        boolean handled;
        if (currentFilter != allFilter) {
            // Reset to the "all" tab instead of leaving the screen
            SearchViewModel viewModel = searchFragment.getViewModel();
            CloseableCoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            SetTabContinuation block = new SetTabContinuation(viewModel, allFilter, null);
            // false makes SearchCollapseListener refuse the collapse; the tab switch itself runs
            // later in the launched coroutine.
            handled = false;
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        } else {
            ChannelSearchState navigation = searchFragment.getViewModel().navigation;
            if (navigation == null) {
                // An unset navigation field throws UninitializedPropertyAccessException instead of
                // returning a value.
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            }
            NavController navController = navigation.navController;
            handled = true;
            // inclusive true also removes the named destination itself from the back stack.
            navController.popBackStack(2131428772, true);
        }
        return handled;
    }

    public final void submitQuery(String str) {
        this.fragment.getViewModel().setQuery(str);
    }

    /**
     * Empty; SearchClickListener case 0 calls it for every controller.
     */
    public final void onSearchClosed() {
    }

    public final void updateQuery(String str) {
        this.fragment.getViewModel().setQuery(str);
    }
}
