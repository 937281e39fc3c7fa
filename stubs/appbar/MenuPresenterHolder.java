// Stand-in for AppCompat's ToolbarActionBar (androidx.appcompat.app, served only as an AAR), under
// the name its caller uses: an action bar drawn by a Toolbar, whose options menu the window's
// callback fills.
package appbar;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class MenuPresenterHolder {
    public final Toolbar toolbar;
    public final Window.Callback windowCallback;

    public MenuPresenterHolder(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    public Menu getMenu() {
        return toolbar.getMenu();
    }
}
