/*
 * MenuProvider that owns the toolbar search item and the set of SearchControllers it notifies.
 * onCreateMenu inflates the menu and stores the search item. If the item's action view is a
 * SearchView, it applies any pending expand and query and installs the click, close and query-text
 * listeners, and it always installs the expand/collapse listener. pendingQuery and pendingExpand
 * let callers set state before the menu exists, while getSearchView and setSearchExpanded need
 * onCreateMenu to have run first.
 */
package app.ui.search;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.MenuProvider;

import listeners.SearchQueryListener;

import java.util.Set;

public final class SearchMenuController implements MenuProvider {
    public MenuItem searchMenuItem;
    /**
     * Starts as an empty set, so the callbacks iterate nothing until a caller assigns controllers.
     */
    public Set<SearchController> searchControllers;
    /**
     * Put into the SearchView when the menu is created and when the item expands; it may be null.
     */
    public String pendingQuery;
    /**
     * Consumed and reset to false in onCreateMenu; setSearchExpanded stores the last requested
     * state here.
     */
    public boolean pendingExpand;

    public SearchMenuController() {
        this.searchControllers = kotlin.collections.SetsKt.emptySet();
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Returns true only for the search item's id, the same one looked up in onCreateMenu,
        // which marks that selection as handled.
        return menuItem.getItemId() == 2131428773;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(2131755016, menu);
        MenuItem findItem = menu.findItem(2131428773);
        // The inflated menu must contain the search item, or this throws.
        Intrinsics.checkNotNull(findItem);
        this.searchMenuItem = findItem;
        SearchView searchView = getSearchView();
        if (searchView != null) {
            // Iconified is the inverse of expanded, so pendingExpand true opens the field.
            searchView.setIconified(!this.pendingExpand);
            if (this.pendingExpand) {
                findItem.expandActionView();
            }
            this.pendingExpand = false;
            searchView.setSubmitButtonEnabled(false);
            // true submits the restored query right away, unlike the expand listener, which only
            // sets the text.
            searchView.setQuery(this.pendingQuery, true);
            SearchClickListener searchClickListener = new SearchClickListener(this, 0);
            searchView.setOnSearchClickListener(searchClickListener);
            searchView.setOnCloseListener(new com.google.firebase.messaging.k_2(this, 12));
            searchView.setOnQueryTextListener(new SearchQueryListener(this, 4));
        }
        // Installed even when the action view is not a SearchView.
        findItem.setOnActionExpandListener(new SearchCollapseListener(this));
    }

    public final SearchView getSearchView() {
        MenuItem menuItem = this.searchMenuItem;
        if (menuItem != null) {
            View actionView = menuItem.getActionView();
            return actionView instanceof SearchView ? (SearchView) actionView : null;
        }
        // Before onCreateMenu this throws instead of returning null; a null result means only that
        // the action view is not a SearchView.
        Intrinsics.throwUninitializedPropertyAccessException("searchMenuItem");
        throw null;
    }

    public final void setSearchExpanded(boolean z) {
        SearchView searchView = getSearchView();
        if (searchView != null) {
            searchView.setIconified(!z);
            if (z) {
                MenuItem menuItem = this.searchMenuItem;
                if (menuItem != null) {
                    menuItem.expandActionView();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("searchMenuItem");
                    throw null;
                }
            } else {
                MenuItem menuItem2 = this.searchMenuItem;
                if (menuItem2 != null) {
                    menuItem2.collapseActionView();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("searchMenuItem");
                    throw null;
                }
            }
            // Reached only when a SearchView exists; otherwise neither the view nor pendingExpand
            // changes.
            this.pendingExpand = z;
        }
    }
}
