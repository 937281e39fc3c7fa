/*
 * Runs the app's main screen: the toolbar, a left navigation drawer, a splash layer, the
 * navigation host and a sliding-up player panel. onCreate pulls dependencies from the activity
 * component into the shared MainViewModel and binds the views. It then adds the player fragment,
 * builds the drawer, observes the view model's LiveData and publishes the starting player slide
 * state. Finally it launches the long-running observer coroutines, at most once per view model.
 * The panel state crosses recreation as an ordinal in the saved bundle, with
 * defaultPanelStateOrdinal marking "none". onResume and onPause add and remove the destination and
 * panel listeners in pairs, and onNewIntent routes later intents through
 * handleDeepLinkButTryHarder.
 */
package com.obrezo.app.ui;

import account.AccountRepository;
import account.IsUserLoggedInUseCase;

import ads.AdsConsentUpdateRequester;
import ads.AdsController;
import ads.RulesetsRepository;

import analytics.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adsetup.InitializePersonalizedAdsSetupUseCase;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatActivity.AppCompatContextListener;

import app.content.availability.ContentAvailabilityManager;

import androidx.activity.OnBackPressedDispatcherKt.LambdaOnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import bus.ApplicationCoroutineScope;
import billing.BillingClient;

import app.lambda2.SwitchLambda;

import app.channel2.ChannelRepository;

import dagger.internal.Preconditions;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import com.obrezo.app.R;

import content.ContentNavigationUseCase;
import content.LiveShowsConfig;

import coordination.PlaybackCoordinator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.analytics.ErrorTracker;
import crash.CrashLogger;

import de.hafas.slidinguppanel.SlidingUpPanelLayout;

import layout.Section;

import app.playback2.AndroidBuildInfo;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import app.browse.MixedListAdapter;

import drawer.DrawerItem;

import kotlin.enums.EnumEntries;

import featureflags.FeatureFlagUseCase;

import features.AppFeatures;
import features.FeatureFlagsRepository;

import app.pagecache.FollowRepository;

import dagger.internal.InstanceFactory;

import app.home.ViewModelLambda;
import app.home.MainViewModel;
import home.MainViewModelInitCoroutine;
import app.home.InitializeDataAndAdsCoroutine;
import home.ObserveMemberSessionCoroutine;
import home.ObserveNotificationsCoroutine;
import home.ObservePlayerSlideCoroutine;
import home.ObservePremiumStatusCoroutine;
import home.ObserveRegistrationPromptCoroutine;
import home.ResolveDeepLinkCoroutine;
import app.home.UiStateManager;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import app.quality.KeepScreenOnNotifier;

import kotlin.Lazy;

import kotlin.LazyKt;

import locale.LocaleContextWrapper;

import logging.Logger2;

import membership.MemberProfileUseCase;

import app.di2.LiveShowsUseCase;
import app.di2.ServiceProvider;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.notifications.MobileNotificationsRepositoryImpl;

import de.hafas.slidinguppanel.SlidingUpPanelLayout.PanelState;

import playbackcore.PlaybackManager;
import app.player.monitor.PlayerInfoStreams;

import app.player.slide.PlayerSlideInfo;
import app.player.slide.PlayerVisibility;

import playerstate.PlayerStateRepository;

import app.player3.PlayerFragment;

import app.preferences.consent.DataPreferencesManager;

import app.premium.billing.PremiumStatusManager;

import app.premium3.PremiumStatusHolder;

import profile.UserProfileRepository;

import pushtokens.MessagingTokenStore;

import app.dorteto.RegistrationPromptManager;

import app.ui.wrapper.TaggedWrapper;

import app.routing.DestinationChangedListener;
import routing.GlobalLayoutListener;
import app.routing.NavigationProvider;
import app.common.LiveDataObserver;
import app.routing.MainMenuProvider;
import routing.PanelStateHost;
import app.routing.PanelStateListener;
import routing.PanelStateRegistry;
import app.routing.RouteHandler;
import routing.ToolbarPostRunnable;
import app.routing.ViewClickHandler;
import routing.ViewModelStoreProvider;

import rulesets.RulesetsUseCase;

import androidx.appcompat.app.AppCompatActivity.AppCompatSavedStateProvider;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import app.core2.ServiceHolder;

import app.follow.MemberSessionHealthCheckManager;
import app.follow.MemberSessionManager;

import startup.ActivityInitializer;

import toolbar.ToolbarUpdater;

import tracks.OnPlayerTrackUpdateUseCase;
import tracks.PlayerInfoRepository;

import di.KeepScreenOnHolder;
import usecases.MemberSessionUseCase;

import wrappers.SingleDependencyUseCase;

/**
 * Hosts the main screen's views and hands panel state to the routing helpers through
 * PanelStateHost. Many fields are set in onCreate and not in the constructor, so anything that
 * reads them earlier meets null or an uninitialized-property exception.
 */
public final class MainActivity extends AppCompatActivity implements PanelStateHost {
    /**
     * Sentinel meaning "no panel state saved", computed once in the static block as one less than
     * the smallest PanelState ordinal, so it never equals a real ordinal.
     */
    public static final int defaultPanelStateOrdinal;
    /**
     * Nullable so that setSplashVisible's equality test fails on the first call and the views are
     * always set once; after that, repeated calls with the same value do nothing.
     */
    public Boolean isSplashVisible;
    public AppFeatures appFeatures;
    /**
     * Stream that the activity publishes PlayerSlideInfo into; assigned from the app component in
     * onCreate before the first publish.
     */
    public BillingClient playerSlideInfoSink;
    public Toolbar toolbar;
    public ViewGroup toolbarCenterContainer;
    public ViewGroup splashContainer;
    public ViewGroup pageOuterContainer;
    public ViewGroup contentLayout;
    /**
     * True when the inflated layout contains overlay_container. The player is then reported as
     * EXPANDED at start, and onResume does not attach the panel listener.
     */
    public boolean hasOverlayContainer;
    public SlidingUpPanelLayout slidingLayout;
    /**
     * Last known panel state, restored from the bundle in onCreate. onSaveInstanceState falls back
     * to it when the sliding layout is missing or reports no state.
     */
    public PanelState panelState;
    public View playerWidget;
    public FrameLayout playerFragmentContainer;
    /**
     * Launch intent whose URI has not yet been navigated to; onCreate stores it here and does not
     * route it.
     */
    public Intent pendingIntent;
    public MediaRouteButton mediaRouteButton;
    /**
     * Drawer controller created in onCreate and filled with its list, layout, toggle and adapter
     * there; stays null until then.
     */
    public app.contentsync.BillingClient navDrawer;
    /**
     * Activity-scoped DI component, built on first getValue, which is the first line of onCreate
     * after super.
     */
    public final Lazy activityComponentLazy;
    /**
     * Resolves MainViewModel from the activity's ViewModelStore on first use, so the same instance
     * survives configuration changes and onCreate re-injects into it each time.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelLazy;
    public final Logger2 logger;
    public final Lazy navControllerLazy;
    public final Lazy castContextLazy;
    public final Lazy castStateListenerLazy;
    /**
     * Synchronous URI router, invoked with a URI string and returning a Boolean that says whether
     * it handled it; also passed to the async resolver as its fallback target.
     */
    public final RouteHandler deepLinkHandler;
    public final MainMenuProvider primaryMenuProvider;
    public final MainMenuProvider secondaryMenuProvider;
    /**
     * Single listener instance, so the add in onResume and the removes in onPause and onDestroy
     * refer to the same object.
     */
    public final PanelStateListener panelStateListener;
    /**
     * Created lazily so the same listener object is added in onResume and removed in onPause.
     */
    public final Lazy destinationChangedListenerLazy;

    static {
        // The "no panel state" marker sits one below the smallest panel state ordinal.
        EnumEntries entries = PanelStateRegistry.entries;
        // Zero-length array used only to give toArray the element type; the entries are copied
        // into a new PanelState array.
        PanelState[] panelStateArr = new PanelState[0];
        entries.getClass();
        Object[] array = CollectionToArray.toArray(entries, panelStateArr);
        Integer num = null;
        // With no entries the minimum stays null, and the marker becomes 0 - 1 = -1.
        if (array.length != 0) {
            // Linear scan for the smallest ordinal, starting from the first element and comparing
            // each later one.
            Integer minOrdinal = ((PanelState) array[0]).ordinal();
            int lastIndex = array.length - 1;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer ordinal = ((PanelState) array[index]).ordinal();
                    // A positive compareTo means the current minimum is larger than this ordinal,
                    // so this ordinal becomes the new minimum.
                    if (((Comparable) minOrdinal).compareTo((Object) ordinal) > 0) {
                        minOrdinal = ordinal;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            num = minOrdinal;
        }
        // Example: for constants with ordinals 0, 1, 2 and 3, the minimum is 0 and the marker is
        // -1, which getInt returns when the key is absent.
        defaultPanelStateOrdinal = (num != null ? num.intValue() : 0) - 1;
    }

    /**
     * Passing the layout id lets the base activity inflate activity_main during super.onCreate, so
     * the findViewById calls in onCreate find their views.
     */
    public MainActivity() {
        super(R.layout.activity_main);
        // Registered in the constructor so the AppCompat saved-state provider and context hook are
        // in place before any state is restored or the context becomes available.
        getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new AppCompatSavedStateProvider(this));
        addOnContextAvailableListener(new AppCompatContextListener(this));
        // Each lazy here only wraps a provider; nothing is resolved until its first getValue, so
        // construction does no DI or navigation work.
        this.activityComponentLazy = LazyKt.lazy(new NavigationProvider(this, 0));
        ViewModelStoreProvider defaultArgsProvider = new ViewModelStoreProvider(this, 0);
        // The arguments are the view model class, then producers for the store, the factory and
        // the creation extras; all three are read only when getViewModel first resolves the lazy.
        this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this, 1), defaultArgsProvider, new ViewModelStoreProvider(this, 2));
        this.logger = new Logger2("MainActivity");
        this.navControllerLazy = LazyKt.lazy(new NavigationProvider(this, 4));
        this.castContextLazy = LazyKt.lazy(new NavigationProvider(this, 2));
        this.castStateListenerLazy = LazyKt.lazy(new NavigationProvider(this, 3));
        // RouteHandler instances differ only by their integer kind; this one is the URI router
        // used by handleDeepLinkButTryHarder.
        this.deepLinkHandler = new RouteHandler(this, 11);
        this.primaryMenuProvider = new MainMenuProvider(this, 0);
        this.secondaryMenuProvider = new MainMenuProvider(this, 1);
        this.panelStateListener = new PanelStateListener(this);
        this.destinationChangedListenerLazy = LazyKt.lazy(new NavigationProvider(this, 1));
    }

    /**
     * Puts a screen's custom view into the toolbar. It is either added straight to the main
     * toolbar with the view model's tag, or centered inside a freshly inflated toolbar placed in
     * the center container. The view is first detached from any parent because a View may have
     * only one parent and addView would throw.
     */
    public static final void placeViewInToolbar(MainActivity mainActivity, View view, boolean centered) {
        ViewGroup viewGroup;
        ViewGroup centerContainer = mainActivity.toolbarCenterContainer;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        // The direct path runs when not centered, and also when centering was asked for but the
        // layout has no center container; in that case the view gets a start margin instead of
        // true centering.
        if (centerContainer == null || !centered) {
            // Tagged as the screen's own, so the next screen's toolbar update takes it out.
            view.setTag(mainActivity.getViewModel().toolbarCustomViewTag);
            if (centered) {
                // Both dimensions are -2 (WRAP_CONTENT); only the left margin is set from a
                // dimension resource.
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
                marginLayoutParams.setMargins(mainActivity.getResources().getDimensionPixelSize(2131166458), 0, 0, 0);
                view.setLayoutParams(marginLayoutParams);
            }
            ViewGroup toolbarGroup = mainActivity.toolbar;
            if (toolbarGroup != null) {
                toolbarGroup.addView(view);
                return;
            } else {
                // Reached only if called before onCreate has bound the toolbar.
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                throw null;
            }
        }
        // Clears any earlier centered view so the container holds one wrapper toolbar at a time.
        centerContainer.removeAllViews();
        Toolbar toolbar = (Toolbar) LayoutInflater.from(mainActivity).inflate(2131624311, (ViewGroup) null, false).findViewById(R.id.toolbar);
        // ensureContentInsets creates the inset helper if needed so that the next line can zero
        // both insets; otherwise the default start inset would push the centered content off
        // center.
        toolbar.ensureContentInsets();
        toolbar.mContentInsets.setRelative(0, 0);
        // Width -1 (MATCH_PARENT) so the wrapper spans the container and the horizontally centered
        // row really sits in the middle.
        toolbar.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // Posted so that the runnable sees the new toolbar after it has been attached and laid
        // out.
        toolbar.post(new ToolbarPostRunnable(0, toolbar, mainActivity));
        LinearLayout linearLayout = new LinearLayout(mainActivity);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        // Horizontal row (0) with horizontal-center gravity (1), holding only the caller's view.
        linearLayout.setOrientation(0);
        linearLayout.setGravity(1);
        linearLayout.addView(view);
        toolbar.addView(linearLayout);
        centerContainer.addView(toolbar);
    }

    /**
     * Undoes placeViewInToolbar for the current screen: removes the tagged view from the main
     * toolbar and empties the center container. findViewWithTag returns the first match only, so
     * one tagged view is removed per call. It throws if the toolbar has not been bound yet.
     */
    public static final void removeToolbarView(MainActivity mainActivity) {
        ViewGroup toolbarGroup = mainActivity.toolbar;
        if (toolbarGroup != null) {
            View viewWithTag = toolbarGroup.findViewWithTag(mainActivity.getViewModel().toolbarCustomViewTag);
            if (viewWithTag != null) {
                ViewGroup toolbarGroup2 = mainActivity.toolbar;
                if (toolbarGroup2 != null) {
                    toolbarGroup2.removeView(viewWithTag);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            }
            // The center container is optional in the layout, so a null here simply skips the
            // clear.
            ViewGroup centerContainer = mainActivity.toolbarCenterContainer;
            if (centerContainer != null) {
                centerContainer.removeAllViews();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        throw null;
    }

    /**
     * Switches between splash and page content. Example: visible = true sets the splash to VISIBLE
     * (0) and the page container to GONE (8), and false does the reverse. Both containers must
     * already be bound by onCreate, otherwise it throws naming the missing field.
     */
    public static final void setSplashVisible(MainActivity mainActivity, boolean visible) {
        if (!Intrinsics.areEqual(mainActivity.isSplashVisible, Boolean.valueOf(visible))) {
            mainActivity.isSplashVisible = Boolean.valueOf(visible);
            ViewGroup splash = mainActivity.splashContainer;
            if (splash == null) {
                Intrinsics.throwUninitializedPropertyAccessException("splashContainer");
                throw null;
            }
            splash.setVisibility(visible ? 0 : 8);
            ViewGroup pageContainer = mainActivity.pageOuterContainer;
            if (pageContainer != null) {
                pageContainer.setVisibility(visible ? 8 : 0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pageOuterContainer");
                throw null;
            }
        }
    }

    public static PanelState readPanelState(Bundle bundle) {
        // A missing key yields defaultPanelStateOrdinal, so a bundle saved without a panel state comes
        // back as null and not as the first constant.
        int ordinal = bundle.getInt("MainActivity.PANEL_STATE", defaultPanelStateOrdinal);
        if (ordinal != defaultPanelStateOrdinal) {
            // The stored value indexes straight into the entries list, so an ordinal outside its
            // range would fail in List.get and not return null.
            return (PanelState) PanelStateRegistry.entries.get(ordinal);
        }
        return null;
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Wraps the incoming base context before super stores it, so every later resource and
        // inflation lookup of this activity goes through LocaleContextWrapper.
        Intrinsics.checkNotNullParameter(context, "newBase");
        LocaleContextWrapper.companion.getClass();
        super.attachBaseContext(new LocaleContextWrapper(context));
    }

    /**
     * Returns the theme's action-bar size attribute converted to pixels with the current display
     * metrics. When the theme lacks that attribute it falls back to the toolbar's current height,
     * which is 0 before the first layout pass and throws if the toolbar is not yet bound.
     */
    public final int getActionBarHeight() {
        int dimensionPixelSize;
        TypedValue typedValue = new TypedValue();
        if (getTheme().resolveAttribute(2130968582, typedValue, true)) {
            dimensionPixelSize = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        } else {
            ViewGroup toolbarGroup = this.toolbar;
            if (toolbarGroup != null) {
                dimensionPixelSize = toolbarGroup.getHeight();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                throw null;
            }
        }
        return dimensionPixelSize;
    }

    /**
     * First call resolves the lazy; later calls return the same controller.
     */
    public final NavController getNavController() {
        return (NavController) this.navControllerLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        PanelState restoredPanelState;
        super.onCreate(bundle);
        // First access builds the activity component; everything that follows is pulled from it or
        // from its app component.
        ActivityComponent activityComponent = (ActivityComponent) this.activityComponentLazy.getValue();
        AppComponent appComponent = activityComponent.appComponent;
        CrashLogger crashLogger = (CrashLogger) appComponent.crashLoggerProvider.get();
        this.appFeatures = (AppFeatures) appComponent.appFeaturesProvider.get();
        ErrorTracker crashAnalytics = (ErrorTracker) appComponent.crashAnalyticsProvider.get();
        BillingClient slideInfoBus = (BillingClient) appComponent.playerSlideInfoBusProvider.get();
        // getClass on the module object only forces a null check; the same pattern recurs for the
        // other modules below.
        appComponent.playerSlideModule.getClass();
        Intrinsics.checkNotNullParameter(slideInfoBus, "bus");
        this.playerSlideInfoSink = slideInfoBus;
        ActivityInitializer activityInitializer = (ActivityInitializer) appComponent.activityInitializerProvider.get();
        // The view model may be one that survived a recreation, so every use case below is
        // reassigned on each onCreate and then points at the current component's objects.
        MainViewModel viewModel = getViewModel();
        MobileNotificationsRepositoryImpl notificationsRepository = (MobileNotificationsRepositoryImpl) activityComponent.appComponent.notificationsRepositoryProvider.get();
        viewModel.notificationsUseCase = new SingleDependencyUseCase(notificationsRepository);
        viewModel.uiStateManager = (UiStateManager) activityComponent.appComponent.uiStateManagerProvider.get();
        viewModel.toolbarUpdater = (ToolbarUpdater) activityComponent.appComponent.toolbarUpdaterProvider.get();
        BillingClient slideInfoStream = (BillingClient) activityComponent.appComponent.playerSlideInfoStreamProvider.get();
        activityComponent.appComponent.streamsModule.getClass();
        Intrinsics.checkNotNullParameter(slideInfoStream, "bus");
        viewModel.playerSlideInfoStream = slideInfoStream;
        PlayerStateRepository playerStateRepository = (PlayerStateRepository) activityComponent.appComponent.playerStateRepositoryProvider.get();
        viewModel.playerStateUseCase = new SingleDependencyUseCase(playerStateRepository);
        BillingClient slideRequestStream = (BillingClient) activityComponent.appComponent.playerSlideRequestStreamProvider.get();
        activityComponent.appComponent.playerSlideModule.getClass();
        Intrinsics.checkNotNullParameter(slideRequestStream, "bus");
        viewModel.playerSlideRequestStream = slideRequestStream;
        viewModel.accountRepository = (AccountRepository) activityComponent.appComponent.accountRepositoryProvider.get();
        viewModel.isUserLoggedInUseCase = activityComponent.appComponent.isUserLoggedInUseCase();
        // Two holders share one keep-screen-on manager: kind 1 is the setter, kind 0 is the update
        // source that gets the view model's listener later in onCreate.
        viewModel.setKeepScreenOnUseCase = new KeepScreenOnHolder((KeepScreenOnNotifier) activityComponent.appComponent.keepScreenOnManagerProvider.get(), 1);
        viewModel.onKeepScreenOnUpdateUseCase = new KeepScreenOnHolder((KeepScreenOnNotifier) activityComponent.appComponent.keepScreenOnManagerProvider.get(), 0);
        RulesetsRepository rulesetsRepository = (RulesetsRepository) activityComponent.appComponent.rulesetsRepositoryProvider.get();
        viewModel.rulesetsUseCase = new RulesetsUseCase(rulesetsRepository);
        // The main screen's start loads the ad rule sets through the same repository, again each
        // time the app comes back into use.
        viewModel.preloadAdsRuleSetsUseCase = viewModel.rulesetsUseCase;
        viewModel.onAppActivityStatusUpdateUseCase = new activitystatus.OnAppActivityStatusUpdateUseCase((app.lifecycle.AppActivityStatusManager) activityComponent.appComponent.appActivityStatusManager.get());
        // The start's session check hands on whether the member has registered.
        viewModel.onUnregisteredStateUpdateUseCase = activityComponent.appComponent.onUnregisteredStateUpdateUseCase();
        viewModel.onPremiumActiveUpdateUseCase = activityComponent.appComponent.onPremiumActiveUpdateUseCase();
        viewModel.setPremiumActiveUseCase(activityComponent.appComponent.entitlementsUseCase());
        viewModel.isMobileTrialEligibleUseCase = activityComponent.appComponent.isMobileTrialEligibleUseCase();
        ChannelRepository channelRepository = activityComponent.appComponent.channelRepository();
        InstanceFactory activityHelper = activityComponent.activityHelper();
        PlaybackManager playbackManager = (PlaybackManager) activityComponent.appComponent.playbackManagerProvider.get();
        viewModel.contentNavigationUseCase = new ContentNavigationUseCase(channelRepository, activityHelper, playbackManager);
        viewModel.playbackCoordinator = (PlaybackCoordinator) activityComponent.appComponent.playbackCoordinatorProvider.get();
        PlayerInfoStreams trackEventBus = (PlayerInfoStreams) activityComponent.appComponent.trackEventBusProvider.get();
        activityComponent.appComponent.trackModule.getClass();
        Intrinsics.checkNotNullParameter(trackEventBus, "bus");
        viewModel.onPlayerTrackUpdateUseCase = new OnPlayerTrackUpdateUseCase(trackEventBus);
        // The messaging setup takes the token store, the player info repository and the device
        // build info.
        viewModel.messagingSetupUseCase = new com.google.firebase.messaging.n_2((MessagingTokenStore) activityComponent.appComponent.messagingTokenStoreProvider.get(), activityComponent.appComponent.playerInfoRepository(), (AndroidBuildInfo) activityComponent.appComponent.deviceInfoProvider.get());
        viewModel.playerInfoRepository = activityComponent.appComponent.playerInfoRepository();
        ServiceHolder serviceHolder = activityComponent.serviceHolder();
        activityComponent.appComponent.liveShowsModule.getClass();
        viewModel.liveShowsUseCase = new LiveShowsUseCase(serviceHolder, new LiveShowsConfig(21, false), (AnalyticsTracker) activityComponent.appComponent.analyticsTrackerProvider.get());
        viewModel.contentAvailabilityUseCase = new SingleDependencyUseCase((ContentAvailabilityManager) activityComponent.appComponent.contentAvailabilityManagerProvider.get());
        viewModel.deepLinkUseCase = activityComponent.deepLinkUseCase();
        viewModel.memberProfileUseCase = new MemberProfileUseCase((UserProfileRepository) activityComponent.appComponent.userProfileRepositoryProvider.get(), (MemberSessionManager) activityComponent.appComponent.memberSessionManagerProvider.get(), (FollowRepository) activityComponent.appComponent.followRepositoryProvider.get(), (FeatureFlagsRepository) activityComponent.appComponent.featureFlagsRepositoryProvider.get());
        viewModel.featureFlagUseCase = new FeatureFlagUseCase((FeatureFlagsRepository) activityComponent.appComponent.featureFlagsRepositoryProvider.get(), 0);
        viewModel.memberSessionHealthCheckUseCase = new SingleDependencyUseCase((MemberSessionHealthCheckManager) activityComponent.appComponent.memberSessionHealthCheckManagerProvider.get());
        viewModel.startupUseCase = activityComponent.startupUseCase();
        // The rating request asks the usage tracker that counts the days the app is used.
        viewModel.shouldShowRatingRequestUseCase = new app.usage.ShouldShowRatingRequestUseCase((app.usage.AppUsageTracker) activityComponent.appComponent.appUsageTracker.get());
        // A link to a channel hands its tune-in to the player screen through the one request holder.
        viewModel.tuneInRequestManager = (app.player.monitor.TuneInRequestManager) activityComponent.appComponent.playerMonitorProvider.get();
        viewModel.memberSessionUseCase = new MemberSessionUseCase((MemberSessionManager) activityComponent.appComponent.memberSessionManagerProvider.get(), 2);
        viewModel.observeRegistrationPromptTriggerUseCase = new TaggedWrapper((RegistrationPromptManager) activityComponent.appComponent.registrationPromptManagerProvider.get());
        viewModel.dorteToManager = (RegistrationPromptManager) activityComponent.appComponent.dorteToManagerProvider.get();
        DataPreferencesManager dataPreferencesManager = (DataPreferencesManager) activityComponent.appComponent.dataPreferencesManagerProvider.get();
        AdsController bannerAdsController = (AdsController) activityComponent.appComponent.bannerAdsControllerProvider.get();
        PremiumStatusManager premiumStatusManager = (PremiumStatusManager) activityComponent.appComponent.premiumStatusManagerProvider.get();
        // A second fetch of the crash analytics provider, passed on to the personalized-ads setup.
        ErrorTracker adsCrashAnalytics = (ErrorTracker) activityComponent.appComponent.crashAnalyticsProvider.get();
        ApplicationCoroutineScope applicationCoroutineScope = (ApplicationCoroutineScope) activityComponent.appComponent.applicationCoroutineScopeProvider.get();
        DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
        // The main dispatcher is looked up directly; checkNotNullFromProvides throws if it is
        // null, before the use case is built with it.
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        Preconditions.checkNotNullFromProvides(mainDispatcher);
        Intrinsics.checkNotNullParameter(dataPreferencesManager, "dataPreferencesManager");
        Intrinsics.checkNotNullParameter(bannerAdsController, "bannerAdsController");
        Intrinsics.checkNotNullParameter(premiumStatusManager, "premiumStatusManager");
        Intrinsics.checkNotNullParameter(adsCrashAnalytics, "crashAnalytics");
        Intrinsics.checkNotNullParameter(applicationCoroutineScope, "applicationCoroutineScope");
        // The ads setup use case is assembled by hand, field by field, and gets its own logger
        // tag.
        InitializePersonalizedAdsSetupUseCase adsSetupUseCase = new InitializePersonalizedAdsSetupUseCase();
        adsSetupUseCase.dataPreferencesManager = dataPreferencesManager;
        adsSetupUseCase.bannerAdsController = bannerAdsController;
        adsSetupUseCase.premiumStatusManager = premiumStatusManager;
        adsSetupUseCase.crashAnalytics = adsCrashAnalytics;
        adsSetupUseCase.applicationCoroutineScope = applicationCoroutineScope;
        adsSetupUseCase.dispatcher = mainDispatcher;
        adsSetupUseCase.logger = new Logger2("InitializePersonalizedAdsSetupUseCase");
        viewModel.initializePersonalizedAdsSetupUseCase = adsSetupUseCase;
        viewModel.adsConsentUpdateRequester = (AdsConsentUpdateRequester) activityComponent.adsConsentUpdateRequesterProvider.get();
        // Decides whether the launch URI still needs handling. The bundle's URI_OPENED value,
        // written in onSaveInstanceState, is compared with the current data. Example: on a fresh
        // launch the saved value is null and the data is a link, so they differ and the intent is
        // parked. After a rotation the saved value equals the data, so it is only logged.
        if (getIntent().getData() != null) {
            String string = bundle != null ? bundle.getString("MainActivity.URI_OPENED", null) : null;
            Uri data = getIntent().getData();
            if (!Intrinsics.areEqual(string, data != null ? data.toString() : null)) {
                // The intent is only parked here. It is kept in pendingIntent and not
                // routed during onCreate.
                this.pendingIntent = getIntent();
            } else {
                this.logger.debug("Got input uri (" + getIntent().getData() + ") but we've already navigated to it, not handling.");
            }
        }
        // A bundle without the panel key leaves panelState as it was, which is null on a new
        // instance.
        if (bundle != null) {
            PanelState savedState = readPanelState(bundle);
            if (savedState != null) {
                restoredPanelState = savedState;
            } else {
                restoredPanelState = this.panelState;
            }
            this.panelState = restoredPanelState;
        }
        View toolbarView = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(...)");
        // The toolbar is required; checkNotNullExpressionValue throws if the layout lacks it.
        this.toolbar = (Toolbar) toolbarView;
        // The center container, the overlay container, the sliding layout and the player widget
        // are optional, so these lookups keep nulls and are checked where used.
        this.toolbarCenterContainer = (ViewGroup) findViewById(R.id.toolbar_center_container);
        this.hasOverlayContainer = findViewById(R.id.overlay_container) != null;
        Toolbar appbar = this.toolbar;
        if (appbar != null) {
            // Registers the toolbar as the support action bar before the drawer toggle is bound to
            // it.
            setSupportActionBar(appbar);
            // The drawer controller keeps its list view in config, its adapter in scope, the
            // DrawerLayout in cache and the toggle in queue; kind 2 is the drawer role.
            this.navDrawer = new app.contentsync.BillingClient(this, null, null, null, null, 2);
            View splashView = findViewById(R.id.splash_container);
            Intrinsics.checkNotNullExpressionValue(splashView, "findViewById(...)");
            this.splashContainer = (ViewGroup) splashView;
            View pageOuterView = findViewById(R.id.page_outer_container);
            Intrinsics.checkNotNullExpressionValue(pageOuterView, "findViewById(...)");
            this.pageOuterContainer = (ViewGroup) pageOuterView;
            this.slidingLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
            View playerContainerView = findViewById(R.id.player_fragment_container);
            Intrinsics.checkNotNullExpressionValue(playerContainerView, "findViewById(...)");
            this.playerFragmentContainer = (FrameLayout) playerContainerView;
            this.playerWidget = findViewById(R.id.player_widget);
            View contentView = findViewById(R.id.content_container);
            Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(...)");
            this.contentLayout = (ViewGroup) contentView;
            View navHostView = findViewById(R.id.main_nav_host_fragment);
            Intrinsics.checkNotNullExpressionValue(navHostView, "findViewById(...)");
            FragmentContainerView navHostContainer = (FragmentContainerView) navHostView;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // The transaction is built every time but committed only when no fragment with the tag
            // exists, so a restored player fragment is not duplicated.
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            transaction.doAddOp(R.id.player_fragment_container, new PlayerFragment(), "MainActivity.PlayerFragment", 2);
            // A recreated activity has its player fragment back from the saved state already.
            if (supportFragmentManager.findFragmentByTag("MainActivity.PlayerFragment") == null) {
                // A normal commit without allowing state loss; the fragment manager executes it
                // asynchronously.
                transaction.commitInternal(false);
            }
            MainViewModel navigatorOwner = getViewModel();
            NavController navController = getNavController();
            // Resolving the nav controller here means the navigation host fragment must already
            // exist, which the inflated layout provides.
            navigatorOwner.serviceProvider = new ServiceProvider(this, navController);
            // The view model opens screens and finishes the activity through the one attached now.
            navigatorOwner.setActivityHolder(new host.ActivityHolder(this, navController));
            MainViewModel initViewModel = getViewModel();
            // The init coroutine runs on every onCreate, including after recreation; this flag
            // tells it whether there was no saved state.
            boolean isFirstCreate = bundle == null;
            BuildersKt.launch(ViewModelKt.getViewModelScope(initViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainViewModelInitCoroutine(null, initViewModel, isFirstCreate));
            app.contentsync.BillingClient drawerController = this.navDrawer;
            if (drawerController != null) {
                View rootContent = findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(rootContent, "findViewById(...)");
                // The drawer's selected row is derived from the view model's initial destination,
                // which must be non-null.
                Section startDestination = getViewModel().initialDestination;
                Intrinsics.checkNotNullParameter(startDestination, "initialDestination");
                View drawerListView = rootContent.findViewById(R.id.left_nav_drawer_list);
                Intrinsics.checkNotNullExpressionValue(drawerListView, "findViewById(...)");
                drawerController.config = (RecyclerView) drawerListView;
                drawerController.cache = (DrawerLayout) rootContent.findViewById(R.id.drawer_layout);
                Toolbar drawerToolbar = (Toolbar) rootContent.findViewById(R.id.toolbar);
                // The toggle ties the drawer layout to the toolbar's navigation icon; its
                // navigation click goes to a ViewClickHandler.
                ActionBarDrawerToggle newToggle = new ActionBarDrawerToggle(this, (DrawerLayout) drawerController.cache, drawerToolbar);
                newToggle.setToolbarNavigationClickListener(new ViewClickHandler(this, 1));
                drawerController.queue = newToggle;
                // Fixed drawer rows in order: CHANNELS, MY_COLLECTION_DIVIDER, LIKES, DIVIDER,
                // then PREMIUM and SETTINGS appended, six rows in all.
                List items = CollectionsKt.mutableListOf(new DrawerItem[]{DrawerItem.CHANNELS, DrawerItem.MY_COLLECTION_DIVIDER, DrawerItem.LIKES, DrawerItem.DIVIDER});
                items.add(DrawerItem.PREMIUM);
                items.add(DrawerItem.SETTINGS);
                MixedListAdapter drawerAdapter = new MixedListAdapter();
                drawerAdapter.items = items;
                drawerAdapter.selection = DrawerItem.drawerItemFor(startDestination);
                // Row clicks are handed back to the drawer controller through a SwitchLambda of
                // kind 3.
                drawerAdapter.clickCallback = new SwitchLambda(drawerController, 3);
                drawerController.scope = drawerAdapter;
                ActionBarDrawerToggle drawerToggle = (ActionBarDrawerToggle) drawerController.queue;
                if (drawerToggle != null) {
                    DrawerLayout drawerLayout = (DrawerLayout) drawerController.cache;
                    if (drawerLayout != null) {
                        // The drawer's listener list is created on demand before the toggle is
                        // added, so the toggle receives open and close events.
                        if (drawerLayout.mListeners == null) {
                            drawerLayout.mListeners = new ArrayList();
                        }
                        drawerLayout.mListeners.add(drawerToggle);
                    }
                    RecyclerView recyclerView = (RecyclerView) drawerController.config;
                    if (recyclerView != null) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(1));
                        RecyclerView recyclerView2 = (RecyclerView) drawerController.config;
                        if (recyclerView2 != null) {
                            recyclerView2.setAdapter((MixedListAdapter) drawerController.scope);
                            // Synced after the adapter is set so the toolbar icon matches the
                            // drawer's current open or closed state.
                            drawerToggle.syncState();
                        } else {
                            // Reached only if the drawer list view was not stored in the
                            // controller.
                            Intrinsics.throwUninitializedPropertyAccessException("leftNavDrawer");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("leftNavDrawer");
                        throw null;
                    }
                }
            }
            // LiveData observers are bound to this activity's lifecycle and are dropped when it is
            // destroyed, so registering them again on each onCreate does not stack them.
            getViewModel().getUiStateManager().uiState.observe(this, new LiveDataObserver(0, new RouteHandler(this, 5)));
            getViewModel().getUiStateManager().contentState.observe(this, new LiveDataObserver(0, new RouteHandler(this, 6)));
            getViewModel().playerSlideRequest.observe(this, new LiveDataObserver(0, new RouteHandler(this, 7)));
            getViewModel().ratingLiveData.observe(this, new LiveDataObserver(0, new RouteHandler(this, 8)));
            // The start's notification message opens the notification dialog, which carries it in
            // its arguments.
            getViewModel().getSnackbarData().observe(this, message -> {
                Bundle notificationArgs = new Bundle();
                notificationArgs.putString("message", (String) message);
                getNavController().navigate(R.id.genericNotificationDialogFragment, notificationArgs, null);
            });
            ViewGroup content = this.contentLayout;
            if (content != null) {
                // Watches every layout pass of the content area through a GlobalLayoutListener.
                content.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 0));
                getViewModel().playerPanelState.observe(this, new LiveDataObserver(0, new RouteHandler(this, 9)));
                getViewModel().getLoggedInStateData().observe(this, new LiveDataObserver(0, new RouteHandler(this, 10)));
                // Read again from the bundle and not from panelState, so a fresh start (bundle ==
                // null) always yields null here.
                PanelState initialPanelState;
                if (bundle != null) {
                    initialPanelState = readPanelState(bundle);
                } else {
                    initialPanelState = null;
                }
                OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
                RouteHandler backPressHandler = new RouteHandler(this, 4);
                Intrinsics.checkNotNullParameter(onBackPressedDispatcher, "<this>");
                // The back callback is enabled and tied to this activity's lifecycle, so it is
                // removed when the activity is destroyed.
                onBackPressedDispatcher.addCallback(this, new LambdaOnBackPressedCallback(true, backPressHandler));
                // With an overlay layout the player is always announced as EXPANDED; -1.0f is sent
                // as the slide offset in both branches.
                if (this.hasOverlayContainer) {
                    BillingClient slideInfoSink = this.playerSlideInfoSink;
                    if (slideInfoSink != null) {
                        slideInfoSink.publish(new PlayerSlideInfo(-1.0f, PlayerVisibility.EXPANDED));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("playerSlideInfoSink");
                        throw null;
                    }
                } else {
                    BillingClient slideInfoSink = this.playerSlideInfoSink;
                    if (slideInfoSink != null) {
                        PlayerVisibility slideState;
                        if (initialPanelState != null) {
                            int ordinal = initialPanelState.ordinal();
                            // Maps the restored ordinal: 0 gives EXPANDED, 1 gives COLLAPSED, 3
                            // gives CLOSED, and any other value, such as 2, gives EXPANDING.
                            // Example: a saved ordinal of 1 publishes COLLAPSED.
                            slideState = ordinal != 0 ? ordinal != 1 ? ordinal != 3 ? PlayerVisibility.EXPANDING : PlayerVisibility.CLOSED : PlayerVisibility.COLLAPSED : PlayerVisibility.EXPANDED;
                        } else {
                            // No saved state means the player starts COLLAPSED.
                            slideState = PlayerVisibility.COLLAPSED;
                        }
                        slideInfoSink.publish(new PlayerSlideInfo(-1.0f, slideState));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("playerSlideInfoSink");
                        throw null;
                    }
                }
                MainViewModel mainViewModel = getViewModel();
                ToolbarUpdater toolbarUpdater = mainViewModel.toolbarUpdater;
                if (toolbarUpdater != null) {
                    // Points the shared toolbar updater at the view model's listener; the field is
                    // reassigned and not appended, so recreation leaves one listener.
                    toolbarUpdater.listener = mainViewModel.toolbarUpdateListener;
                    BillingClient requestStream = mainViewModel.playerSlideRequestStream;
                    if (requestStream != null) {
                        // Subscribes the view model's slide listener to the slide request stream
                        // on every onCreate.
                        requestStream.subscribe(mainViewModel.getPlayerSlideListener());
                        MutableLiveData isUserLoggedIn = mainViewModel.getLoggedInStateLiveData();
                        IsUserLoggedInUseCase isUserLoggedInUseCase = mainViewModel.isUserLoggedInUseCase;
                        if (isUserLoggedInUseCase != null) {
                            isUserLoggedIn.k(isUserLoggedInUseCase.isLoggedIn());
                            KeepScreenOnHolder keepScreenOnUseCase = mainViewModel.onKeepScreenOnUpdateUseCase;
                            if (keepScreenOnUseCase != null) {
                                ViewModelLambda keepScreenOnListener = mainViewModel.keepScreenOnListener;
                                Intrinsics.checkNotNullParameter(keepScreenOnListener, "listener");
                                KeepScreenOnNotifier keepScreenOnManager = keepScreenOnUseCase.keepScreenOnManager;
                                keepScreenOnManager.getClass();
                                // SetsKt.plus returns a new set with the listener included and the
                                // manager's field is replaced. Because it is a set, re-adding the
                                // view model's same listener after a recreation leaves a single
                                // entry.
                                keepScreenOnManager.listeners = SetsKt.plus(keepScreenOnManager.listeners, keepScreenOnListener);
                                // Applies the keep-screen-on value already stored, so the screen
                                // flag is right before any new update arrives.
                                mainViewModel.applyStoredKeepScreenOn();
                                PremiumStatusHolder premiumUpdateUseCase = mainViewModel.onPremiumActiveUpdateUseCase;
                                if (premiumUpdateUseCase != null) {
                                    premiumUpdateUseCase.addListener(mainViewModel.premiumActiveListener);
                                    OnPlayerTrackUpdateUseCase trackUpdateUseCase = mainViewModel.onPlayerTrackUpdateUseCase;
                                    if (trackUpdateUseCase != null) {
                                        trackUpdateUseCase.addListener(mainViewModel.getPlayerTrackListener());
                                        // A recreated activity (a rotation) finds the observers below running
                                        // already: a second set would handle each event twice.
                                        if (mainViewModel.observersLaunched) {
                                            return;
                                        }
                                        mainViewModel.observersLaunched = true;
                                        // Six observers are started in the view model's scope,
                                        // which outlives the activity and is cancelled when the
                                        // view model is cleared.
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObservePlayerSlideCoroutine(mainViewModel, null));
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveNotificationsCoroutine(mainViewModel, null));
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveMemberSessionCoroutine(mainViewModel, null));
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveRegistrationPromptCoroutine(mainViewModel, null));
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitializeDataAndAdsCoroutine(mainViewModel, null));
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObservePremiumStatusCoroutine(mainViewModel, null));
                                        if (this.navDrawer != null && bundle != null) {
                                            readPanelState(bundle);
                                            return;
                                        }
                                        return;
                                    }
                                    // Each missing view model dependency in this chain aborts
                                    // onCreate with an exception naming the field, before any
                                    // observer is launched.
                                    Intrinsics.throwUninitializedPropertyAccessException("onPlayerTrackUpdateUseCase");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("onPremiumActiveUpdateUseCase");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("onKeepScreenOnUpdateUseCase");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("isUserLoggedInUseCase");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("playerSlideRequestStream");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("toolbarUpdater");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("contentLayout");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches the activity from the view model so it does not keep a destroyed activity; the
        // next onCreate attaches the new one.
        getViewModel().setActivityHolder(null);
        SlidingUpPanelLayout slidingUpPanelLayout = this.slidingLayout;
        if (slidingUpPanelLayout != null) {
            PanelStateListener listener = this.panelStateListener;
            // Removal locks the same collection that onResume locks when adding, so the two
            // changes do not interleave.
            synchronized (slidingUpPanelLayout.x) {
                slidingUpPanelLayout.x.remove(listener);
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        String action = intent.getAction();
        // The hashCode comparison only short-circuits; equals decides whether this is the exit
        // action, which finishes the activity. Any other intent, including one without an action,
        // goes to deep-link handling.
        if (action != null && action.hashCode() == 732019873 && action.equals("MainActivity.ACTION_EXIT")) {
            finish();
        } else {
            handleDeepLinkButTryHarder(intent);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Undoes onResume: the destination listener is removed directly from the controller's
        // list, so no destination events reach it while the activity is paused.
        NavController navController = getNavController();
        DestinationChangedListener destinationChangedListener = (DestinationChangedListener) this.destinationChangedListenerLazy.getValue();
        navController.getClass();
        Intrinsics.checkNotNullParameter(destinationChangedListener, "listener");
        navController.onDestinationChangedListeners.remove(destinationChangedListener);
        // Also done in onDestroy; removing a listener that is not registered has no effect.
        SlidingUpPanelLayout slidingUpPanelLayout = this.slidingLayout;
        if (slidingUpPanelLayout != null) {
            PanelStateListener listener = this.panelStateListener;
            synchronized (slidingUpPanelLayout.x) {
                slidingUpPanelLayout.x.remove(listener);
            }
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "savedInstanceState");
        super.onRestoreInstanceState(bundle);
        // Touches the sliding panel's state only when the drawer controller exists; the panel
        // state itself is restored from the bundle in onCreate.
        if (navDrawer != null) {
            SlidingUpPanelLayout slidingUpPanelLayout = this.slidingLayout;
            if (slidingUpPanelLayout != null) {
                slidingUpPanelLayout.getPanelState();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The listener is added straight into the controller's list, so the current destination is
        // replayed by hand below to bring the toolbar and drawer up to date.
        NavController navController = getNavController();
        DestinationChangedListener destinationChangedListener = (DestinationChangedListener) this.destinationChangedListenerLazy.getValue();
        navController.getClass();
        Intrinsics.checkNotNullParameter(destinationChangedListener, "listener");
        navController.onDestinationChangedListeners.add(destinationChangedListener);
        ArrayDeque backQueue = navController.backQueue;
        // An empty back stack, before the graph has a start entry, skips the replay.
        if (!backQueue.isEmpty()) {
            NavBackStackEntry entry = (NavBackStackEntry) backQueue.last();
            NavDestination destination = entry.destination;
            entry.getArguments();
            destinationChangedListener.onDestinationChanged(navController, destination, entry.getArguments());
        }
        SlidingUpPanelLayout slidingUpPanelLayout = this.slidingLayout;
        if (slidingUpPanelLayout != null) {
            // Forces the panel to lay out again on resume.
            slidingUpPanelLayout.requestLayout();
        }
        // With an overlay layout the player has no sliding panel to follow, so the listener is
        // only attached in the panel layout.
        if (!this.hasOverlayContainer) {
            SlidingUpPanelLayout slidingUpPanelLayout2 = this.slidingLayout;
            if (slidingUpPanelLayout2 != null) {
                PanelStateListener listener = this.panelStateListener;
                synchronized (slidingUpPanelLayout2.x) {
                    slidingUpPanelLayout2.x.add(listener);
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Prefers the live panel state and falls back to the restored field. If both are null the
        // key is left out, and readPanelState then returns null on restore.
        SlidingUpPanelLayout slidingUpPanelLayout = this.slidingLayout;
        PanelState currentState = null;
        if (slidingUpPanelLayout != null) {
            currentState = slidingUpPanelLayout.getPanelState();
        }
        if (currentState == null) {
            currentState = this.panelState;
        }
        if (currentState != null) {
            bundle.putInt("MainActivity.PANEL_STATE", currentState.ordinal());
        }
        // Records the URI of the current intent so that the next onCreate can tell that it was
        // already handled.
        Intent intent = getIntent();
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                bundle.putString("MainActivity.URI_OPENED", data.toString());
            }
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation is routed through back handling, so the dispatcher's callbacks, including
        // the one added in onCreate, decide what happens; returning true marks the event as
        // consumed.
        onBackPressed();
        return true;
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Tries three routes in order, stopping at the first that accepts: the navigation graph's deep
     * links, then the synchronous RouteHandler on the URI string, then an async resolver in the
     * view model scope. A null intent or one without data does nothing.
     */
    public final void handleDeepLinkButTryHarder(Intent intent) {
        this.logger.debug("handleDeepLinkButTryHarder: " + intent);
        if (intent == null) {
            return;
        }
        // The navigation graph gets the first chance; a match here skips the custom routers.
        if (getNavController().handleDeepLink(intent)) {
            return;
        }
        Uri data = intent.getData();
        if (data != null) {
            String uri = data.toString();
            if (uri == null) {
                return;
            }
            RouteHandler routeHandler = this.deepLinkHandler;
            // A true result from the handler means the URI was routed synchronously and nothing
            // more is needed.
            if (((Boolean) routeHandler.invoke(uri)).booleanValue()) {
                return;
            }
            MainViewModel viewModel = getViewModel();
            // Falls back to a coroutine that receives the URI and the same handler.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResolveDeepLinkCoroutine(viewModel, uri, routeHandler, null));
        }
    }
}
