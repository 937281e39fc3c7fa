// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle (AndroidX ships it only from Google's repository).
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

// Ties a drawer to the toolbar's navigation button: the button opens and closes the drawer while
// the drawer indicator is on, and otherwise calls the toolbar navigation listener.
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDrawerContentDescRes;
    private final int closeDrawerContentDescRes;
    private boolean drawerIndicatorEnabled = true;
    private boolean drawerSlideAnimationEnabled = true;
    private float position;
    private Drawable homeAsUpIndicator;
    private View.OnClickListener toolbarNavigationClickListener;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this(activity, drawerLayout, null, openDrawerContentDescRes, closeDrawerContentDescRes);
    }

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this(activity, drawerLayout, toolbar, 0, 0);
    }

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> {
                if (drawerIndicatorEnabled) {
                    toggle();
                } else if (toolbarNavigationClickListener != null) {
                    toolbarNavigationClickListener.onClick(v);
                }
            });
        }
    }

    public void syncState() {
        position = drawerLayout.isDrawerOpen(Gravity.START) ? 1f : 0f;
        if (drawerIndicatorEnabled) {
            setActionBarUpIndicator(position == 1f ? closeDrawerContentDescRes : openDrawerContentDescRes);
        }
    }

    private void setActionBarUpIndicator(int contentDescRes) {
        if (toolbar != null && contentDescRes != 0) {
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }

    private void toggle() {
        int drawerLockMode = drawerLayout.getDrawerLockMode(Gravity.START);
        if (drawerLayout.isDrawerVisible(Gravity.START) && drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null && item.getItemId() == android.R.id.home && drawerIndicatorEnabled) {
            toggle();
            return true;
        }
        return false;
    }

    public void setDrawerIndicatorEnabled(boolean enable) {
        drawerIndicatorEnabled = enable;
    }

    public boolean isDrawerIndicatorEnabled() {
        return drawerIndicatorEnabled;
    }

    public void setDrawerSlideAnimationEnabled(boolean enabled) {
        drawerSlideAnimationEnabled = enabled;
    }

    public boolean isDrawerSlideAnimationEnabled() {
        return drawerSlideAnimationEnabled;
    }

    public void setHomeAsUpIndicator(Drawable indicator) {
        homeAsUpIndicator = indicator;
        if (toolbar != null && !drawerIndicatorEnabled) {
            toolbar.setNavigationIcon(indicator);
        }
    }

    public void setToolbarNavigationClickListener(View.OnClickListener onToolbarNavigationClickListener) {
        toolbarNavigationClickListener = onToolbarNavigationClickListener;
    }

    public View.OnClickListener getToolbarNavigationClickListener() {
        return toolbarNavigationClickListener;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        position = drawerSlideAnimationEnabled ? Math.min(1f, Math.max(0, slideOffset)) : 0f;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        position = 1f;
        if (drawerIndicatorEnabled) {
            setActionBarUpIndicator(closeDrawerContentDescRes);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        position = 0f;
        if (drawerIndicatorEnabled) {
            setActionBarUpIndicator(openDrawerContentDescRes);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {}
}
