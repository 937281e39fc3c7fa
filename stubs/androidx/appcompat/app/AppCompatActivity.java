// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX ships it only from Google's repository).
package androidx.appcompat.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.savedstate.SavedStateRegistry;

public class AppCompatActivity extends FragmentActivity implements AppCompatCallback {
    private AppCompatDelegate delegate;
    private ActionBar supportActionBar;

    public AppCompatActivity() {
        super();
    }

    public AppCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this, this);
        }
        return delegate;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return ((AppCompatDelegateImpl) getDelegate()).dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public void onSupportActionModeFinished(ActionMode mode) {}

    // The toolbar becomes the window's action bar: it shows the title, the up button and the menu.
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        android.app.ActionBar bar = getActionBar();
        supportActionBar = bar != null ? new FrameworkActionBar(bar) : null;
    }

    public ActionBar getSupportActionBar() {
        if (supportActionBar == null) {
            android.app.ActionBar bar = getActionBar();
            if (bar != null) {
                supportActionBar = new FrameworkActionBar(bar);
            }
        }
        return supportActionBar;
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        ActionBar ab = getSupportActionBar();
        if (item.getItemId() == android.R.id.home && ab != null && (ab.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            return onSupportNavigateUp();
        }
        return false;
    }

    public boolean onSupportNavigateUp() {
        Intent upIntent = getParentActivityIntent();
        if (upIntent != null) {
            if (shouldUpRecreateTask(upIntent)) {
                // When the parent must be started in a new task, this returns false and leaves the
                // activity as it is. The library instead builds and starts the parent task stack,
                // finishes this activity's affinity and returns true.
                return false;
            }
            navigateUpTo(upIntent);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
    }

    @Deprecated
    @Override
    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }

    // The saved-state provider and context listener that the constructor installs, which the
    // shrinker left as classes of their own that the callers make themselves: the delegate's state
    // is saved under "androidx:appcompat", and once the activity has its context, its delegate is
    // created from that state.
    public static final class AppCompatSavedStateProvider implements SavedStateRegistry.SavedStateProvider {
        private final AppCompatActivity activity;

        public AppCompatSavedStateProvider(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override
        public Bundle saveState() {
            Bundle outState = new Bundle();
            activity.getDelegate().onSaveInstanceState(outState);
            return outState;
        }
    }

    public static final class AppCompatContextListener implements OnContextAvailableListener {
        private final AppCompatActivity activity;

        public AppCompatContextListener(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onContextAvailable(Context context) {
            AppCompatDelegate delegate = activity.getDelegate();
            delegate.installViewFactory();
            delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
        }
    }
}
