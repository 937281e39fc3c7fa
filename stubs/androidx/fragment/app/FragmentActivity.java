// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX ships it only from Google's repository).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public class FragmentActivity extends ComponentActivity {
    final HostCallbacks mHost = new HostCallbacks();
    final LifecycleRegistry mFragmentLifecycleRegistry = new LifecycleRegistry(this);
    boolean mCreated;
    boolean mResumed;
    boolean mStopped = true;

    public FragmentActivity() {
        super();
    }

    public FragmentActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    public FragmentManager getSupportFragmentManager() {
        return mHost.fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (mHost.fragmentManager.getHost() == null) {
            // savedInstanceState never reaches the fragment manager in this stub, so no fragments
            // are restored after recreation, unlike AndroidX, which restores the fragment state it
            // saved with the activity.
            mHost.fragmentManager.attachController(mHost, null);
        }
        super.onCreate(savedInstanceState);
        mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        mHost.fragmentManager.dispatchCreate();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View v = mHost.fragmentManager.getLayoutInflaterFactory().onCreateView(parent, name, context, attrs);
        if (v == null) {
            return super.onCreateView(parent, name, context, attrs);
        }
        return v;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View v = mHost.fragmentManager.getLayoutInflaterFactory().onCreateView(null, name, context, attrs);
        if (v == null) {
            return super.onCreateView(name, context, attrs);
        }
        return v;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHost.fragmentManager.dispatchDestroy();
        mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mResumed = false;
        mHost.fragmentManager.dispatchPause();
        mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        mHost.fragmentManager.noteStateNotSaved();
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mHost.fragmentManager.noteStateNotSaved();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        mHost.fragmentManager.noteStateNotSaved();
        super.onResume();
        mResumed = true;
        mHost.fragmentManager.execPendingActions();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        onResumeFragments();
    }

    protected void onResumeFragments() {
        mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        mHost.fragmentManager.dispatchResume();
    }

    @Override
    protected void onStart() {
        mHost.fragmentManager.noteStateNotSaved();
        super.onStart();
        mStopped = false;
        if (!mCreated) {
            mCreated = true;
            mHost.fragmentManager.dispatchActivityCreated();
        }
        mHost.fragmentManager.execPendingActions();
        mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        mHost.fragmentManager.dispatchStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mStopped = true;
        mHost.fragmentManager.dispatchStop();
        mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing from the fragment manager is written to outState in this stub, unlike AndroidX,
        // which saves the fragments' state along with the activity's state.
        mHost.fragmentManager.saveAllState();
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        boolean show = super.onCreatePanelMenu(featureId, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            show |= mHost.fragmentManager.dispatchCreateOptionsMenu(menu, getMenuInflater());
        }
        return show;
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        boolean show = super.onPreparePanel(featureId, view, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            show |= mHost.fragmentManager.dispatchPrepareOptionsMenu(menu);
        }
        return show;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        // Context menu items go to dispatchOptionsItemSelected in this stub, unlike AndroidX,
        // which sends FEATURE_CONTEXT_MENU selections to the fragments' context item handling
        // instead.
        if (featureId == Window.FEATURE_OPTIONS_PANEL || featureId == Window.FEATURE_CONTEXT_MENU) {
            return mHost.fragmentManager.dispatchOptionsItemSelected(item);
        }
        return false;
    }

    @Deprecated
    public void onAttachFragment(Fragment fragment) {}

    @Deprecated
    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }

    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            startActivity(intent, options);
        } else {
            startActivityForResult(intent, requestCode, options);
        }
    }

    class HostCallbacks extends FragmentHostCallback<FragmentActivity> {
        HostCallbacks() {
            super(FragmentActivity.this, FragmentActivity.this, new Handler(Looper.getMainLooper()));
            fragmentManager.addFragmentOnAttachListener((fm, fragment) -> FragmentActivity.this.onAttachFragment(fragment));
        }

        @Override
        public FragmentActivity onGetHost() {
            return FragmentActivity.this;
        }

        @Override
        public LayoutInflater onGetLayoutInflater() {
            return FragmentActivity.this.getLayoutInflater().cloneInContext(FragmentActivity.this);
        }

        @Override
        public View onFindViewById(int id) {
            return FragmentActivity.this.findViewById(id);
        }

        @Override
        public boolean onHasView() {
            Window w = getWindow();
            return w != null && w.peekDecorView() != null;
        }

        @Override
        public void onStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
            FragmentActivity.this.startActivityFromFragment(fragment, intent, requestCode, options);
        }

        @Override
        public void onSupportInvalidateOptionsMenu() {
            FragmentActivity.this.invalidateOptionsMenu();
        }

        @Override
        public boolean onShouldShowRequestPermissionRationale(String permission) {
            return FragmentActivity.this.shouldShowRequestPermissionRationale(permission);
        }
    }
}
