// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle (AndroidX ships it only from Google's repository).
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

// Ties a drawer to the toolbar's navigation button: the button opens and closes the drawer while
// the drawer indicator is on, and otherwise calls the toolbar navigation listener.
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;
    // The library's own fields, which the drawer configuration reads and sets directly.
    public final DrawerLayout mDrawerLayout;
    private final Toolbar toolbar;
    public final int mOpenDrawerContentDescRes;
    public final int mCloseDrawerContentDescRes;
    public boolean mDrawerIndicatorEnabled = true;
    private boolean drawerSlideAnimationEnabled = true;
    private float position;
    // The drawer arrow that the navigation button shows while the indicator is on: a placeholder
    // square (no library art), in the colour the library's arrow takes (colorControlNormal).
    public Drawable mSlider;
    public Drawable mHomeAsUpIndicator;
    private View.OnClickListener toolbarNavigationClickListener;

    /**
     * With no toolbar this toggle sets no icon or description and handles no navigation clicks,
     * since each of those calls needs one. AndroidX's toggle drives the activity's own action bar
     * in that case.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int mOpenDrawerContentDescRes, int mCloseDrawerContentDescRes) {
        this(activity, drawerLayout, null, mOpenDrawerContentDescRes, mCloseDrawerContentDescRes);
    }

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this(activity, drawerLayout, toolbar, 0, 0);
    }

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int mOpenDrawerContentDescRes, int mCloseDrawerContentDescRes) {
        this.activity = activity;
        this.mDrawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.mOpenDrawerContentDescRes = mOpenDrawerContentDescRes;
        this.mCloseDrawerContentDescRes = mCloseDrawerContentDescRes;
        mSlider = slider(activity);
        if (toolbar != null) {
            // The toolbar's own navigation icon is the up indicator shown while the drawer's is off.
            mHomeAsUpIndicator = toolbar.getNavigationIcon();
            toolbar.setNavigationOnClickListener(v -> {
                if (mDrawerIndicatorEnabled) {
                    toggle();
                } else if (toolbarNavigationClickListener != null) {
                    toolbarNavigationClickListener.onClick(v);
                }
            });
        }
    }

    private static Drawable slider(Activity activity) {
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.colorControlNormal});
        int color = a.getColor(0, 0xFF616161);
        a.recycle();
        int size = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        GradientDrawable square = new GradientDrawable();
        square.setColor(color);
        square.setSize(size, size);
        return square;
    }

    public void syncState() {
        position = mDrawerLayout.isDrawerOpen(Gravity.START) ? 1f : 0f;
        if (mDrawerIndicatorEnabled) {
            setActionBarUpIndicator(mSlider, position == 1f ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes);
        }
    }

    private void setActionBarUpIndicator(int contentDescRes) {
        // A zero resource leaves the current description in place here. AndroidX's toolbar
        // delegate restores the toolbar's default description instead.
        if (toolbar != null && contentDescRes != 0) {
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }

    public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(upDrawable);
        }
        setActionBarUpIndicator(contentDescRes);
    }

    private void toggle() {
        int drawerLockMode = mDrawerLayout.getDrawerLockMode(Gravity.START);
        if (mDrawerLayout.isDrawerVisible(Gravity.START) && drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else if (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null && item.getItemId() == android.R.id.home && mDrawerIndicatorEnabled) {
            toggle();
            return true;
        }
        return false;
    }

    /**
     * A null indicator is stored and shown as is here. AndroidX falls back to the theme's up
     * indicator instead.
     */
    public void setHomeAsUpIndicator(Drawable indicator) {
        mHomeAsUpIndicator = indicator;
        if (toolbar != null && !mDrawerIndicatorEnabled) {
            toolbar.setNavigationIcon(indicator);
        }
    }

    public void setToolbarNavigationClickListener(View.OnClickListener onToolbarNavigationClickListener) {
        toolbarNavigationClickListener = onToolbarNavigationClickListener;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // The position is only stored here and the square never animates. AndroidX's drawer arrow
        // redraws from this value.
        position = drawerSlideAnimationEnabled ? Math.min(1f, Math.max(0, slideOffset)) : 0f;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        position = 1f;
        if (mDrawerIndicatorEnabled) {
            setActionBarUpIndicator(mCloseDrawerContentDescRes);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        position = 0f;
        if (mDrawerIndicatorEnabled) {
            setActionBarUpIndicator(mOpenDrawerContentDescRes);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {}

    /** What the toggle needs of the screen's action bar or toolbar to show its indicator. */
    public interface Delegate {
        void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes);

        void setActionBarDescription(int contentDescRes);

        Drawable getThemeUpIndicator();

        android.content.Context getActionBarThemedContext();

        boolean isNavigationVisible();
    }
}
