package com.google.firebase.messaging;

import androidx.appcompat.widget.SearchView;

import app.ui.search.SearchController;
import app.ui.search.SearchMenuController;

/**
 * The search menu's close listener (kind 12): every registered controller hears that the search
 * was closed, and the search view then collapses as it does by default.
 */
public final class k_2 implements SearchView.OnCloseListener {
    public final SearchMenuController menuController;
    public final int kind;

    public k_2(SearchMenuController menuController, int kind) {
        this.menuController = menuController;
        this.kind = kind;
    }

    @Override
    public final boolean onClose() {
        for (SearchController controller : this.menuController.searchControllers) {
            controller.onSearchClosed();
        }
        return false;
    }
}
