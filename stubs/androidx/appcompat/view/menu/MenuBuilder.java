// Stand-in for androidx.appcompat.view.menu.MenuBuilder (AppCompat ships only as an AAR): the menu
// that holds the items of an app bar or a popup. Its callers only test for it and pause its
// item-change dispatch while they rebuild it.
package androidx.appcompat.view.menu;

import android.view.Menu;

public abstract class MenuBuilder implements Menu {
    private boolean preventDispatchingItemsChanged;
    private boolean itemsChangedWhileDispatchPrevented;

    /** Holds back item-change dispatch until startDispatchingItemsChanged. */
    public void stopDispatchingItemsChanged() {
        if (!preventDispatchingItemsChanged) {
            preventDispatchingItemsChanged = true;
            itemsChangedWhileDispatchPrevented = false;
        }
    }

    /** Lets dispatch go on again, and dispatches once if items changed while it was held. */
    public void startDispatchingItemsChanged() {
        preventDispatchingItemsChanged = false;
        if (itemsChangedWhileDispatchPrevented) {
            itemsChangedWhileDispatchPrevented = false;
            onItemsChanged(true);
        }
    }

    public void onItemsChanged(boolean structureChanged) {
        if (preventDispatchingItemsChanged) {
            itemsChangedWhileDispatchPrevented = true;
        }
    }
}
