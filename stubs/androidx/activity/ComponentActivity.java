// Stand-in for androidx.activity.ComponentActivity (AndroidX ships it only from Google's repository).
package androidx.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.MenuHost;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner,
        HasDefaultViewModelProviderFactory, SavedStateRegistryOwner, OnBackPressedDispatcherOwner,
        ActivityResultRegistryOwner, ActivityResultCaller, MenuHost {

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    private final CopyOnWriteArrayList<OnContextAvailableListener> contextAvailableListeners = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    private final MenuHostHelper menuHostHelper = new MenuHostHelper(this::invalidateMenu);
    private final int contentLayoutId;
    private ViewModelStore viewModelStore;
    private ViewModelProvider.Factory defaultFactory;
    private Context availableContext;
    private OnBackPressedDispatcher onBackPressedDispatcher;

    /**
     * Unlike the library, this stub does not save or restore the registry's pending requests
     * through the saved state registry, so a launch made before the process is recreated gets no
     * result after it.
     */
    private final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry() {
        @Override
        public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, ActivityOptions options) {
            ComponentActivity activity = ComponentActivity.this;
            ActivityResultContract.SynchronousResult<O> synchronousResult = contract.getSynchronousResult(activity, input);
            if (synchronousResult != null) {
                getWindow().getDecorView().post(() -> dispatchResult(requestCode, synchronousResult.getValue()));
                return;
            }
            Intent intent = contract.createIntent(activity, input);
            // Options come only from the argument here, while the library first takes an options
            // bundle from the intent's activity-options extra and removes that extra; this stub
            // ignores the extra.
            Bundle optionsBundle = options != null ? options.toBundle() : null;
            if (ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                String[] permissions = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS);
                activity.requestPermissions(permissions != null ? permissions : new String[0], requestCode);
            } else if (ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST.equals(intent.getAction())) {
                IntentSenderRequest request = intent.getParcelableExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_INTENT_SENDER_REQUEST, IntentSenderRequest.class);
                try {
                    activity.startIntentSenderForResult(request.getIntentSender(), requestCode, request.getFillInIntent(),
                            request.getFlagsMask(), request.getFlagsValues(), 0, optionsBundle);
                } catch (IntentSender.SendIntentException e) {
                    getWindow().getDecorView().post(() -> dispatchResult(requestCode, RESULT_CANCELED,
                            new Intent().setAction(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                                    .putExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION, e)));
                }
            } else {
                activity.startActivityForResult(intent, requestCode, optionsBundle);
            }
        }
    };

    public ComponentActivity() {
        this.contentLayoutId = 0;
        init();
    }

    public ComponentActivity(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
        init();
    }

    private void init() {
        // The framework tells us of each step, after the subclass's own onCreate/onStart/onResume
        // and before its onPause/onStop/onDestroy, as the real library's ReportFragment does.
        registerActivityLifecycleCallbacks(new LifecycleDispatcher());
        lifecycleRegistry.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                availableContext = null;
                if (!isChangingConfigurations() && viewModelStore != null) {
                    viewModelStore.clear();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistry.performRestore(savedInstanceState);
        availableContext = this;
        for (OnContextAvailableListener listener : contextAvailableListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
        if (contentLayoutId != 0) {
            setContentView(contentLayoutId);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
        super.onSaveInstanceState(outState);
        savedStateRegistry.performSave(outState);
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        Object custom = onRetainCustomNonConfigurationInstance();
        ViewModelStore store = viewModelStore;
        if (store == null) {
            NonConfigurationInstances last = (NonConfigurationInstances) getLastNonConfigurationInstance();
            if (last != null) {
                store = last.viewModelStore;
            }
        }
        if (store == null && custom == null) {
            return null;
        }
        NonConfigurationInstances nci = new NonConfigurationInstances();
        nci.custom = custom;
        nci.viewModelStore = store;
        return nci;
    }

    @Deprecated
    public Object onRetainCustomNonConfigurationInstance() {
        return null;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (viewModelStore == null) {
            NonConfigurationInstances nc = (NonConfigurationInstances) getLastNonConfigurationInstance();
            if (nc != null) {
                viewModelStore = nc.viewModelStore;
            }
            if (viewModelStore == null) {
                viewModelStore = new ViewModelStore();
            }
        }
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) {
            // The library's default factory is a SavedStateViewModelFactory, which can build view
            // models that take a SavedStateHandle; the AndroidViewModelFactory here cannot build
            // them.
            defaultFactory = new ViewModelProvider.AndroidViewModelFactory(getApplication());
        }
        return defaultFactory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Only the application key is set here, while the library also sets this activity as
        // saved-state-registry owner and view-model-store owner and passes the intent's extras as
        // default arguments.
        MutableCreationExtras extras = new MutableCreationExtras();
        Application application = getApplication();
        if (application != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
        }
        return extras;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
        if (availableContext != null) {
            listener.onContextAvailable(availableContext);
        }
        contextAvailableListeners.add(listener);
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        if (onBackPressedDispatcher == null) {
            onBackPressedDispatcher = new OnBackPressedDispatcher(() -> {
                // Every IllegalStateException is swallowed here, while the library swallows only
                // the one whose message says the action came after onSaveInstanceState and
                // rethrows the others.
                try {
                    ComponentActivity.super.onBackPressed();
                } catch (IllegalStateException e) {
                    // The state was saved already: there is nothing left to go back to.
                }
            });
        }
        return onBackPressedDispatcher;
    }

    @Override
    @Deprecated
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public final ActivityResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    @Override
    @Deprecated
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    @Deprecated
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultRegistry registry, ActivityResultCallback<O> callback) {
        return registry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, contract, callback);
    }

    @Override
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return registerForActivityResult(contract, activityResultRegistry, callback);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, android.view.Menu menu) {
        if (featureId == android.view.Window.FEATURE_OPTIONS_PANEL) {
            super.onCreatePanelMenu(featureId, menu);
            menuHostHelper.onCreateMenu(menu, getMenuInflater());
        }
        return true;
    }

    @Override
    public boolean onPreparePanel(int featureId, android.view.View view, android.view.Menu menu) {
        if (featureId == android.view.Window.FEATURE_OPTIONS_PANEL) {
            super.onPreparePanel(featureId, view, menu);
            menuHostHelper.onPrepareMenu(menu);
        }
        return true;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, android.view.MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        if (featureId == android.view.Window.FEATURE_OPTIONS_PANEL) {
            return menuHostHelper.onMenuItemSelected(item);
        }
        return false;
    }

    @Override
    public void onPanelClosed(int featureId, android.view.Menu menu) {
        menuHostHelper.onMenuClosed(menu);
        super.onPanelClosed(featureId, menu);
    }

    @Override
    public void addMenuProvider(MenuProvider provider) {
        menuHostHelper.addMenuProvider(provider);
    }

    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner) {
        menuHostHelper.addMenuProvider(provider, owner);
    }

    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
        menuHostHelper.addMenuProvider(provider, owner, state);
    }

    @Override
    public void removeMenuProvider(MenuProvider provider) {
        menuHostHelper.removeMenuProvider(provider);
    }

    @Override
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    static final class NonConfigurationInstances {
        Object custom;
        ViewModelStore viewModelStore;
    }

    private final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityPostStarted(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            ProcessLifecycleOwner.instance().activityStarted();
        }

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivityPostResumed(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            ProcessLifecycleOwner.instance().activityResumed();
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            ProcessLifecycleOwner.instance().activityPaused();
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            ProcessLifecycleOwner.instance().activityStopped();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {}
    }
}
