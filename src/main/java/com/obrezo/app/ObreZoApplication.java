/*
 * Starts up the whole process before any screen appears. attachBaseContext installs legacy
 * multidex support so that later classes can load. onCreate then registers CleverTap's activity
 * callbacks, resolves dependencies from a lazily built AppComponent, and assembles the widget,
 * premium and streaming collaborators into fields. It launches each manager's startup coroutine
 * and initializes Joda time, Flurry (only when NowPlayingState is active), AppsFlyer, App Center
 * and the CleverTap notification channel. The fields are filled first and then read back through
 * one nested chain of null checks, so a null at any step stops startup with an
 * UninitializedPropertyAccessException that names that field. The component and the process
 * lifecycle observer sit in Lazy holders, so appComponent() and onCreate share one graph, while
 * the memory callbacks only log.
 */
package com.obrezo.app;

import app.ui.ext.ViewActionHandler;

import com.clevertap.android.sdk.Logger;

import kotlin.Lazy;
import kotlin.LazyKt;

import feed.FeedRepository;

import app.coroutines2.DispatchingCallback;

import app.session.PlaylistTrackLoader;

import kotlin.jvm.internal.Intrinsics;

import app.network2.SessionKeyInterceptor;

import ads.AudioAdsManager;

import app.session.ConfigHolder;

import appcontext.AppContext;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import util.Utils;

import com.appsflyer.AppsFlyerLib;
import com.facebook.internal.C_2;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import logging.Logger2;

import app.playback2.AppComponentProvider;
import app.playback2.AppLifecycleObserver;

import member.HealthCheckJob;
import app.follow.MemberSessionHealthCheckManager;
import app.follow.MemberSessionManager;

import app.content.availability.ContentAvailabilityManager;
import app.content.availability.ContentLockFlowStarter;

import app.di3.AppComponent;

import app.di2.ChannelCollector;
import app.di2.ServiceProvider;

import app.bridge.ObjectWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import net.danlew.android.joda.JodaTimeAndroid;

import app.contentsync.BillingClient;

import org.joda.time.DateTimeZone;

import wiring.ProviderContext;
import platform.AppVersion;

import app.reporting.PendingSubmitLambda;
import app.reporting.PerformanceReportingManager;
import app.di.providers.ProviderFactory;

import app.player.monitor.PlayerInfoStreams;
import app.player.monitor.TuneInRequestManager;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.ActivityLifecycleCallback;
import app.core4.LoginCompleteUseCase;
import com.clevertap.android.sdk.ActivityLifecycleCallback.PushLifecycleCallbacks;

import playback.PlayerContextHolder;
import app.playback4.PlayerContextWatcher;

import analytics.AnalyticsAgent;
import app.core2.AnalyticsManager;
import analytics.AnalyticsWorker;
import analytics.ConfigStep;
import analytics.ContextAction;
import app.core2.DeferredTask;
import analytics.InitStep;
import app.core2.LastLocationProvider;
import analytics.MetricsConfig;
import app.core2.MultiTypeDelegate;
import app.core2.ServiceHolder;

import app.shows.GetEpisodeBySlugUseCase;

import app.inapp2.ChannelPreferences;

import bus.ApplicationCoroutineScope;

import kotlinx.coroutines.BuildersKt;

import app.logging.LogHolder;

import app.skip.model.ResetRulesetsOnMain;
import app.skip.model.TrackSkippingManager;

import app.premium3.PremiumStatusHolder;

import com.microsoft.appcenter.AppCenter;

import com.microsoft.appcenter.ApplicationLifecycleListener;
import com.microsoft.appcenter.utils.AppCenterLog;

import com.microsoft.appcenter.AppCenter.ConfigRunnable;

import com.microsoft.appcenter.AppCenter.InitRunnable;

import androidx.multidex.MultiDex;

import app.channel2.ChannelRepository;

import app.paging.PagingSource;

import widgetdata.AdsDataSource;
import widgetdata.WidgetDataSource;

import widgetjobs.WidgetStartJob;

import remoteconfig.RemoteConfig;

import account.IsUserLoggedInUseCase;

import app.analytics.ErrorTracker;

import preferences.PreferenceStore;

import app.notification2.PushPermissionManager;

import app.dorteto.ObserveStateCoroutine;
import app.dorteto.RegistrationPromptManager;

import di.MemberSessionHolder;

import buildinfo.BuildConfig;

import install.Installer;

import features.NowPlayingState;

import androidx.core.content.ContextCompat;

import connectivity.ConnectivityReceiver;

import com.clevertap.android.sdk.task.CTExecutorFactory;

import com.clevertap.android.sdk.CleverTapAPI.ChannelCreationTask;

import conversion.CallbackWithFallback;

/**
 * The application object is created once per process; every public field stays null until onCreate
 * assigns it, so code that runs earlier sees null.
 */
public final class ObreZoApplication extends Application {

    static {
        // Loads the native library named "ghost" once, when the class is initialized, before any
        // instance exists; if the library is absent, UnsatisfiedLinkError stops the class from
        // loading.
        System.loadLibrary("ghost");
    }

    /**
     * Logger tagged with the class name; it receives the memory callback messages and the final
     * "App Initialized." line of onCreate.
     */
    public final Logger2 logger = new Logger2("ObreZoApplication");

    /**
     * Taken from the component in onCreate; later checked for null before it becomes the scope of
     * the LoginCompleteUseCase installed into LogHolder.
     */
    public ApplicationCoroutineScope applicationCoroutineScope;
    /**
     * Assigned in onCreate and given a MemberSessionHolder wrapping the member session manager; a
     * null here is the outermost failure of the startup chain.
     */
    public SessionKeyInterceptor memberAuthenticationInterceptor;
    /**
     * Built by the same provider type as the component but with argument 1; onCreate casts its
     * value to AppLifecycleObserver and adds it to ProcessLifecycleOwner.
     */
    public final Lazy lazyForegroundTracker = LazyKt.lazy(new AppComponentProvider(this, 1));
    /**
     * Built by the provider with argument 0. onCreate and appComponent() both read this one
     * holder, so they get the same component, and Kotlin's default lazy mode builds it only once
     * even across threads.
     */
    public final Lazy lazyAppComponent = LazyKt.lazy(new AppComponentProvider(this, 0));
    /**
     * Callback created with this application and 26; onCreate registers it on the premium status
     * holder before any manager coroutine is launched.
     */
    public final DispatchingCallback premiumUpdateListener = new DispatchingCallback(this, 26);
    /**
     * Widget controller built from a WidgetDataSource; it stays idle until the end of onCreate,
     * which sets its context to this application and launches WidgetStartJob in its scope.
     */
    public BillingClient widgetController;
    /**
     * Network type repository; onCreate calls onStatusChanged on it once, just before registering
     * the connectivity receiver.
     */
    public MultiTypeDelegate networkTypeRepository;
    /**
     * Premium status holder from the component; premiumUpdateListener is attached to it in
     * onCreate.
     */
    public PremiumStatusHolder onPremiumActiveUpdateUseCase;
    /**
     * Built from the primary ads manager and a ProviderFactory; exposed through
     * getMarkPremiumBecameActiveUseCase.
     */
    public PlayerContextHolder mediaSessionController;
    /**
     * Built from the secondary ads manager and a second ProviderFactory; exposed through
     * getMarkPremiumBecameInactiveUseCase.
     */
    public ChannelPreferences streamingRepository;
    public PushPermissionManager pushNotificationSettingsManager;
    /**
     * This field and the four managers below each own a scope; onCreate launches one coroutine
     * into each scope, in field order.
     */
    public TrackSkippingManager trackSkippingManager;
    public ContentAvailabilityManager contentAvailabilityManager;
    public MemberSessionHealthCheckManager memberSessionHealthCheckManager;
    public PerformanceReportingManager performanceReportingManager;
    public RegistrationPromptManager registrationPromptManager;

    /**
     * Configures the App Center singleton while holding its lock, then starts Analytics and
     * Crashes only if the SDK reports that it is enabled; onCreate calls this after AppsFlyer has
     * started.
     */
    public final void initAppCenter() {
        AppCenter appCenterCore = AppCenter.getInstance();
        boolean isDebuggable;
        synchronized (appCenterCore) {
            // Bit 2 of the flags is ApplicationInfo.FLAG_DEBUGGABLE, so only debuggable builds
            // change the App Center log level here.
            isDebuggable = (this.getApplicationInfo().flags & 2) == 2;
            if (isDebuggable) {
                AppCenterLog.level = 5;
            }
            // Captures the current secret before the configuration checks, so it can be compared
            // with the value read in the next branch.
            String appSecret = appCenterCore.appSecret;
            // When App Center reports itself not configured, this block does nothing and control
            // goes on to the enabled check.
            if (!appCenterCore.isConfigured()) {
            } else if (appCenterCore.handler != null) {
                String newAppSecret = appCenterCore.appSecret;
                if (newAppSecret != null && !newAppSecret.equals(appSecret)) {
                    appCenterCore.handler.post(new ConfigRunnable(appCenterCore, 3));
                }
            } else {
                // First configuration: the SDK gets this application, its own started
                // HandlerThread and a Handler on that looper, so posted work runs off the main
                // thread.
                appCenterCore.context = this;
                HandlerThread thread = new HandlerThread("AppCenter.Looper");
                appCenterCore.thread = thread;
                thread.start();
                appCenterCore.handler = new Handler(appCenterCore.thread.getLooper());
                appCenterCore.pendingAction = new ViewActionHandler(appCenterCore, 14);
                // Activity lifecycle events are routed to the SDK handler through this listener,
                // which is registered on the application context set just above.
                ApplicationLifecycleListener activityListener = new ApplicationLifecycleListener(appCenterCore.handler);
                appCenterCore.listener = activityListener;
                appCenterCore.context.registerActivityLifecycleCallbacks(activityListener);
                // Enabled and disabled service sets start empty; InitRunnable is then posted so
                // the rest of the setup runs on the SDK thread.
                appCenterCore.enabledSet = new HashSet();
                appCenterCore.disabledSet = new HashSet();
                appCenterCore.handler.post(new InitRunnable(appCenterCore));
                AppCenterLog.info("AppCenter", "App Center SDK configured successfully.");
            }
        }
        // Read after the lock is released through a fresh getInstance call; when it is false,
        // neither Analytics nor Crashes is started.
        boolean isEnabled = AppCenter.getInstance().isEnabled();
        if (isEnabled) {
            AppCenter.start(Analytics.class);
            AppCenter.start(Crashes.class);
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        HashSet installedApks = MultiDex.installedApk;
        Log.i("MultiDex", "Installing application");
        if (MultiDex.IS_VM_MULTIDEX_CAPABLE) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                // Test contexts can throw here; the error is logged and treated as missing info,
                // which skips patching without failing.
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException infoError) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            infoError);
                    applicationInfo = null;
                }
                // Without ApplicationInfo there are no source or data directories to give the
                // installer, so the method returns and "install done" is not logged.
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                // Installs dex files from the APK at sourceDir into a "secondary-dexes" folder
                // under dataDir.
                MultiDex.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir), "secondary-dexes", "", true);
            } catch (Exception installError) {
                Log.e("MultiDex", "MultiDex installation failure", installError);
                throw new RuntimeException("MultiDex installation failed (" + installError.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final void onCreate() {
        // A static flag keeps CleverTap's callbacks from being registered twice if onCreate runs
        // again in the same process.
        if (ActivityLifecycleCallback.registered) {
            Logger.v("Lifecycle callbacks have already been registered");
        } else {
            ActivityLifecycleCallback.lastActivity = null;
            ActivityLifecycleCallback.registered = true;
            PushLifecycleCallbacks lifecycleCallback = ActivityLifecycleCallback.callbacks;
            // Unregistering first keeps the shared callbacks object from being registered twice on
            // this application, even if it was added elsewhere.
            this.unregisterActivityLifecycleCallbacks(lifecycleCallback);
            this.registerActivityLifecycleCallbacks(lifecycleCallback);
            Logger.i("Activity Lifecycle Callback successfully registered");
        }

        // super.onCreate follows the CleverTap registration, so those callbacks are already in
        // place when the framework continues.
        super.onCreate();

        // The first read builds the component; any later read, including appComponent(), gets this
        // same instance.
        AppComponent appComponent = (AppComponent) this.lazyAppComponent.getValue();
        this.applicationCoroutineScope = (ApplicationCoroutineScope) appComponent.applicationCoroutineScopeProvider.get();
        this.memberAuthenticationInterceptor = (SessionKeyInterceptor) appComponent.memberAuthenticationInterceptorProvider.get();

        ChannelRepository channelRepository = appComponent.channelRepository();
        ChannelPreferences channelPreferences = appComponent.channelPreferences();
        FeedRepository feedRepository = appComponent.feedRepository();
        FeedRepository favoriteFeedRepository = appComponent.favoriteFeedRepository();
        PlaylistTrackLoader playlistTrackLoader = (PlaylistTrackLoader) appComponent.playlistTrackLoaderProvider.get();
        FeedRepository playlistFeedRepository = appComponent.feedRepository();
        ProviderContext providerContext = appComponent.providerContext();
        PagingSource eventTracker = (PagingSource) appComponent.pagingSource.get();
        // Event handler wrapping one paging source from the component; a second get() below feeds
        // the episode lookup use case.
        ViewActionHandler eventHandler = new ViewActionHandler(eventTracker);
        PagingSource episodeEventTracker = (PagingSource) appComponent.pagingSource.get();
        GetEpisodeBySlugUseCase getEpisodeBySlugUseCase = new GetEpisodeBySlugUseCase(episodeEventTracker, 0);
        ChannelPreferences stationPreferences = appComponent.stationPreferences();
        // Playlist preferences use the six-argument constructor: track loader, feed repository,
        // search controller, event handler, episode lookup and station preferences.
        ChannelPreferences playlistPreferences = new ChannelPreferences(playlistTrackLoader, playlistFeedRepository, appComponent.createSearchController(), eventHandler, getEpisodeBySlugUseCase, stationPreferences);
        PlayerContextWatcher playerContextWatcher = appComponent.playerContextWatcher();
        TuneInRequestManager playerMonitor = (TuneInRequestManager) appComponent.playerMonitorProvider.get();
        // Combines the player monitor with a player context watcher, and the widget data source
        // receives the result.
        ChannelCollector channelCollector = new ChannelCollector(playerMonitor, playerContextWatcher);
        ChannelPreferences listenPreferences = appComponent.listenPreferences();
        PlayerInfoStreams playerInfoStreams = (PlayerInfoStreams) appComponent.playerInfoStreamsProvider.get();
        RemoteConfig remoteConfig = (RemoteConfig) appComponent.remoteConfigProvider.get();
        // Collects channels, feeds, favorites, playlist data, player state, listen preferences,
        // player info and remote config into the single source the widget controller reads.
        WidgetDataSource widgetDataSource = new WidgetDataSource(channelRepository, channelPreferences, feedRepository, favoriteFeedRepository, playlistPreferences, channelCollector, listenPreferences, playerInfoStreams, remoteConfig);
        C_2 widgetHelper = new C_2(18);
        ApplicationCoroutineScope widgetScope = (ApplicationCoroutineScope) appComponent.applicationCoroutineScopeProvider.get();
        // Uses its own scope from the provider; the controller is only stored here, and its start
        // job comes at the end of onCreate.
        this.widgetController = new BillingClient(widgetDataSource, widgetHelper, widgetScope);
        this.networkTypeRepository = appComponent.networkTypeRepository();
        this.onPremiumActiveUpdateUseCase = appComponent.premiumStatusHolder();

        AudioAdsManager primaryAdsManager = (AudioAdsManager) appComponent.primaryAdsManagerProvider.get();
        TrackSkippingManager playerSkippingManager = (TrackSkippingManager) appComponent.trackSkippingManagerProvider.get();
        IsUserLoggedInUseCase playerRulesetRepository = appComponent.isUserLoggedInUseCase();
        ErrorTracker playerDispatchers = (ErrorTracker) appComponent.errorTrackerProvider.get();
        // Skipping manager, logged-in check and error tracker go into a factory that is paired
        // with the primary ads manager just below.
        ProviderFactory playerProviderFactory = new ProviderFactory(playerSkippingManager, playerRulesetRepository, playerDispatchers);
        this.mediaSessionController = new PlayerContextHolder(primaryAdsManager, playerProviderFactory);

        // From here on the streaming repository is built the same way as the media session
        // controller, but on the secondary ads manager.
        PlayerContextWatcher streamingContextWatcher = appComponent.playerContextWatcher();

        AudioAdsManager wrappedAdsManager = (AudioAdsManager) appComponent.secondaryAdsManagerProvider.get();
        // The secondary ads manager is fetched twice: once wrapped in ObjectWrapper and once given
        // to AdsDataSource, both for the streaming repository.
        ObjectWrapper adsManagerWrapper = new ObjectWrapper(wrappedAdsManager);

        AudioAdsManager sourceAdsManager = (AudioAdsManager) appComponent.secondaryAdsManagerProvider.get();
        AdsDataSource adsDataSource = new AdsDataSource(sourceAdsManager);

        PreferenceStore preferenceStore = (PreferenceStore) appComponent.preferenceStoreProvider.get();
        TrackSkippingManager streamingSkippingManager = (TrackSkippingManager) appComponent.trackSkippingManagerProvider.get();
        IsUserLoggedInUseCase streamingRulesetRepository = appComponent.isUserLoggedInUseCase();
        ErrorTracker streamingDispatchers = (ErrorTracker) appComponent.errorTrackerProvider.get();
        ProviderFactory streamingProviderFactory = new ProviderFactory(streamingSkippingManager, streamingRulesetRepository, streamingDispatchers);
        // Five-argument constructor: context watcher, wrapped ads manager, ads data source,
        // preference store and the second provider factory.
        this.streamingRepository = new ChannelPreferences(streamingContextWatcher, adsManagerWrapper, adsDataSource, preferenceStore, streamingProviderFactory);

        this.pushNotificationSettingsManager = (PushPermissionManager) appComponent.pushNotificationSettingsManagerProvider.get();

        MemberSessionManager memberSettingsProvider = (MemberSessionManager) appComponent.memberSessionManagerProvider.get();
        this.trackSkippingManager = (TrackSkippingManager) appComponent.trackSkippingManagerProvider.get();
        this.contentAvailabilityManager = (ContentAvailabilityManager) appComponent.contentAvailabilityManagerProvider.get();
        this.memberSessionHealthCheckManager = (MemberSessionHealthCheckManager) appComponent.memberSessionHealthCheckManagerProvider.get();
        this.performanceReportingManager = (PerformanceReportingManager) appComponent.performanceReportingManagerProvider.get();
        // This is the last provider read; everything below only consumes fields that are already
        // assigned.
        this.registrationPromptManager = (RegistrationPromptManager) appComponent.registrationPromptManagerProvider.get();

        // Reads the same lazy holder again, so the session manager below comes from the component
        // resolved at the top.
        AppComponent sessionComponent = (AppComponent) this.lazyAppComponent.getValue();
        SessionKeyInterceptor authInterceptor = this.memberAuthenticationInterceptor;
        // Start of the null chain: each check guards the next step, and its else branch is the
        // matching throw at the bottom of the method, in reverse order.
        if(authInterceptor != null) {
            MemberSessionManager memberSettings = (MemberSessionManager) sessionComponent.memberSessionManagerProvider.get();
            // The interceptor's session holder wraps the member session manager with argument 1;
            // it is set before any background job starts.
            authInterceptor.sessionHolder = new MemberSessionHolder(memberSettings, 1);

            ConfigHolder configHolder = BuildConfig.flavor;
            int sdkInt = AppVersion.sdkInt;
            PremiumStatusHolder onPremiumActiveUpdateUseCase = this.onPremiumActiveUpdateUseCase;
            if(onPremiumActiveUpdateUseCase != null) {
                // The premium listener is attached before the manager coroutines start, so it is
                // in place when they run.
                onPremiumActiveUpdateUseCase.addListener(this.premiumUpdateListener);

                TrackSkippingManager trackSkippingManager = this.trackSkippingManager;
                if(trackSkippingManager != null) {
                    // Launches ResetRulesetsOnMain in the skipping manager's own scope with
                    // default start; it is not awaited, so onCreate goes on at once.
                    BuildersKt.launch(
                            trackSkippingManager.scope,
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new ResetRulesetsOnMain(trackSkippingManager, null));

                    ContentAvailabilityManager contentAvailabilityManager = this.contentAvailabilityManager;
                    if(contentAvailabilityManager != null) {
                        // Starts the content lock flow in the availability manager's scope, again
                        // without waiting for it.
                        BuildersKt.launch(
                                contentAvailabilityManager.scope,
                                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new ContentLockFlowStarter(contentAvailabilityManager, null));

                        MemberSessionHealthCheckManager memberSessionHealthCheckManager = this.memberSessionHealthCheckManager;
                        if(memberSessionHealthCheckManager != null) {
                            // The health check job runs in the scope returned by getScope(), not
                            // in a field, unlike the other managers.
                            BuildersKt.launch(
                                    memberSessionHealthCheckManager.getScope(),
                                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                    kotlinx.coroutines.CoroutineStart.DEFAULT,
                                    new HealthCheckJob(memberSessionHealthCheckManager, null));

                            PerformanceReportingManager performanceReportingManager = this.performanceReportingManager;
                            if(performanceReportingManager != null) {
                                // Schedules submission of pending performance reports in the
                                // reporting manager's scope.
                                BuildersKt.launch(
                                        performanceReportingManager.scope,
                                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                                        new PendingSubmitLambda(performanceReportingManager));

                                RegistrationPromptManager registrationPromptManager = this.registrationPromptManager;
                                if(registrationPromptManager != null) {
                                    // Starts observing state for registration prompts; this is the
                                    // last manager coroutine before the library setup.
                                    BuildersKt.launch(
                                            registrationPromptManager.scope,
                                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                            kotlinx.coroutines.CoroutineStart.DEFAULT,
                                            new ObserveStateCoroutine(registrationPromptManager));

                                    Installer.install(this);
                                    // Joda is initialized first, then its default zone is set from
                                    // java.util.TimeZone.getDefault(), so both time libraries use
                                    // the same device zone.
                                    JodaTimeAndroid.init(this);
                                    DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));

                                    ContextAction contextAction = new ContextAction(this, 5);
                                    ApplicationCoroutineScope adIdProvider = this.applicationCoroutineScope;
                                    if(adIdProvider != null) {
                                        LoginCompleteUseCase loginCompleteUseCase = new LoginCompleteUseCase(5, contextAction, adIdProvider);
                                        // LogHolder's static handler now holds a
                                        // LoginCompleteUseCase built from the context action and
                                        // the application scope, so it lives as long as the
                                        // process.
                                        LogHolder.handler = new ViewActionHandler(loginCompleteUseCase, 27);
                                        // Lifecycle.addObserver must run on the main thread, and
                                        // onCreate does; the observer then receives process
                                        // foreground and background events.
                                        ProcessLifecycleOwner.get().getLifecycle().addObserver((AppLifecycleObserver) this.lazyForegroundTracker.getValue());

                                        // Empty module list; it is handed to the DeferredTask
                                        // scheduled during Flurry setup.
                                        ArrayList modules = new ArrayList<>();
                                        // Flurry analytics setup
                                        if(NowPlayingState.isActive()) {
                                            if(TextUtils.isEmpty("YOUR_FLURRY_API_KEY")) {
                                                throw new IllegalArgumentException("API key not specified");
                                            }

                                            // The static application context is set before any
                                            // analytics task is scheduled on the worker.
                                            AppContext.context = this.getApplicationContext();
                                            // The key is stored as the primary value; further down
                                            // it is copied into the secondary value whenever that
                                            // one is empty.
                                            ServiceProvider.getInstance().primary = "YOUR_FLURRY_API_KEY";
                                            AnalyticsWorker worker = AnalyticsAgent.getWorker();
                                            AtomicBoolean initialized = AnalyticsAgent.initialized;
                                            // An earlier initialization only logs here; the flag
                                            // is set at the end of the else branch, after every
                                            // task has been scheduled.
                                            if(initialized.get()) {
                                                Utils.log(2, "Invalid call to Init. Flurry is already initialized");
                                            }
                                            else {
                                                Utils.log(2, "Initializing Flurry SDK");
                                                if(initialized.get()) {
                                                    Utils.log(2, "Overridden call to register. Flurry is already initialized");
                                                }

                                                ServiceHolder.getInstance();
                                                // First task on the worker: a DeferredTask with the
                                                // application and the module list.
                                                worker.schedule(new DeferredTask(0, this, modules));
                                                MetricsConfig metricsConfig;
                                                // The class lock makes every caller of this block
                                                // share one MetricsConfig instance.
                                                synchronized (MetricsConfig.class) {
                                                    if (MetricsConfig.instance == null) {
                                                        MetricsConfig.instance = new MetricsConfig();
                                                    }
                                                    metricsConfig = MetricsConfig.instance;
                                                }
                                                AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
                                                // Each analytics provider gets the listener of the
                                                // same kind from MetricsConfig; when no
                                                // AnalyticsManager exists, none is attached.
                                                if(analyticsManager != null) {
                                                    analyticsManager.lastLocation.addListener(metricsConfig.lastLocationListener);
                                                    analyticsManager.sessionTracker.addListener(metricsConfig.sessionListener);
                                                    analyticsManager.eventProvider.addListener(metricsConfig.eventListener);
                                                    analyticsManager.userProvider.addListener(metricsConfig.userListener);
                                                    analyticsManager.errorProvider.addListener(metricsConfig.errorListener);
                                                    analyticsManager.configProvider.addListener(metricsConfig.configListener);
                                                    analyticsManager.pageProvider.addListener(metricsConfig.pageListener);
                                                    analyticsManager.cacheProvider.addListener(metricsConfig.cacheListener);
                                                    analyticsManager.logProvider.addListener(metricsConfig.logListener);
                                                    analyticsManager.stateTask.addListener(metricsConfig.stateListener);
                                                    analyticsManager.frameProvider.addListener(metricsConfig.frameListener);
                                                    analyticsManager.wakeProvider.addListener(metricsConfig.wakeListener);
                                                    analyticsManager.dataProvider.addListener(metricsConfig.dataListener);
                                                    analyticsManager.syncProvider.addListener(metricsConfig.syncListener);
                                                    analyticsManager.reportProvider.addListener(metricsConfig.reportListener);
                                                }

                                                ServiceProvider serviceProvider = ServiceProvider.getInstance();
                                                // An empty or null secondary value falls back to the
                                                // primary one, for example an empty secondary
                                                // becomes the same key as primary.
                                                if(TextUtils.isEmpty((String) serviceProvider.secondary)) {
                                                    serviceProvider.secondary = (String) serviceProvider.primary;
                                                }

                                                AnalyticsManager.getInstance().logProvider.flush();
                                                LastLocationProvider locationProvider = AnalyticsManager.getInstance().lastLocation;
                                                // Location reporting is switched off before InitStep
                                                // is scheduled on the location provider, and a
                                                // warning log records it.
                                                locationProvider.enabled = false;
                                                Utils.log(5, "Location analytics report is disabled, please enable it to improve your Flurry analytics metrics.");
                                                locationProvider.schedule(new InitStep(locationProvider, 2));
                                                // Reporting and global logging are switched on, with
                                                // the log level set to 3, before the final steps are
                                                // queued.
                                                AnalyticsManager.getInstance().configProvider.reportingEnabled = true;
                                                Utils.loggingEnabled = true;
                                                Utils.logLevel = 3;
                                                // The worker receives ConfigStep 0, ConfigStep 2,
                                                // InitStep with the application, and ConfigStep 1,
                                                // in exactly this order.
                                                worker.schedule(new ConfigStep(0));
                                                worker.schedule(new ConfigStep(2));
                                                worker.schedule(new InitStep(this, 0));
                                                worker.schedule(new ConfigStep(1));
                                                initialized.set(true);
                                            }
                                        }

                                        AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
                                        // AppsFlyer must be initialized with a key and a
                                        // conversion callback before start is called on the same
                                        // instance.
                                        appsFlyer.init("YOUR_APPSFLYER_DEV_KEY", new CallbackWithFallback(18), this);
                                        appsFlyer.start(this);

                                        // App Center comes after AppsFlyer and before CleverTap.
                                        this.initAppCenter();

                                        // Gets or creates CleverTap's default instance for the
                                        // application context; the result is not kept, since the
                                        // channel code looks it up again.
                                        CleverTapAPI.getInstance(this.getApplicationContext());
                                        PushPermissionManager settingsManager = this.pushNotificationSettingsManager;
                                        if(settingsManager != null) {
                                            // Notification channel for push messages (API 26+)
                                            if(Build.VERSION.SDK_INT >= 26) {
                                                Context channelContext = settingsManager.context;
                                                String channelName = channelContext.getString(R.string.cleverTapNotificationChannelName);
                                                String channelDescription = channelContext.getString(R.string.cleverTapNotificationChannelDescription);
                                                CleverTapAPI pushApi = CleverTapAPI.getInstance(channelContext);
                                                if(pushApi == null) {
                                                    // If no default instance exists, a null or empty
                                                    // instance map leaves pushApi null; otherwise keys
                                                    // are scanned until a non-null instance turns up or
                                                    // the keys run out.
                                                    HashMap instances = CleverTapAPI.instances;
                                                    if(instances == null || (instances.isEmpty())) {
                                                        pushApi = null;
                                                    }
                                                    else {
                                                        Iterator iter = CleverTapAPI.instances.keySet().iterator();
                                                        do {
                                                            if(!iter.hasNext()) {
                                                                break;
                                                            }

                                                            Object accountKey = iter.next();
                                                            pushApi = (CleverTapAPI) CleverTapAPI.instances.get(((String) accountKey));
                                                        }
                                                        while(pushApi == null);
                                                    }
                                                }

                                                // Without any instance, CleverTap only logs at debug
                                                // level and no channel is created.
                                                if(pushApi == null) {
                                                    Logger.d("No CleverTap Instance found in CleverTapAPI#createNotificatonChannel");
                                                }
                                                else {
                                                    try {
                                                        if(Build.VERSION.SDK_INT >= 26) {
                                                            // Channel creation is posted as a named task to the
                                                            // executor for this instance's config, so it runs
                                                            // asynchronously and does not block onCreate.
                                                            CTExecutorFactory.executors(pushApi.coreState.config).postAsyncSafelyTask().execute("createNotificationChannel", new ChannelCreationTask(channelContext, channelName, channelDescription, pushApi));
                                                        }
                                                    }
                                                    catch(Throwable channelError) {
                                                        Logger pushLogger = pushApi.getLogger();
                                                        String accountId = pushApi.getAccountId();
                                                        Logger.v(accountId, "Failure creating Notification Channel", channelError);
                                                    }
                                                }
                                            }

                                            MultiTypeDelegate networkTypeRepository = this.networkTypeRepository;
                                            if(networkTypeRepository != null) {
                                                // The network status is updated once now, and then a
                                                // ConnectivityReceiver is registered on its filter
                                                // for later changes.
                                                networkTypeRepository.onStatusChanged();

                                                ConnectivityReceiver receiver = new ConnectivityReceiver();
                                                ContextCompat.registerReceiver(this, receiver, ConnectivityReceiver.FILTER, 4);

                                                BillingClient widgetController = this.widgetController;
                                                if(widgetController != null) {
                                                    ((Logger2) widgetController.logger).verbose("start");
                                                    // The widget controller gets this application as its
                                                    // context before its start job is launched in the
                                                    // controller's own scope.
                                                    widgetController.context = this;
                                                    WidgetStartJob startJob = new WidgetStartJob(widgetController, null);
                                                    BuildersKt.launch((ApplicationCoroutineScope) widgetController.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, startJob);

                                                    this.logger.debug("App Initialized.");
                                                    // Normal exit; every statement below runs only when
                                                    // one of the checked fields is null.
                                                    return;
                                                }

                                                // Intrinsics always throws here, so the following
                                                // throw null is never reached; the same pattern
                                                // repeats for each field below.
                                                Intrinsics.throwUninitializedPropertyAccessException("widgetController");
                                                throw null;
                                            }

                                            Intrinsics.throwUninitializedPropertyAccessException("networkTypeRepository");
                                            throw null;
                                        }

                                        // Reached when the push settings manager is null, after
                                        // Flurry, AppsFlyer, App Center and CleverTap have already
                                        // been set up.
                                        Intrinsics.throwUninitializedPropertyAccessException("pushNotificationSettingsManager");
                                        throw null;
                                    }

                                    // Reached when the application scope is null, after the Joda
                                    // setup but before LogHolder and the lifecycle observer are
                                    // installed.
                                    Intrinsics.throwUninitializedPropertyAccessException("applicationCoroutineScope");
                                    throw null;
                                }

                                Intrinsics.throwUninitializedPropertyAccessException("registrationPromptManager");
                                throw null;
                            }

                            Intrinsics.throwUninitializedPropertyAccessException("performanceReportingManager");
                            throw null;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("memberSessionHealthCheckManager");
                        throw null;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("contentAvailabilityManager");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("trackSkippingManager");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("onPremiumActiveUpdateUseCase");
            throw null;
        }

        // Outermost failure: without the interceptor, no listener, coroutine or SDK setup has
        // happened yet.
        Intrinsics.throwUninitializedPropertyAccessException("memberAuthenticationInterceptor");
        throw null;
    }

    @Override
    public final void onLowMemory() {
        // Only logs after the framework callback; no caches are released here.
        super.onLowMemory();
        this.logger.verbose("onLowMemory was called");
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The message includes the trim level, for example level 20 logs "onTrimMemory(20) was
        // called".
        StringBuilder msg = new StringBuilder("onTrimMemory(");
        msg.append(String.valueOf(level));
        msg.append(") was called");
        this.logger.verbose(msg.toString());
    }

    // PremiumStateUpdater runs these two use cases under their own names: the media session's
    // player context stops the ads when premium starts, the streaming repository prepares them
    // again when it ends.
    public final PlayerContextHolder getMarkPremiumBecameActiveUseCase() {
        // Null until onCreate has assigned it, so callers that run before onCreate get null.
        return this.mediaSessionController;
    }

    public final ChannelPreferences getMarkPremiumBecameInactiveUseCase() {
        // Same as above: the streaming repository field is null before onCreate.
        return this.streamingRepository;
    }

    // The app's Glide module and workers reach the component graph through the application.
    public final AppComponent appComponent() {
        // Reads the same lazy holder as onCreate, so the first caller builds the component and
        // later callers share it.
        return (AppComponent) this.lazyAppComponent.getValue();
    }
}
