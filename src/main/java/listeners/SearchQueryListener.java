package listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.navigation.Navigation;

import com.obrezo.app.R;

import app.ui.search.SearchController;
import app.ui.search.SearchMenuController;

import kotlin.jvm.internal.Intrinsics;

/**
 * The search menu's query listener (kind 4): each change and each submit of the query goes to
 * every registered controller, and the menu keeps the latest query to put back when the search
 * view opens again. Typed on a screen with no controller (no search of its own), into the box
 * shown in the window, the query opens the search screen, whose controller takes it up.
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
        SearchView searchView = this.menuController.getSearchView();
        // Only a query typed into a box in the window opens the search screen: a text the app sets
        // on a box that is not shown (a query restored onto a collapsed box) stays in that box.
        if (this.menuController.searchControllers.isEmpty() && !newText.isEmpty()
                && searchView != null && searchView.isAttachedToWindow() && searchView.hasFocus()) {
            Context context = searchView.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The query goes as the screen's arguments, stamped so that the screen loads it once.
            Bundle args = new Bundle();
            args.putString("query", newText);
            args.putLong("deeplinkTime", System.currentTimeMillis());
            Navigation.findNavController((Activity) context, R.id.main_nav_host_fragment)
                    .navigate(R.id.search_controller_destination, args);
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
