// Stand-in for androidx.appcompat.view.menu.MenuPresenter (AppCompat ships only as an AAR): what
// a menu's presenter tells its owner.
package androidx.appcompat.view.menu;

public interface MenuPresenter {
    interface Callback {
        void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

        boolean onOpenSubMenu(MenuBuilder subMenu);
    }
}
