/*
 * Reacts to the search menu item expanding and collapsing. On collapse it asks each
 * SearchController in the menu controller's set to handle back, stopping at the first that returns
 * false. On expand it restores the pending query into the SearchView without submitting it.
 */
package app.ui.search;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

public final class SearchCollapseListener implements MenuItem.OnActionExpandListener {
    public final SearchMenuController menuController;

    public SearchCollapseListener(SearchMenuController menuController) {
        this.menuController = menuController;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "p0");
        Iterable controllers = (Iterable) this.menuController.searchControllers;
        boolean isCollection = controllers instanceof Collection;
        // Returning true lets the item collapse; an empty controller set therefore always allows
        // it.
        boolean allHandled = true;
        // Collapse only when every controller handled the back press
        if (!isCollection || !((Collection) controllers).isEmpty()) {
            Iterator iterator = controllers.iterator();
            // The loop keeps going while each call returns true; once one returns false, the later
            // controllers are not asked.
            do {
                if (!iterator.hasNext()) {
                    return allHandled;
                }
            } while (((SearchController) iterator.next()).handleBackPress());
            allHandled = false;
        }
        return allHandled;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "p0");
        SearchMenuController searchMenuController = this.menuController;
        SearchView searchView = searchMenuController.getSearchView();
        if (searchView != null) {
            // false puts the text in the field without submitting it.
            searchView.setQuery(searchMenuController.pendingQuery, false);
        }
        return true;
    }
}
