package listeners;

import androidx.appcompat.widget.SearchView;

import app.ui.search.SearchController;
import app.ui.search.SearchMenuController;

import kotlin.jvm.internal.Intrinsics;

/**
 * The search menu's query listener (kind 4): each change and each submit of the query goes to
 * every registered controller, and the menu keeps the latest query to put back when the search
 * view opens again.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchMenuController menuController;
    public final int kind;

    public SearchQueryListener(SearchMenuController menuController, int kind) {
        this.menuController = menuController;
        this.kind = kind;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        this.menuController.pendingQuery = newText;
        for (SearchController controller : this.menuController.searchControllers) {
            controller.updateQuery(newText);
        }
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.menuController.pendingQuery = query;
        for (SearchController controller : this.menuController.searchControllers) {
            controller.submitQuery(query);
        }
        return true;
    }
}
