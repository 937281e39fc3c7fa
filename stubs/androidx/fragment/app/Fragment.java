// Stand-in for androidx.fragment.app.Fragment (AndroidX ships it only from Google's repository).
package androidx.fragment.app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class Fragment implements ComponentCallbacks, View.OnCreateContextMenuListener, LifecycleOwner,
        ViewModelStoreOwner, HasDefaultViewModelProviderFactory, SavedStateRegistryOwner, ActivityResultCaller {

    static final int INITIALIZING = -1;
    static final int ATTACHED = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int ACTIVITY_CREATED = 4;
    /**
     * STARTED is 5 in this stub, whereas the library has AWAITING_EXIT_EFFECTS at 3,
     * AWAITING_ENTER_EFFECTS at 5 and STARTED at 6. Comparisons within this stub depend only on
     * the order, which is the same.
     */
    static final int STARTED = 5;
    static final int RESUMED = 7;

    int mState = INITIALIZING;
    Bundle mSavedFragmentState;
    String mWho = UUID.randomUUID().toString();
    Bundle mArguments;
    Fragment mTarget;
    int mTargetRequestCode;
    boolean mAdded;
    boolean mRemoving;
    boolean mBeingSaved;
    boolean mFromLayout;
    boolean mInLayout;
    boolean mRestored;
    boolean mPerformedCreateView;
    int mBackStackNesting;
    FragmentManager mFragmentManager;
    FragmentHostCallback<?> mHost;
    FragmentManager mChildFragmentManager = new FragmentManager();
    Fragment mParentFragment;
    int mFragmentId;
    int mContainerId;
    String mTag;
    boolean mHidden;
    boolean mDetached;
    boolean mRetainInstance;
    boolean mHasMenu;
    boolean mMenuVisible = true;
    boolean mCalled;
    ViewGroup mContainer;
    View mView;
    boolean mUserVisibleHint = true;
    Lifecycle.State mMaxState = Lifecycle.State.RESUMED;
    LifecycleRegistry mLifecycleRegistry;
    FragmentViewLifecycleOwner mViewLifecycleOwner;
    MutableLiveData<LifecycleOwner> mViewLifecycleOwnerLiveData = new MutableLiveData<>();
    private final SavedStateRegistry mSavedStateRegistry = new SavedStateRegistry();
    private ViewModelStore mViewModelStore;
    private ViewModelProvider.Factory mDefaultFactory;
    private final int mContentLayoutId;
    private final AtomicInteger mNextLocalRequestCode = new AtomicInteger();
    private final ArrayList<Runnable> mOnPreAttachedListeners = new ArrayList<>();
    LayoutInflater mLayoutInflater;
    Object mEnterTransition;
    Object mExitTransition;
    Object mReturnTransition;
    Object mReenterTransition;
    Object mSharedElementEnterTransition;
    Object mSharedElementReturnTransition;
    androidx.core.app.SharedElementCallback mEnterTransitionCallback;
    boolean mPostponed;

    public Fragment() {
        mContentLayoutId = 0;
        initLifecycle();
    }

    public Fragment(int contentLayoutId) {
        mContentLayoutId = contentLayoutId;
        initLifecycle();
    }

    private void initLifecycle() {
        mLifecycleRegistry = new LifecycleRegistry(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return mViewLifecycleOwner;
    }

    public LiveData<LifecycleOwner> getViewLifecycleOwnerLiveData() {
        return mViewLifecycleOwnerLiveData;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        // The store is kept in the fragment object itself. In the library, getViewModelStore asks
        // the FragmentManager, which holds each fragment's store in its retained
        // FragmentManagerViewModel, keyed by mWho.
        if (mViewModelStore == null) {
            mViewModelStore = new ViewModelStore();
        }
        return mViewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        if (mDefaultFactory == null) {
            Application application = null;
            Context appContext = requireContext().getApplicationContext();
            while (appContext instanceof ContextWrapper) {
                if (appContext instanceof Application) {
                    application = (Application) appContext;
                    break;
                }
                appContext = ((ContextWrapper) appContext).getBaseContext();
            }
            // The library's default factory is a SavedStateViewModelFactory over the application,
            // this fragment and its arguments, so ViewModels made through this stub's factory get
            // no SavedStateHandle from it.
            mDefaultFactory = application != null
                    ? new ViewModelProvider.AndroidViewModelFactory(application)
                    : ViewModelProvider.NewInstanceFactory.getInstance();
        }
        return mDefaultFactory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Only the application goes into the extras here. The library also puts in this fragment
        // as saved-state registry owner and ViewModel store owner, plus its arguments as default
        // args when there are any.
        MutableCreationExtras extras = new MutableCreationExtras();
        Context appContext = mHost != null ? requireContext().getApplicationContext() : null;
        if (appContext instanceof Application) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, (Application) appContext);
        }
        return extras;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return mSavedStateRegistry;
    }

    public static Fragment instantiate(Context context, String fname) {
        return instantiate(context, fname, null);
    }

    public static Fragment instantiate(Context context, String fname, Bundle args) {
        Fragment f = new FragmentFactory().instantiate(context.getClassLoader(), fname);
        if (args != null) {
            args.setClassLoader(f.getClass().getClassLoader());
            f.setArguments(args);
        }
        return f;
    }

    @Override
    public final boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append(getClass().getSimpleName()).append("{").append(Integer.toHexString(System.identityHashCode(this))).append("}");
        sb.append(" (").append(mWho);
        if (mFragmentId != 0) {
            sb.append(" id=0x").append(Integer.toHexString(mFragmentId));
        }
        if (mTag != null) {
            sb.append(" tag=").append(mTag);
        }
        sb.append(")");
        return sb.toString();
    }

    public final int getId() {
        return mFragmentId;
    }

    public final String getTag() {
        return mTag;
    }

    public void setArguments(Bundle args) {
        if (mFragmentManager != null && isStateSaved()) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final boolean isStateSaved() {
        return mFragmentManager != null && mFragmentManager.isStateSaved();
    }

    public Context getContext() {
        return mHost == null ? null : mHost.getContext();
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final FragmentActivity getActivity() {
        return mHost == null ? null : (FragmentActivity) mHost.getActivity();
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Object getHost() {
        return mHost == null ? null : mHost.onGetHost();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    @Deprecated
    public final FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return mChildFragmentManager;
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    public final Fragment requireParentFragment() {
        Fragment parent = getParentFragment();
        if (parent == null) {
            Context context = getContext();
            if (context == null) {
                throw new IllegalStateException("Fragment " + this + " is not attached to any Fragment or host");
            }
            throw new IllegalStateException("Fragment " + this + " is not a child Fragment, it is directly attached to " + context);
        }
        return parent;
    }

    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    public final boolean isDetached() {
        return mDetached;
    }

    public final boolean isRemoving() {
        return mRemoving;
    }

    public final boolean isResumed() {
        return mState >= RESUMED;
    }

    public final boolean isVisible() {
        return isAdded() && !isHidden() && mView != null && mView.getWindowToken() != null && mView.getVisibility() == View.VISIBLE;
    }

    public final boolean isHidden() {
        return mHidden || (mFragmentManager != null && mParentFragment != null && mParentFragment.isHidden());
    }

    final boolean isInBackStack() {
        return mBackStackNesting > 0;
    }

    public void onHiddenChanged(boolean hidden) {}

    @Deprecated
    public void setHasOptionsMenu(boolean hasMenu) {
        if (mHasMenu != hasMenu) {
            mHasMenu = hasMenu;
            if (isAdded() && !isHidden()) {
                mHost.onSupportInvalidateOptionsMenu();
            }
        }
    }

    public final boolean isMenuVisible() {
        return mMenuVisible && (mFragmentManager == null || mParentFragment == null || mParentFragment.isMenuVisible());
    }

    public void startActivity(Intent intent) {
        startActivity(intent, null);
    }

    public void startActivity(Intent intent, Bundle options) {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        mHost.onStartActivityFromFragment(this, intent, -1, options);
    }

    @Deprecated
    public void startActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode, null);
    }

    @Deprecated
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        mHost.onStartActivityFromFragment(this, intent, requestCode, options);
    }

    @Deprecated
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Deprecated
    public final void requestPermissions(String[] permissions, int requestCode) {
        // Asks the activity directly, so no shown code here routes the result to this fragment's
        // onRequestPermissionsResult. The library launches the request through the parent
        // FragmentManager, which delivers the result back to this fragment.
        requireActivity().requestPermissions(permissions, requestCode);
    }

    @Deprecated
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}

    public boolean shouldShowRequestPermissionRationale(String permission) {
        return mHost != null && mHost.onShouldShowRequestPermissionRationale(permission);
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (mHost == null) {
            throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        }
        LayoutInflater result = mHost.onGetLayoutInflater().cloneInContext(mHost.getContext());
        // Container views in this fragment's layouts hold child fragments.
        result.setFactory2(mChildFragmentManager.getLayoutInflaterFactory());
        return result;
    }

    public final LayoutInflater getLayoutInflater() {
        if (mLayoutInflater == null) {
            return performGetLayoutInflater(null);
        }
        return mLayoutInflater;
    }

    LayoutInflater performGetLayoutInflater(Bundle savedInstanceState) {
        mLayoutInflater = onGetLayoutInflater(savedInstanceState);
        return mLayoutInflater;
    }

    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        mCalled = true;
    }

    @Deprecated
    public void onAttachFragment(Fragment childFragment) {}

    public void onAttach(Context context) {
        mCalled = true;
        Activity hostActivity = mHost == null ? null : mHost.getActivity();
        if (hostActivity != null) {
            mCalled = false;
            onAttach(hostActivity);
        }
    }

    @Deprecated
    public void onAttach(Activity activity) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContentLayoutId != 0) {
            return inflater.inflate(mContentLayoutId, container, false);
        }
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {}

    public View getView() {
        return mView;
    }

    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    @Deprecated
    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onSaveInstanceState(Bundle outState) {}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        mCalled = true;
    }

    public void onPrimaryNavigationFragmentChanged(boolean isPrimaryNavigationFragment) {}

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    @Override
    public void onLowMemory() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onDetach() {
        mCalled = true;
    }

    @Deprecated
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {}

    @Deprecated
    public void onPrepareOptionsMenu(Menu menu) {}

    @Deprecated
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        requireActivity().onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return prepareCallInternal(contract, () -> {
            if (mHost != null && mHost.onGetHost() instanceof ActivityResultRegistryOwner) {
                return ((ActivityResultRegistryOwner) mHost.onGetHost()).getActivityResultRegistry();
            }
            return requireActivity().getActivityResultRegistry();
        }, callback);
    }

    @Override
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultRegistry registry, ActivityResultCallback<O> callback) {
        return prepareCallInternal(contract, () -> registry, callback);
    }

    private interface RegistrySource {
        ActivityResultRegistry get();
    }

    private <I, O> ActivityResultLauncher<I> prepareCallInternal(ActivityResultContract<I, O> contract, RegistrySource registrySource, ActivityResultCallback<O> callback) {
        if (mState > CREATED) {
            throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        String key = "fragment_" + mWho + "_rq#" + mNextLocalRequestCode.getAndIncrement();
        ActivityResultLauncher<I>[] delegate = new ActivityResultLauncher[1];
        Runnable register = () -> delegate[0] = registrySource.get().register(key, this, contract, callback);
        if (mState >= ATTACHED) {
            register.run();
        } else {
            mOnPreAttachedListeners.add(register);
        }
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, android.app.ActivityOptions options) {
                if (delegate[0] == null) {
                    throw new IllegalStateException("Operation cannot be started before fragment is in created state");
                }
                delegate[0].launch(input, options);
            }

            @Override
            public void unregister() {
                if (delegate[0] != null) {
                    delegate[0].unregister();
                    delegate[0] = null;
                }
            }

            @Override
            public ActivityResultContract<I, ?> getContract() {
                return contract;
            }
        };
    }

    // The steps its manager takes it through.

    void performAttach() {
        for (Runnable listener : mOnPreAttachedListeners) {
            listener.run();
        }
        mOnPreAttachedListeners.clear();
        mChildFragmentManager.attachController(mHost, this);
        mState = ATTACHED;
        mCalled = false;
        onAttach(mHost.getContext());
        if (!mCalled) {
            throw new SuperNotCalledException("Fragment " + this + " did not call through to super.onAttach()");
        }
        mFragmentManager.dispatchOnAttachFragment(this);
        mChildFragmentManager.dispatchAttach();
    }

    void performCreate(Bundle savedInstanceState) {
        mChildFragmentManager.noteStateNotSaved();
        mState = CREATED;
        mCalled = false;
        mSavedStateRegistry.performRestore(savedInstanceState);
        onCreate(savedInstanceState);
        if (!mCalled) {
            throw new SuperNotCalledException("Fragment " + this + " did not call through to super.onCreate()");
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // Moves the child manager to created after onCreate returns, whatever the subclass did. In
        // the library, super.onCreate does this after restoring the child fragments' saved state,
        // which this stub does not restore.
        mChildFragmentManager.dispatchCreate();
    }

    void performCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mChildFragmentManager.noteStateNotSaved();
        mPerformedCreateView = true;
        mViewLifecycleOwner = new FragmentViewLifecycleOwner(this, getViewModelStore());
        mView = onCreateView(inflater, container, savedInstanceState);
        if (mView != null) {
            mViewLifecycleOwner.initialize();
            // Before publishing the owner, the library also sets it on the new view as its
            // ViewTree lifecycle, ViewModel store and saved-state registry owner. This stub leaves
            // the view without them.
            mViewLifecycleOwnerLiveData.setValue(mViewLifecycleOwner);
        } else {
            // A null view just drops the view lifecycle owner here. The library throws
            // IllegalStateException at this point if the owner's lifecycle was already used during
            // onCreateView.
            mViewLifecycleOwner = null;
        }
    }

    void performViewCreated() {
        onViewCreated(mView, mSavedFragmentState);
        mChildFragmentManager.dispatchViewCreated();
    }

    void performActivityCreated(Bundle savedInstanceState) {
        mChildFragmentManager.noteStateNotSaved();
        mState = ACTIVITY_CREATED;
        mCalled = false;
        onActivityCreated(savedInstanceState);
        if (!mCalled) {
            throw new SuperNotCalledException("Fragment " + this + " did not call through to super.onActivityCreated()");
        }
        // Only onViewStateRestored runs here. The library first puts back the view hierarchy's
        // saved state before calling it, and this stub keeps no such state.
        if (mView != null) {
            mCalled = false;
            onViewStateRestored(savedInstanceState);
            if (!mCalled) {
                throw new SuperNotCalledException("Fragment " + this + " did not call through to super.onViewStateRestored()");
            }
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        mSavedFragmentState = null;
        mChildFragmentManager.dispatchActivityCreated();
    }

    void performStart() {
        mChildFragmentManager.noteStateNotSaved();
        mChildFragmentManager.execPendingActions();
        mState = STARTED;
        mCalled = false;
        onStart();
        if (!mCalled) {
            throw new SuperNotCalledException("Fragment " + this + " did not call through to super.onStart()");
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (mView != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        mChildFragmentManager.dispatchStart();
    }

    void performResume() {
        mChildFragmentManager.noteStateNotSaved();
        mChildFragmentManager.execPendingActions();
        mState = RESUMED;
        mCalled = false;
        onResume();
        if (!mCalled) {
            throw new SuperNotCalledException("Fragment " + this + " did not call through to super.onResume()");
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mView != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        mChildFragmentManager.dispatchResume();
    }

    void performPause() {
        mChildFragmentManager.dispatchPause();
        if (mView != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mState = STARTED;
        mCalled = false;
        onPause();
        if (!mCalled) {
            throw new SuperNotCalledException("Fragment " + this + " did not call through to super.onPause()");
        }
    }

    void performStop() {
        mChildFragmentManager.dispatchStop();
        if (mView != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mState = ACTIVITY_CREATED;
        mCalled = false;
        onStop();
        if (!mCalled) {
            throw new SuperNotCalledException("Fragment " + this + " did not call through to super.onStop()");
        }
    }

    void performDestroyView() {
        mChildFragmentManager.dispatchDestroyView();
        // A view torn down before its lifecycle was created (a navigation made while the view was
        // being created) has no lifecycle to end.
        if (mView != null && mViewLifecycleOwner != null
                && mViewLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        mState = CREATED;
        mCalled = false;
        onDestroyView();
        if (!mCalled) {
            throw new SuperNotCalledException("Fragment " + this + " did not call through to super.onDestroyView()");
        }
        // Unlike in the library, no loaders are marked for redelivery after the view is destroyed.
        mPerformedCreateView = false;
    }

    void performDestroy() {
        mChildFragmentManager.dispatchDestroy();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        mState = ATTACHED;
        mCalled = false;
        onDestroy();
        if (!mCalled) {
            throw new SuperNotCalledException("Fragment " + this + " did not call through to super.onDestroy()");
        }
        FragmentActivity activity = getActivity();
        if (mViewModelStore != null && (activity == null || !activity.isChangingConfigurations())) {
            mViewModelStore.clear();
        }
    }

    void performDetach() {
        mState = INITIALIZING;
        mCalled = false;
        onDetach();
        mLayoutInflater = null;
        if (!mCalled) {
            throw new SuperNotCalledException("Fragment " + this + " did not call through to super.onDetach()");
        }
        if (!mChildFragmentManager.isDestroyed()) {
            mChildFragmentManager.dispatchDestroy();
        }
        // Replaced on every detach, whereas the library makes a new child manager only when the
        // old one had not yet been destroyed.
        mChildFragmentManager = new FragmentManager();
    }

    void performHiddenChanged(boolean hidden) {
        onHiddenChanged(hidden);
    }

    boolean performCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean show = false;
        if (!mHidden) {
            if (mHasMenu && mMenuVisible) {
                show = true;
                onCreateOptionsMenu(menu, inflater);
            }
            show |= mChildFragmentManager.dispatchCreateOptionsMenu(menu, inflater);
        }
        return show;
    }

    boolean performPrepareOptionsMenu(Menu menu) {
        boolean show = false;
        if (!mHidden) {
            if (mHasMenu && mMenuVisible) {
                show = true;
                onPrepareOptionsMenu(menu);
            }
            show |= mChildFragmentManager.dispatchPrepareOptionsMenu(menu);
        }
        return show;
    }

    boolean performOptionsItemSelected(MenuItem item) {
        if (!mHidden) {
            if (mHasMenu && mMenuVisible && onOptionsItemSelected(item)) {
                return true;
            }
            return mChildFragmentManager.dispatchOptionsItemSelected(item);
        }
        return false;
    }

    public static class InstantiationException extends RuntimeException {
        public InstantiationException(String msg, Exception cause) {
            super(msg, cause);
        }
    }

    static final class SuperNotCalledException extends RuntimeException {
        SuperNotCalledException(String msg) {
            super(msg);
        }
    }

    public androidx.core.app.SharedElementCallback getEnterTransitionCallback() {
        return mEnterTransitionCallback;
    }
}
