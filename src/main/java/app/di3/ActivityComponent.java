package app.di3;

import app.vote.PlaylistRepository;

import app.inapp2.ChannelPreferences;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import app.shows.UpcomingEventsLoader;
import app.shows.ForgetEventsMarkedSkippedUseCase;
import app.shows.BelleTixChecker;
import app.shows.GetEpisodeBySlugUseCase;

import app.billing.GooglePurchaseProcessor;
import app.billing.IapManagerImpl;

import app.session.PlaylistTrackLoader;

import app.player.PlayerViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.core3.UnfollowShowUseCase;

import app.di2.ServiceProvider;
import app.di2.SessionCoordinator;
import app.di2.PreferencesSaveUseCase;
import app.di2.LiveShowsUseCase;

import ads.AudioAdsManager;
import ads.AdTimeTracker;
import ads.PlaybackStateTracker;

import android.content.Context;

import com.obrezo.app.ui.MainActivity;

import app.playlist.ui.ProfileCryptoAdapter;

import app.follow.FollowItemSync;
import app.follow.FollowSync;
import app.follow.FollowSyncPair;
import app.follow.MemberSessionManager;
import app.follow.MemberSessionChecker;

import app.playlists.GetFollowedPlaylistsUseCase;

import app.analytics.CleverTapTracker;
import app.analytics.ErrorTracker;

import app.session3.ChannelFilterState;
import app.session3.ChannelSortState;

import dagger.internal.SetBuilder;
import java.util.Set;

import app.di.providers.PrivacyNavigation;
import app.di.providers.PurchaseFlowHolder;
import providers.ContentLockConfig;
import app.core2.ProviderFactory;

import app.player.monitor.TuneInRequestManager;
import app.player.monitor.PlayerInfoStreams;
import app.player.monitor.TrackPlayerPerformanceMonitor;
import app.player.monitor.PlayerContextHolder;
import playback.PlaybackCoroutineScope;

import app.core4.LoginCompleteUseCase;

import app.premium.billing.PurchaseRepository;
import app.premium.billing.PremiumStatusManager;

import app.playback4.PlaybackController;
import app.playback4.PlaybackStatusChecker;
import app.playback4.ForwardingAdapter;
import app.playback4.PlayerRequestUseCase;
import app.playback4.SetPlayerContextUseCase;
import app.playback4.PlaylistUseCases;

import app.quality.QualityRepository;
import app.quality.NowPlayingInfoNotifier;

import app.core2.ServiceHolder;

import javax.inject.Provider;

import adapters.AdapterFactory;

import factory.ActivityProviderFactory;

import app.ads2.AdsManagerHolder;
import app.ads2.TcfPurposeConsentReader;

import app.preferences.consent.DataPreferencesManager;

import app.paging.PagingSource;
import app.paging.UpcomingEventsRepositoryImpl;

import app.auth.Session2;

import di.MemberSessionHolder;
import di.NowPlayingInfoHolder;

import onboarding.DataPreferencesViewModel;

import app.schedule.ScheduledEventManager;
import schedule.ScheduleOwner;

import app.reporting.PerformanceReportingManager;

import app.home.ScreenAnalytics;

import app.usage.AppUsageTracker;

import features.AppFeatures;
import app.lifecycle.AppActivityStatusManager;


import app.signout.SignOutController;

import performance.events.PerformanceEventDao;

import app.notification2.NotificationContextHolder;

import usecases.SetAppActivityStatusUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.support.GetCurrentlyAiringChannelEventUseCase;

import app.ui.ext.ViewActionHandler;


import app.channel.viewmodel.ChannelsViewModel;

import app.bridge.ObjectWrapper;
import app.data.network.GenericHolder;

import app.ui.wrapper.TaggedWrapper;

import app.ads3.OnPlayerStatusUpdateUseCase;

import app.playlist.cache.StreamCache;

import app.prefs.RemoteDataSource;

import app.user.UserRepository;
import app.prefs.StorageDelegate;

import app.user.KeyValueStore;
import app.user.DatabaseHolder;

import settings.PlayerSettings;
import network.AppFlagsRepository;

import bus.ApplicationCoroutineScope;
import billing.BillingClient;

import rating.RatingComponent;

import worker.ShowsWorkerFactory;

import app.ui.tracks.TrackListUtilsKt;

import analytics.AnalyticsManager;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import flags.FeatureFlags;

import update.UpdatePolicy;

import rating.prompt.RatingPrompter;

import app.cast.CastProvider;

import settingsrepo.SettingsRepository;

import routing.ActivityRouter;

import reminders.ReminderScheduler;

import kotlinx.coroutines.CoroutineDispatcher;

import app.premium3.PremiumChecker;


import app.skip.model.TrackSkippingManager;

import state.StateRepository;

import app.premium3.PremiumStatusHolder;

/**
 * Per-activity dependency graph. Objects that live for the whole app come from parent; the three
 * memoized providers are built once for each component. Every create method returns a new object
 * on each call, except where it reads a provider.
 */
public final class ActivityComponent {
    public final AppComponent appComponent;
    /**
     * Points at this component, so code that holds only the field can still reach the component.
     */
    public final ActivityComponent self;
    public final Provider helper;
    public final Provider repository;
    public final Provider factory;

    /**
     * The order matters: helper must be assigned before repository and factory are built, because
     * both receive it.
     */
    public ActivityComponent(AppComponent appComponent, AdapterFactory adapterFactory, ProfileCryptoAdapter cryptoAdapter, MainActivity mainActivity) {
        this.self = this;
        this.appComponent = appComponent;
        this.parent = appComponent;
        Factory activityHelper = InstanceFactory.create(mainActivity);
        // Memoized so that each component builds the ActivityProviderFactory at most once.
        this.helper = DoubleCheck.provider(new ActivityProviderFactory(activityHelper, 8));
        Provider provider = appComponent.uiScope;
        // The ServiceHolder shares the memoized helper and the app-wide uiScope provider, and
        // holds the provider rather than its value.
        this.repository = DoubleCheck.provider(new ServiceHolder(cryptoAdapter, helper, provider, 21));
        this.factory = DoubleCheck.provider(new UnfollowShowUseCase(24, adapterFactory, helper, false));
    }

    public final LoginCompleteUseCase createPlaybackController() {
        AppComponent appComponent = this.appComponent;
        return new LoginCompleteUseCase((AnalyticsManager) appComponent.startupManager.get(), new ServiceProvider((IapManagerImpl) appComponent.iapManager.get(), (GooglePurchaseProcessor) appComponent.googlePurchaseProcessor.get()));
    }

    /**
     * The wrapper is built empty and given its delegate afterwards; the null check runs first, so
     * a null checker fails here and not at first use.
     */
    public final ObjectWrapper createFollowedChannelsState() {
        MemberSessionChecker memberSessionChecker = (MemberSessionChecker) this.appComponent.memberSessionChecker.get();
        Intrinsics.checkNotNullParameter(memberSessionChecker, "followedChannelsManager");
        ObjectWrapper objectWrapper = new ObjectWrapper();
        objectWrapper.setDelegate(memberSessionChecker);
        return objectWrapper;
    }

    public final TaggedWrapper createFollowedPlaylistsRequest() {
        return new TaggedWrapper((FollowSync) this.appComponent.followSync.get());
    }

    public final UpcomingEventsLoader createSessionManager() {
        AppComponent appComponent = this.appComponent;
        return new UpcomingEventsLoader((AppFeatures) appComponent.appFeatures.get(), (FollowItemSync) appComponent.followItemSync.get());
    }

    public final OnPlayerStatusUpdateUseCase createNetworkCallAdapter() {
        return new OnPlayerStatusUpdateUseCase((PlayerInfoStreams) this.appComponent.playerInfoStreams.get(), 1);
    }

    public final TaggedWrapper createAccountRequest() {
        return new TaggedWrapper((TuneInRequestManager) this.appComponent.playerMonitor.get());
    }

    public final MemberSessionHolder createTrackSearch() {
        return new MemberSessionHolder((MemberSessionManager) this.appComponent.memberSessionManager.get(), 3);
    }

    /**
     * Each call builds a fresh clock and subscription manager, which in turn build a fresh
     * analytics tracker and feature config holder.
     */
    public final LiveShowsUseCase createStreamUseCase() {
        return new LiveShowsUseCase(createClock(), this.appComponent.createSyncAdapter(), createSubscriptionManager(), 17);
    }

    public final app.di.providers.ProviderFactory createSubscriptionManager() {
        AppComponent appComponent = this.appComponent;
        return new app.di.providers.ProviderFactory(appComponent.createFeedRepository(), createAnalyticsTracker(), (PlaybackCoroutineScope) appComponent.playerStatusSource.get());
    }

    public final PurchaseFlowHolder createRepositoryBridge() {
        AppComponent appComponent = this.appComponent;
        return new PurchaseFlowHolder(appComponent.createSearchController(), createAnalyticsTracker(), (PlaybackCoroutineScope) appComponent.playerStatusSource.get());
    }

    public final PlayerRequestUseCase createAuthenticator() {
        AppComponent appComponent = this.appComponent;
        return new PlayerRequestUseCase(new ChannelPreferences((PlaylistTrackLoader) appComponent.playlistTrackLoader.get(), appComponent.createFeedRepository(), appComponent.createSearchController(), new ViewActionHandler((PagingSource) appComponent.pagingSource.get()), new GetEpisodeBySlugUseCase((PagingSource) appComponent.pagingSource.get(), 0), appComponent.createPlayerState()), createAnalyticsTracker());
    }

    public final GetFollowedPlaylistsUseCase createNotificationHelper() {
        AppComponent appComponent = this.appComponent;
        return new GetFollowedPlaylistsUseCase((AnalyticsManager) appComponent.startupManager.get(), (CleverTapTracker) appComponent.cleverTapTracker.get());
    }

    public final ChannelFilterState createUserSession() {
        return new ChannelFilterState((CleverTapTracker) this.appComponent.cleverTapTracker.get(), 0);
    }

    public final LoginCompleteUseCase createPlaybackStateMachine() {
        AppComponent appComponent = this.appComponent;
        return new LoginCompleteUseCase((AnalyticsManager) appComponent.startupManager.get(), (CleverTapTracker) appComponent.cleverTapTracker.get());
    }

    public final ViewActionHandler createCatalogProvider() {
        return new ViewActionHandler((AnalyticsManager) this.appComponent.startupManager.get());
    }

    public final ChannelFilterState createUserSettings() {
        return new ChannelFilterState((CleverTapTracker) this.appComponent.cleverTapTracker.get(), 1);
    }

    public final ChannelSortState createPlayerQueue() {
        return new ChannelSortState((CleverTapTracker) this.appComponent.cleverTapTracker.get(), 2);
    }

    public final NowPlayingInfoHolder createNowPlayingInfoHolder() {
        return new NowPlayingInfoHolder((NowPlayingInfoNotifier) this.appComponent.nowPlayingInfoNotifier.get(), 1);
    }

    /**
     * Builds the whole chain by hand on each call: a flag read from resources, then the lock
     * config, then persistence-backed storage, then the API client. Nothing in the chain is
     * cached.
     */
    public final PurchaseFlowHolder createFeatureConfigHolder() {
        AppComponent appComponent = this.appComponent;
        PremiumChecker currentUserStore = appComponent.createCurrentUserStore();
        Context context = (Context) appComponent.context.get();
        // getClass() is called only for its implicit null check: a null contextModule throws here.
        appComponent.contextModule.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        FeatureFlags featureFlags = new FeatureFlags();
        // The flag is read from a boolean resource ID, so it follows the resource value and can
        // differ between resource configurations.
        featureFlags.enabled = context.getResources().getBoolean(2131034138);
        ObjectWrapper objectWrapper = new ObjectWrapper(featureFlags);
        ContentLockConfig contentLockConfig = new ContentLockConfig(objectWrapper, 27);
        UserRepository persistence = (UserRepository) appComponent.persistence.get();
        // Another null check on the module made through getClass().
        appComponent.persistenceModule.getClass();
        Intrinsics.checkNotNullParameter(persistence, "persistence");
        StorageDelegate storageDelegate = new StorageDelegate(persistence);
        KeyValueStore keyValueStore = new KeyValueStore(storageDelegate);
        PlayerSettings apiClient = new PlayerSettings(keyValueStore);
        return new PurchaseFlowHolder(currentUserStore, contentLockConfig, apiClient, 9);
    }

    public final PreferencesSaveUseCase createConfigRepository() {
        AppComponent appComponent = this.appComponent;
        DataPreferencesManager dataPreferencesManager = (DataPreferencesManager) appComponent.dataPreferencesManager.get();
        // uiScope is cast to ErrorTracker here, and the same provider is handed over unresolved in
        // the constructor. The cast throws ClassCastException if it supplies anything else.
        ErrorTracker errorTracker = (ErrorTracker) appComponent.uiScope.get();
        ApplicationCoroutineScope adIdProvider = (ApplicationCoroutineScope) appComponent.adIdProvider.get();
        CoroutineDispatcher settings = DefaultScheduler.INSTANCE;
        // Fails fast if the static defaults are null, rather than passing null on to the use case.
        Preconditions.checkNotNullFromProvides(settings);
        return new PreferencesSaveUseCase(dataPreferencesManager, errorTracker, adIdProvider, settings);
    }

    public final RatingPrompter createAdsTracker() {
        return new RatingPrompter((AppUsageTracker) this.appComponent.appUsageTracker.get(), 1);
    }

    public final LoginCompleteUseCase createSearchHistory() {
        AppComponent appComponent = this.appComponent;
        return new LoginCompleteUseCase((MemberSessionChecker) appComponent.memberSessionChecker.get(), (ErrorTracker) appComponent.uiScope.get());
    }

    public final GetFollowedPlaylistsUseCase createFollowedChannelsApi() {
        AppComponent appComponent = this.appComponent;
        return new GetFollowedPlaylistsUseCase((FollowSync) appComponent.followSync.get(), (ErrorTracker) appComponent.uiScope.get());
    }

    public final GenericHolder createPlaylistsApi() {
        AppComponent appComponent = this.appComponent;
        return new GenericHolder((FollowItemSync) appComponent.followItemSync.get(), (ErrorTracker) appComponent.uiScope.get());
    }

    public final LiveShowsUseCase createDownloadUseCase() {
        return new LiveShowsUseCase(createPlaylistLockCheck(), null, null, 24);
    }

    /**
     * Each call builds a new PurchaseFlowHolder through createFeatureConfigHolder, so callers get
     * separate instances.
     */
    public final SessionCoordinator createAnalyticsTracker() {
        PurchaseFlowHolder purchaseFlowHolder = createFeatureConfigHolder();
        AppComponent appComponent = this.appComponent;
        BillingClient billingClient = (BillingClient) appComponent.billingClient.get();
        appComponent.busModule.getClass();
        // The argument name in the message is "bus", so a failure report names "bus" even though
        // the value is a BillingClient.
        Intrinsics.checkNotNullParameter(billingClient, "bus");
        return new SessionCoordinator(29, purchaseFlowHolder, billingClient);
    }

    public final GenericHolder createAdsSession() {
        AppComponent appComponent = this.appComponent;
        return new GenericHolder((MemberSessionChecker) appComponent.memberSessionChecker.get(), (ErrorTracker) appComponent.uiScope.get());
    }

    public final PlaylistUseCases createUserProfileApi() {
        AppComponent appComponent = this.appComponent;
        return new PlaylistUseCases((FollowSync) appComponent.followSync.get(), (ErrorTracker) appComponent.uiScope.get());
    }

    public final UnfollowShowUseCase createTrackMapper() {
        AppComponent appComponent = this.appComponent;
        return new UnfollowShowUseCase((FollowItemSync) appComponent.followItemSync.get(), (ErrorTracker) appComponent.uiScope.get());
    }

    public final app.playlist.ui.MemberSessionManager createPlaybackService() {
        AppComponent appComponent = this.appComponent;
        return new app.playlist.ui.MemberSessionManager((AppFeatures) appComponent.appFeatures.get(), (app.content.availability.ContentLockConfig) appComponent.timingProvider.get(), (RemoteDataSource) appComponent.remoteDataSource.get(), (UpcomingEventsRepositoryImpl) appComponent.audioSettings.get());
    }

    public final GetCurrentlyAiringChannelEventUseCase createCacheManager() {
        return new GetCurrentlyAiringChannelEventUseCase((AppFeatures) this.appComponent.appFeatures.get(), createImageLoader());
    }

    public final UpcomingEventsLoader createImageLoader() {
        AppComponent appComponent = this.appComponent;
        return new UpcomingEventsLoader((AppFeatures) appComponent.appFeatures.get(), (UpcomingEventsRepositoryImpl) appComponent.audioSettings.get(), (ErrorTracker) appComponent.uiScope.get());
    }

    public final ServiceHolder createSocialLogin() {
        AppComponent appComponent = this.appComponent;
        return new ServiceHolder((MemberSessionManager) appComponent.memberSessionManager.get(), (ErrorTracker) appComponent.uiScope.get());
    }

    // The login screen's social sign-in helper: the member's session and the error tracker, as the
    // channel screen's social login takes them.
    public final ServiceHolder createSocialAuthHelper() {
        return createSocialLogin();
    }

    // The postponed sign-up's use cases: the email sign-up, as the email sign-up screen builds it
    // over the account manager; the email login over the member's session store; the check that a
    // member is logged in.
    public final app.provider.ServiceHolder createSignUpUseCase() {
        AppComponent appComponent = this.appComponent;
        return new app.provider.ServiceHolder((app.follow.AccountManager) appComponent.sessionHolderProvider.get(), (ErrorTracker) appComponent.errorTrackerProvider.get());
    }

    public final app.data.network.GenericHolder createLoginUseCase() {
        AppComponent appComponent = this.appComponent;
        return new app.data.network.GenericHolder(new app.follow.MemberSessionAccess((app.follow.MemberSessionStore) appComponent.sessionRepositoryProvider.get()), (ErrorTracker) appComponent.errorTrackerProvider.get());
    }

    public final account.IsUserLoggedInUseCase createRegistrationChecker() {
        return this.appComponent.isUserLoggedInUseCase();
    }

    // An unregistered member's account becomes a registered one by signing up with an email.
    public final app.provider.ServiceHolder createAccountUpgradeUseCase() {
        return createSignUpUseCase();
    }

    public final PremiumStatusHolder createTimeProvider() {
        return new PremiumStatusHolder((PremiumStatusManager) this.appComponent.premiumStatusManager.get(), 0);
    }

    public final LoginCompleteUseCase createLocalCatalogApi() {
        AppComponent appComponent = this.appComponent;
        return new LoginCompleteUseCase((PlaylistRepository) appComponent.playlistRepository.get(), (ErrorTracker) appComponent.uiScope.get());
    }

    public final ProviderFactory createLanguageSettings() {
        AppComponent appComponent = this.appComponent;
        return new ProviderFactory((MemberSessionManager) appComponent.memberSessionManager.get(), (upvotes.VoteRepository) appComponent.voteRepositoryProvider.get());
    }

    /**
     * Injects fields one after another; qualityRepository gets a PreferencesSaveUseCase from
     * createConfigRepository.
     */
    public final void injectDependencies(DataPreferencesViewModel dataPreferencesViewModel) {
        AppComponent appComponent = this.appComponent;
        dataPreferencesViewModel.qualityRepository = new ProviderFactory((DataPreferencesManager) appComponent.dataPreferencesManager.get(), (ErrorTracker) appComponent.uiScope.get());
        dataPreferencesViewModel.consentRepository = createConfigRepository();
        // Only a null check on appScope; it builds nothing.
        appComponent.appScope.getClass();
        dataPreferencesViewModel.advertisingPartnerInfoLinkProvider = new AdapterFactory(16);
    }

    /**
     * Fills the fields of the view model. Several collaborators, such as the analytics router and
     * the playback policy, are built more than once, so fields do not share instances unless the
     * provider underneath memoizes them.
     */
    public final void injectActivity(PlayerViewModel playerViewModel) {
        AppComponent appComponent = this.appComponent;
        playerViewModel.analyticsTracker = appComponent.createPlayerBridge();
        // Results unused; called for their side effects.
        appComponent.createSyncAdapter();
        appComponent.createCatalogSource();
        playerViewModel.contextResolver = appComponent.createFeedRepository();
        playerViewModel.playerContextUseCase = appComponent.createAnalyticsRouter();
        playerViewModel.playerLogger = new ObjectWrapper((FollowSyncPair) appComponent.followSyncPair.get());
        playerViewModel.playerStateFlow = new ForwardingAdapter((FollowSyncPair) appComponent.followSyncPair.get());
        playerViewModel.lockStateFlow = appComponent.createUserStore();
        playerViewModel.adStatusFlow = appComponent.createNetworkMonitor();
        playerViewModel.lockConfig = new ContentLockConfig((PlayerInfoStreams) appComponent.playerInfoStreams.get());
        playerViewModel.onShowStartsSoonUseCase = new ViewActionHandler((ScheduledEventManager) appComponent.scheduledEventManager.get());
        playerViewModel.onShowStartedUseCase = new GetCurrentlyAiringChannelEventUseCase((ScheduledEventManager) appComponent.scheduledEventManager.get());
        // Builds the lock check from five collaborators; each of the create calls here also builds
        // its own router and status checkers.
        playerViewModel.isPlayerLockedUseCase = new PerformanceEventDao(appComponent.createAnalyticsRouter(), appComponent.createPlaybackPolicy(), createPaymentClient(), createMessagingService(), createProductsStore(), 6);
        playerViewModel.playerEventUseCase = appComponent.createPurchaseHelper();
        playerViewModel.premiumStatusUseCase = (PremiumChecker) appComponent.premiumStatusUseCase.get();
        playerViewModel.sendLockIconTappedAnalyticsUseCase = createUserSession();
        playerViewModel.playbackPolicy = appComponent.createPlaybackPolicy();
        // Whether a channel plays live, which the track's header shows, and the service cleaner a
        // player turning locked stops the service with; the expanded player's view model gets the
        // same.
        playerViewModel.isPlayingLiveUseCase = new providers.PlayerInfoProvider(
                (playerstate.PlayerStateRepository) appComponent.playerStateRepositoryProvider.get());
        playerViewModel.playbackServiceCleaner = new service.PlaybackServiceCleaner(
                ((android.content.Context) appComponent.contextProvider.get()).getApplicationContext());
        BillingClient billingClient = (BillingClient) appComponent.playerBillingClient.get();
        appComponent.busModule.getClass();
        Intrinsics.checkNotNullParameter(billingClient, "bus");
        // The billing client is bound through a helper rather than a field, after the "bus" null
        // check above.
        TrackListUtilsKt.bindPlayerSlideInfo(playerViewModel, billingClient);
        PlayerInfoStreams playerInfoStreams = (PlayerInfoStreams) appComponent.playerInfoStreams.get();
        // The null checks mirror Kotlin setter checks: a null from either provider throws before
        // the field is assigned.
        Intrinsics.checkNotNullParameter(playerInfoStreams, "<set-?>");
        playerViewModel.trackPlayerInfoStream = playerInfoStreams;
        PlaybackStateTracker adTimeTracker = (PlaybackStateTracker) appComponent.playbackStateTracker.get();
        Intrinsics.checkNotNullParameter(adTimeTracker, "<set-?>");
        playerViewModel.adPlayerStatusManager = adTimeTracker;
        // The lock icon and the play button play through the component's play-by-id use case; the
        // default content falls back to the popular filter's first channel.
        playerViewModel.togglePlaybackUseCase = appComponent.createFeedRepository();
        playerViewModel.playChannelUseCase = appComponent.createFeedRepository();
        playerViewModel.playUseCase = appComponent.createFeedRepository();
        playerViewModel.playDefaultContentUseCase = new app.player.PlayDefaultContentUseCase(appComponent.createAnalyticsRouter(),
                (app.skip.api.RulesetSource) appComponent.rulesetSourceProvider.get(), appComponent.createFeedRepository());
        // The last saved player context, or the popular filter's first channel when none is saved.
        playerViewModel.getLastOrDefaultPlayerContextUseCase = new app.di2.FeatureFactory(
                (app.skip.api.RulesetSource) appComponent.rulesetSourceProvider.get(),
                new app.contentsync.StoredPlayerContextInfoRepository((app.contentsync.PlayerContextDataSource) appComponent.playerContextProvider.get()),
                (ErrorTracker) appComponent.errorTrackerProvider.get());
    }

    public final void injectFragment(RatingComponent ratingComponent) {
        AppComponent appComponent = this.appComponent;
        ratingComponent.actionHandler = new ViewActionHandler((AppUsageTracker) appComponent.appUsageTracker.get());
        ratingComponent.updatePolicy = new UpdatePolicy(1);
        ratingComponent.usageReporter = new RatingPrompter((AppUsageTracker) appComponent.appUsageTracker.get(), 0);
        ratingComponent.screenAnalytics = (ScreenAnalytics) appComponent.screenAnalytics.get();
    }

    /**
     * The order of the assignments matches the order of the fields; the calls whose results are
     * dropped still run their constructors and provider lookups.
     */
    public final void injectService(ChannelsViewModel channelsViewModel) {
        AppComponent appComponent = this.appComponent;
        channelsViewModel.appFeatures = (AppFeatures) appComponent.appFeatures.get();
        channelsViewModel.appFeatures = appComponent.createFeatureState();
        channelsViewModel.getChannelFilterUseCase = appComponent.createChannelFilter();
        channelsViewModel.getFollowedChannelsUseCase = createFollowedChannelsState();
        channelsViewModel.firstProvider = createSubscriptionManager();
        channelsViewModel.secondProvider = new app.di.providers.ProviderFactory(createFeatureConfigHolder(), appComponent.createCurrentUserStore(), (AppFlagsRepository) appComponent.responseMapper.get());
        // Results unused; the values are built for their side effects only.
        createImageLoader();
        // The getClass() calls on the view model and the module are only null checks.
        channelsViewModel.getClass();
        // The ReminderScheduler is built and then discarded, so only its constructor's effects
        // remain.
        new ReminderScheduler((ShowsWorkerFactory) appComponent.showsWorkerFactory.get(), (ScheduleOwner) appComponent.scheduleOwner.get());
        channelsViewModel.getClass();
        appComponent.reminderModule.getClass();
        channelsViewModel.getClass();
        channelsViewModel.channelCurrentTrackManager = (StreamCache) appComponent.streamCache.get();
        channelsViewModel.onNowPlayingUpdateUseCase = createNowPlayingInfoHolder();
        channelsViewModel.onDisplayNowPlayingInfoUpdateUseCase = new NowPlayingInfoHolder((NowPlayingInfoNotifier) appComponent.nowPlayingInfoNotifier.get(), 0);
        // Static helper that takes the component explicitly and supplies the content width stream.
        channelsViewModel.contentWidthStream = AppComponent.provideEventBus(appComponent);
        channelsViewModel.getChannelStyleUseCase = (ScreenAnalytics) appComponent.screenAnalytics.get();
        channelsViewModel.onContentWidthUpdateUseCase = appComponent.createCurrentUserStore();
        channelsViewModel.getChannelsUseCase = createProductsAdapter();
        channelsViewModel.getTodayFreeChannelsUseCase = appComponent.createHomeViewModel();
        channelsViewModel.onLockUpdateUseCase = createPlaybackStateMachine();
        channelsViewModel.onContentUpdateUseCase = new ChannelSortState((CleverTapTracker) appComponent.cleverTapTracker.get(), 1);
        appComponent.createAudioSettings();
        channelsViewModel.getContentAvailabilityUseCase = appComponent.createPurchaseHelper();
        channelsViewModel.getContentFilterUseCase = appComponent.createNotificationHelper();
        createPaymentClient();
        // Result discarded; called only to run its construction and provider lookups.
        createPlaybackService();
        channelsViewModel.getClass();
        channelsViewModel.onPlayerStatusUpdateUseCase = createNetworkCallAdapter();
        channelsViewModel.getPremiumStatusUseCase = appComponent.createAnalyticsRouter();
        channelsViewModel.getSourceUseCase = createUserSession();
        channelsViewModel.getChannelStateUseCase = new SetAppActivityStatusUseCase((AppActivityStatusManager) appComponent.appActivityStatusManager.get(), 0);
        // The view model's other listeners and its lock check, as the followed channels screen
        // sets them: the premium state updates, the followed channels' updates and the channel
        // lock check.
        channelsViewModel.onPremiumActiveUpdateUseCase = appComponent.createAppEvents();
        channelsViewModel.onFollowedChannelsUpdateUseCase = createFollowedChannelsState();
        channelsViewModel.isChannelLockedUseCase = appComponent.createPlaybackPolicy();
    }

    // The channel lists' host screen asks for its view model's dependencies under this name.
    public final void inject(ChannelsViewModel channelsViewModel) {
        injectService(channelsViewModel);
    }

    /**
     * Builds a large graph on each call, including a new cache manager, a new playback service and
     * two fresh clocks or status checkers.
     */
    public final app.contentsync.BillingClient createPaymentClient() {
        AppComponent appComponent = this.appComponent;
        return new app.contentsync.BillingClient((AppFeatures) appComponent.appFeatures.get(), createClock(), new PrivacyNavigation(new PlaybackStatusChecker(appComponent.createAnalyticsRouter()), (AdsManagerHolder) appComponent.adsManagerHolder.get(), (AudioAdsManager) appComponent.audioAdsManager.get()), appComponent.createAudioSettings(), appComponent.multiTypeDelegate(), createCacheManager(), createPlaybackService());
    }

    public final GenericHolder createClock() {
        AppComponent appComponent = this.appComponent;
        return new GenericHolder((PlayerInfoStreams) appComponent.playerInfoStreams.get(), new PlaybackStatusChecker(appComponent.createAnalyticsRouter()));
    }

    public final ViewActionHandler createLocalStore() {
        return new ViewActionHandler((RemoteDataSource) this.appComponent.remoteDataSource.get());
    }

    public final BelleTixChecker createLoginFlow() {
        return new BelleTixChecker((FollowItemSync) this.appComponent.followItemSync.get(), 1);
    }

    /**
     * Same pattern as createFollowedChannelsState: check for null, then assign the delegate after
     * construction.
     */
    public final ForwardingAdapter createProductsAdapter() {
        PurchaseRepository purchaseRepository = (PurchaseRepository) this.appComponent.purchaseRepository.get();
        Intrinsics.checkNotNullParameter(purchaseRepository, "productsManager");
        ForwardingAdapter forwardingAdapter = new ForwardingAdapter();
        forwardingAdapter.delegate = purchaseRepository;
        return forwardingAdapter;
    }

    public final ForwardingAdapter createFollowedPlaylistsStore() {
        FollowSync followSync = (FollowSync) this.appComponent.followSync.get();
        Intrinsics.checkNotNullParameter(followSync, "followedPlaylistsManager");
        ForwardingAdapter forwardingAdapter = new ForwardingAdapter();
        forwardingAdapter.delegate = followSync;
        return forwardingAdapter;
    }

    public final com.google.firebase.messaging.n_2 createMessagingService() {
        AppComponent appComponent = this.appComponent;
        return new com.google.firebase.messaging.n_2(createPlaylistLockCheck());
    }

    public final LoginCompleteUseCase createCatalogRequest() {
        AppComponent appComponent = this.appComponent;
        return new LoginCompleteUseCase((PlayerInfoStreams) appComponent.playerInfoStreams.get(), new PlaybackStatusChecker(appComponent.createAnalyticsRouter()));
    }

    public final DatabaseHolder createProductsStore() {
        AppComponent appComponent = this.appComponent;
        // Two separate ContentLockConfig instances, each with its own analytics router, go to the
        // two holders; they are never shared.
        return new DatabaseHolder(appComponent.createAudioSettings(), new ProviderFactory((PlayerInfoStreams) appComponent.playerInfoStreams.get(), new ContentLockConfig(appComponent.createAnalyticsRouter(), 28)), new PurchaseFlowHolder(new ContentLockConfig(appComponent.createAnalyticsRouter(), 28), (AdsManagerHolder) appComponent.adsManagerHolder.get(), (AudioAdsManager) appComponent.audioAdsManager.get()), 24);
    }

    /**
     * Resolves every dependency before the constructor runs. The order of the arguments must match
     * MainViewModel's parameter list exactly, since many of the parameter types are distinct and
     * the call would not compile if they were swapped.
     */
    public final SignOutController createMainViewModel() {
        AppComponent appComponent = this.appComponent;
        // Combines the primary and secondary session mode handlers into one PlaylistEvent with a
        // count of 2.
        Set playlistEvent = SetBuilder.newSetBuilder(2).add((Session2) appComponent.primarySessionModeHandler.get()).add((Session2) appComponent.secondarySessionModeHandler.get()).build();
        MemberSessionManager memberSessionManager = (MemberSessionManager) appComponent.memberSessionManager.get();
        TcfPurposeConsentReader tcfPurposeConsentReader = (TcfPurposeConsentReader) appComponent.tcfPurposeConsentReader.get();
        AnalyticsManager startupManager = (AnalyticsManager) appComponent.startupManager.get();
        FollowSync followSync = (FollowSync) appComponent.followSync.get();
        FollowItemSync followItemSync = (FollowItemSync) appComponent.followItemSync.get();
        MemberSessionChecker memberSessionChecker = (MemberSessionChecker) appComponent.memberSessionChecker.get();
        PremiumStatusManager premiumStatusManager = (PremiumStatusManager) appComponent.premiumStatusManager.get();
        PurchaseRepository purchaseRepository = (PurchaseRepository) appComponent.purchaseRepository.get();
        IapManagerImpl iapManager = (IapManagerImpl) appComponent.iapManager.get();
        service.PlaybackServiceCleaner premiumStatusUseCase = new service.PlaybackServiceCleaner((Context) appComponent.context.get());
        FollowSyncPair followSyncPair = (FollowSyncPair) appComponent.followSyncPair.get();
        PlayerContextHolder playerContextHolder = (PlayerContextHolder) appComponent.playerContextHolder.get();
        PerformanceReportingManager performanceReportingManager = (PerformanceReportingManager) appComponent.performanceReportingManager.get();
        UpcomingEventsRepositoryImpl audioSettings = (UpcomingEventsRepositoryImpl) appComponent.audioSettings.get();
        // The only dependency in this method that is built here rather than taken from a provider
        // or a create method, so each view model gets its own instance.
        ForgetEventsMarkedSkippedUseCase forgetEventsMarkedSkippedUseCase = new ForgetEventsMarkedSkippedUseCase(audioSettings);
        TrackPlayerPerformanceMonitor trackPlayerPerformanceMonitor = (TrackPlayerPerformanceMonitor) appComponent.trackPlayerPerformanceMonitor.get();
        PlaybackController playbackController = appComponent.createCatalogSource();
        SetPlayerContextUseCase setPlayerContextUseCase = appComponent.createPlayerContext();
        QualityRepository qualityRepository = (QualityRepository) appComponent.qualityRepository.get();
        TrackSkippingManager signOutController = (TrackSkippingManager) appComponent.signOutController.get();
        sleeptimer.SleepTimerManager notificationContextHolder = (sleeptimer.SleepTimerManager) appComponent.sleepTimerProvider.get();
        PlaybackStateTracker playbackStateTracker = (PlaybackStateTracker) appComponent.playbackStateTracker.get();
        DataPreferencesManager dataPreferencesManager = (DataPreferencesManager) appComponent.dataPreferencesManager.get();
        StateRepository stateRepository = (StateRepository) appComponent.stateRepository.get();
        PlaylistRepository playlistRepository = (PlaylistRepository) appComponent.playlistRepository.get();
        PlaylistTrackLoader playlistTrackLoader = (PlaylistTrackLoader) appComponent.playlistTrackLoader.get();
        CastProvider serviceRegistry = (CastProvider) appComponent.serviceRegistry.get();
        ActivityRouter activityRouter = appComponent.createActivityRouter();
        SettingsRepository settingsRepository = (SettingsRepository) appComponent.settingsRepository.get();
        return new SignOutController(playlistEvent, memberSessionManager, tcfPurposeConsentReader, startupManager, followSync, followItemSync, memberSessionChecker, premiumStatusManager, purchaseRepository, iapManager, premiumStatusUseCase, followSyncPair, playerContextHolder, performanceReportingManager, forgetEventsMarkedSkippedUseCase, trackPlayerPerformanceMonitor, playbackController, setPlayerContextUseCase, qualityRepository, signOutController, notificationContextHolder, playbackStateTracker, dataPreferencesManager, stateRepository, playlistRepository, playlistTrackLoader, serviceRegistry, activityRouter, settingsRepository);
    }

    // Members that MainActivity reads.
    /**
     * The consent form is shown over the activity, so the requester is built on the activity's
     * context, once per component; the settings screen reads the same one. The lambda reads the
     * component through ActivityComponent.this: the blank finals are not definitely assigned
     * inside an initializer's lambda, and get() runs after the constructor.
     */
    public final Provider adsConsentUpdateRequesterProvider = DoubleCheck.provider(() -> new app.ads2.AdsConsentUpdaterImpl(
            (Context) ActivityComponent.this.helper.get(), (ErrorTracker) ActivityComponent.this.appComponent.errorTrackerProvider.get()));

    // The activity as the content navigation takes it: the instance binding the component was
    // made from.
    public final InstanceFactory activityHelper() {
        return (InstanceFactory) InstanceFactory.create((MainActivity) helper.get());
    }

    // Members that the show screens (DalvaLixFragment, RadioShowDetailsFragment) read.
    // Their follow use case is the one that also unfollows, as createTrackMapper builds it: the
    // member's show follows, with failures tracked.
    public final UnfollowShowUseCase createDeviceInfo() {
        return createTrackMapper();
    }

    // Members that the curator and likes screens read.
    // Their player status updates come through the use case the app component builds over the
    // playback monitor.
    public final OnPlayerStatusUpdateUseCase onPlayerStatusUpdateUseCase() {
        return appComponent.createOnPlayerStatusUpdateUseCase();
    }

    // Members that the playlist screens (FacetedPlaylistsFragment, FollowPlaylistsFragment) read.
    // Their content filter is the content availability use case each screen gets.
    public final app.session3.ContentAvailabilityUseCase provideContentAvailabilityUseCase() {
        return appComponent.createPurchaseHelper();
    }

    // Members that the playlist cell menu and the playlist screen read.
    // A playlist is followed through the member's followed playlists, with failures tracked, as
    // createUserProfileApi unfollows one.
    public final app.playback4.FollowPlaylistUseCase followPlaylistUseCase() {
        AppComponent appComponent = this.appComponent;
        return new app.playback4.FollowPlaylistUseCase((FollowSync) appComponent.followSync.get(), (ErrorTracker) appComponent.uiScope.get());
    }

    // Members that the search, registration and playlist end screens read.
    // The search screen reads the app component as the activity component's parent, and the
    // registration screen reaches this component through the field that points at it, as self does.
    public final AppComponent parent;
    public final ActivityComponent activityComponent = this;
    // The share sheet is started from the activity, once per component.
    public final Provider shareManagerProvider = DoubleCheck.provider(
            () -> new app.share.ShareLauncher((Context) ActivityComponent.this.helper.get()));

    // Members that ExpandedPlayerFragment reads.
    // The player screen's premium check is the one every screen applies.
    public final PremiumChecker premiumStatusUseCase() {
        return appComponent.premiumStatusUseCase();
    }

    // Members that the playlist detail screen (PlaylistDetailFragment) reads.
    // Its base view model's members are the ones every screen gets.
    public final RatingPrompter adsTracker() {
        return createAdsTracker();
    }

    public final PlayerRequestUseCase authenticator() {
        return createAuthenticator();
    }

    public final TaggedWrapper accountRequest() {
        return createAccountRequest();
    }

    // Members that the playlist detail screen and the playlist cell menu read.
    // The lock icon and upsell analytics, as the channel screens get them.
    public final ChannelFilterState userSettings() {
        return createUserSettings();
    }

    public final ChannelSortState playerQueue() {
        return createPlayerQueue();
    }

    // Members that the playlist end dialog (PlaylistEndDialog) reads.
    // Its follow state, play and unfollow use cases are the ones the playlist detail screen gets.
    public final ForwardingAdapter isPlaylistFollowedUseCase() {
        return createFollowedPlaylistsStore();
    }

    public final PurchaseFlowHolder playPlaylistAndExpandPlayerUseCase() {
        return createRepositoryBridge();
    }

    public final TaggedWrapper onFollowedPlaylistsUpdateUseCase() {
        return createFollowedPlaylistsRequest();
    }

    public final PlaylistUseCases unfollowPlaylistUseCase() {
        return createUserProfileApi();
    }

    // Members that the playlist list screens (FacetedPlaylistsFragment, FollowPlaylistsFragment)
    // read under their own names: the player status updates, the member's session flag, following
    // a playlist, playing one with the player expanded, the player's context and the followed
    // playlists' state, as the other screens get them.
    public final OnPlayerStatusUpdateUseCase providePlaybackStateUseCase() {
        return onPlayerStatusUpdateUseCase();
    }

    public final ChannelFilterState provideUserSession() {
        return createUserSession();
    }

    public final app.playback4.FollowPlaylistUseCase provideFollowPlaylistUseCase() {
        return followPlaylistUseCase();
    }

    public final PurchaseFlowHolder providePlayPlaylistUseCase() {
        return createRepositoryBridge();
    }

    public final app.playback4.PlayerContextWatcher provideCurrentTrackUseCase() {
        return appComponent.createAnalyticsRouter();
    }

    public final ForwardingAdapter provideFollowedPlaylistsStore() {
        return createFollowedPlaylistsStore();
    }

    // Members that RadioShowDetailsFragment reads.
    // The show episode lock check is the one the activity component builds for the player.
    public final DatabaseHolder createPlaybackEvents() {
        return createProductsStore();
    }

    // Members that the privacy dialog reads.
    // Its view model is filled as the onboarding's data preferences view model is.
    /**
     * The channels navigator's view model: the base screen's dependencies in the order the other
     * screens set them, then the followed channels check and the feature flags.
     */
    public final void inject(app.channel.viewmodel.ChannelsNavigatorViewModel viewModel) {
        AppComponent appComponent = this.appComponent;
        viewModel.toolbarUpdater = (toolbar.ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        viewModel.sendScreenOpenedAnalyticsUseCase = createCatalogProvider();
        viewModel.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
        viewModel.sessionRepository = (app.follow.MemberSessionStore) appComponent.sessionRepositoryProvider.get();
        viewModel.uiStateManager = (app.home.UiStateManager) appComponent.uiStateManagerProvider.get();
        viewModel.analyticsTracker = createTimeProvider();
        viewModel.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
        // The use case over the followed channels manager.
        viewModel.useCase = createSearchHistory();
        viewModel.featureFlags = new app.features.FeatureFlags((MemberSessionChecker) appComponent.memberSessionCheckerProvider.get(), 0);
        viewModel.getChannelFiltersUseCase = new LoginCompleteUseCase((app.skip.api.RulesetSource) appComponent.rulesetSourceProvider.get(), (ErrorTracker) appComponent.uiScope.get());
    }

    public final void inject(DataPreferencesViewModel dataPreferencesViewModel) {
        injectDependencies(dataPreferencesViewModel);
    }

    // Members that ContactFormFragment reads.
    // The contact form attaches the app's log file, and its view model prefills the member's name
    // and e-mail and describes the device, over the base screen's members.
    public final void inject(com.obrezo.app.ui.contact.ContactFormFragment fragment) {
        fragment.logfileReader = new logs.LogfileReader((Context) this.appComponent.contextProvider.get());
    }

    public final void inject(app.contact.ContactFormViewModel viewModel) {
        AppComponent appComponent = this.appComponent;
        viewModel.repository = (app.follow.MemberSessionStore) appComponent.sessionRepositoryProvider.get();
        viewModel.settings = (app.home.UiStateManager) appComponent.uiStateManagerProvider.get();
        viewModel.session = createCatalogProvider();
        viewModel.config = (toolbar.ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        viewModel.getExtraUserInfoUseCase = new app.contact.GetExtraUserInfoUseCase((MemberSessionManager) appComponent.memberSessionManager.get(),
                (app.playback2.AndroidBuildInfo) appComponent.androidBuildInfoProvider.get());
    }

    // A playlist is closed while content is locked, unless it is one of today's free playlists.
    public final app.lock.IsPlaylistLockedUseCase createPlaylistLockCheck() {
        AppComponent appComponent = this.appComponent;
        return new app.lock.IsPlaylistLockedUseCase((app.content.availability.ContentAvailabilityManager) appComponent.contentAvailabilityManagerProvider.get(),
                (app.vote.PlaylistRepository) appComponent.playlistRepositoryProvider.get());
    }

    // Members that MainActivity reads.
    // The main screen's live shows keep a service holder over the member session, the one the
    // social login builds.
    public final ServiceHolder serviceHolder() {
        return createSocialLogin();
    }

    // Members that the playlist lists (FacetedPlaylistsFragment, FollowPlaylistsFragment) read:
    // the followed state of a playlist, the lock-icon analytics and the playlists' lock states.
    public final ForwardingAdapter provideFavoritesUseCase() {
        return isPlaylistFollowedUseCase();
    }

    public final ChannelFilterState provideTagsUseCase() {
        return createUserSession();
    }

    public final LiveShowsUseCase provideAdsUseCase() {
        return createDownloadUseCase();
    }

    // Members that LikesFragment reads.
    // The player's expand step after an episode starts, as RadioShowDetailsFragment has it.
    public final SessionCoordinator currentChannelUseCase() {
        return createAnalyticsTracker();
    }

    // Members that LikesFragment and CuratorDetailFragment read.
    // Their share actions start the activity's share sheet.
    public final app.share.ShareLauncher shareUseCase() {
        return (app.share.ShareLauncher) shareManagerProvider.get();
    }

    // Members that LikesFragment and CuratorDetailFragment read before their view models'
    // initialize(): the base screen's screen-opened analytics, login state and premium state, as
    // every screen gets them.
    public final ViewActionHandler getLikedTracksUseCase() {
        return createCatalogProvider();
    }

    public final account.IsUserLoggedInUseCase getLikedShowsUseCase() {
        return appComponent.isUserLoggedInUseCase();
    }

    public final PremiumStatusHolder unlikeTrackUseCase() {
        return createTimeProvider();
    }

    public final ViewActionHandler favoritesUseCase() {
        return createCatalogProvider();
    }

    public final account.IsUserLoggedInUseCase playChannelUseCase() {
        return appComponent.isUserLoggedInUseCase();
    }

    public final PremiumStatusHolder navigationUseCase() {
        return createTimeProvider();
    }

    // Members that CuratorDetailFragment reads.
    // The curator and its playlists are fetched with failures tracked; the rows' lock state follows
    // the content availability the other screens get.
    public final app.di2.ChannelCollector tracksUseCase() {
        AppComponent appComponent = this.appComponent;
        return new app.di2.ChannelCollector((app.curator.CuratorRepository) appComponent.curatorRepositoryProvider.get(), (ErrorTracker) appComponent.errorTrackerProvider.get());
    }

    public final SessionCoordinator followUseCase() {
        AppComponent appComponent = this.appComponent;
        return new SessionCoordinator((app.curator.CuratorRepository) appComponent.curatorRepositoryProvider.get(), (ErrorTracker) appComponent.errorTrackerProvider.get());
    }

    public final app.session3.ContentAvailabilityUseCase authStateUseCase() {
        return provideContentAvailabilityUseCase();
    }

    // Members that ChannelDetailFragment reads.
    // The channel screen reads the server-side configuration, the player screens' playback
    // controller and the player's analytics as the app component gives them.
    public final remoteconfig.RemoteConfig createRemoteConfig() {
        return (remoteconfig.RemoteConfig) appComponent.remoteConfigProvider.get();
    }

    public final PlaybackController createCatalogSource() {
        return appComponent.createCatalogSource();
    }

    public final analytics.AnalyticsTracker createPlayerBridge() {
        return appComponent.createPlayerBridge();
    }

    // Members that MainActivity reads.
    // The main screen's start-up work is the application's one.
    public final startup.AppInitializer startupUseCase() {
        return appComponent.startupUseCase();
    }

    // The main screen's links that no route matches are resolved through the link client.
    public final app.deeplink.DeepLinkUseCase deepLinkUseCase() {
        return new app.deeplink.DeepLinkUseCase((okhttp3.OkHttpClient) appComponent.deepLinkClientProvider.get());
    }

    // The premium screen's visit is sent to the marketing trackers.
    public final app.playlists.GetPlaylistsUseCase createPremiumPageVisitUseCase() {
        return new app.playlists.GetPlaylistsUseCase((app.analytics.AppsFlyerTracker) appComponent.appsFlyerTrackerProvider.get(), (CleverTapTracker) appComponent.cleverTapTracker.get());
    }

    // The premium screen offers the trial while a plan on sale comes with one.
    public final ForwardingAdapter createTrialProductsAdapter() {
        ForwardingAdapter forwardingAdapter = new ForwardingAdapter();
        forwardingAdapter.delegate = new app.premium3.TrialProductsDao((PurchaseRepository) appComponent.purchaseRepository.get());
        return forwardingAdapter;
    }

    // Members that the offline screens read: the premium check, the analytics tracker and the
    // purchase flow every screen gets.
    public final PremiumChecker premiumUseCase() {
        return appComponent.premiumStatusUseCase();
    }

    public final analytics.AnalyticsTracker analyticsTracker() {
        return appComponent.createPlayerBridge();
    }

    public final PurchaseFlowHolder purchaseFlow() {
        return createFeatureConfigHolder();
    }

    // Members that the offline content screen reads: downloads play from the offline storage, are
    // checked as the developer screen checks them, and are scheduled in the offline database.
    public final offlinecontent.OfflineStreamUrlProvider streamUrlProvider() {
        return new offlinecontent.OfflineStreamUrlProvider(appComponent.offlineStorageProvider.get());
    }

    public final shared.OfflineContentStateChallenger offlineContentChallenger() {
        return new shared.OfflineContentStateChallenger(appComponent.downloadedContentRepositoryProvider.get(),
                appComponent.offlineContentLoggerProvider.get(), appComponent.offlinePreferencesProvider.get());
    }

    public final offlinemode.OfflineModeBroadcaster offlineModeBroadcaster() {
        return new offlinemode.OfflineModeBroadcaster((Context) appComponent.context.get());
    }

    public final analytics.AnalyticsTracker offlineTracker() {
        return analyticsTracker();
    }

    public final offlinecontent.DownloadScheduler downloadScheduler() {
        return new offlinecontent.DownloadScheduler(appComponent.offlineContentDatabaseProvider.get());
    }

    // Members that the offline sync dialog reads: the premium check as the member's subscription,
    // the offline preferences it turns on, the offline list it changes, the analytics tracker.
    public final PremiumChecker userSubscriptionRepository() {
        return premiumUseCase();
    }

    public final offlinesettings.OfflinePreferences offlineSyncSettings() {
        return appComponent.offlinePreferencesProvider.get();
    }

    public final usecases.ToggleContentForOfflineListeningUseCase toggleContentForOfflineListeningUseCase() {
        return new usecases.ToggleContentForOfflineListeningUseCase(appComponent.downloadManager());
    }


    // The toast-like notice records that it was seen in the notices' repository.
    public final void inject(toasty.ToastyDialogViewModel viewModel) {
        viewModel.notificationRepository = (notices.NotificationRepository) appComponent.notificationRepositoryProvider.get();
    }

    // The Kotlin dialogs reach the app-wide graph under this name, and its analytics and playback
    // through these.
    public final AppComponent getSingleton() {
        return appComponent;
    }

    public final analytics.AnalyticsTracker analyticsService() {
        return (analytics.AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
    }

    public final app.shows.ShowViewModel playbackRepository() {
        return appComponent.playbackRepository();
    }

    // Members that the settings screen reads: the members every screen gets, under its names, the
    // tune-in choice, the app's details for support and the sign-out.
    public final ViewActionHandler eventTracker() {
        return createCatalogProvider();
    }

    public final account.IsUserLoggedInUseCase screenLogger() {
        return appComponent.isUserLoggedInUseCase();
    }

    public final PremiumStatusHolder errorHandler() {
        return createTimeProvider();
    }

    public final RatingPrompter networkMonitor() {
        return createAdsTracker();
    }

    public final PlayerRequestUseCase playerStateProvider() {
        return createAuthenticator();
    }

    public final TaggedWrapper messageBus() {
        return createAccountRequest();
    }

    public final PurchaseFlowHolder shareHelper() {
        return createFeatureConfigHolder();
    }

    public final app.playback2.AndroidBuildInfo feedbackSender() {
        return (app.playback2.AndroidBuildInfo) appComponent.androidBuildInfoProvider.get();
    }

    public final SignOutController accountNavigator() {
        return createMainViewModel();
    }

    // The sign-up's login report and data-preferences save, as the login and preferences screens
    // get them.
    public final LoginCompleteUseCase termsAcceptanceUseCase() {
        return createPlaybackController();
    }

    public final PreferencesSaveUseCase privacyConsentUseCase() {
        return createConfigRepository();
    }

    // Members that the show browsing screens read.
    // Their screens report to the analytics tracker every screen gets, and leave for the activity's
    // screens through the activity router.
    public final analytics.AnalyticsTracker tracker() {
        return analyticsTracker();
    }

    public final routing.ActivityRouter router() {
        return appComponent.createActivityRouter();
    }

    public final app.analytics.ErrorTracker errorReporter() {
        return (app.analytics.ErrorTracker) appComponent.errorTrackerProvider.get();
    }

    // Any connection will do: the shows lists come from the API.
    public final connection.NetworkConnectionUseCase connectivity() {
        return new connection.NetworkConnectionUseCase(appComponent.networkMonitorProvider.get(), 0);
    }

    // A show row follows and unfollows its show, and plays a live show's channel, as the schedule's
    // rows do.
    public final UnfollowShowUseCase followingManager() {
        return createTrackMapper();
    }

    public final LiveShowsUseCase playerController() {
        return createStreamUseCase();
    }

    public final shows.ShowFormatter showFormatter() {
        return new shows.ShowFormatter();
    }

    public final app.timing.Clock dateProvider() {
        return (app.timing.Clock) appComponent.showListProvider.get();
    }

    // Members that the full-screen playlists and the external media preferences read: taking a
    // playlist off the member's list unfollows it, and both player sources are what the player
    // plays from now.
    public final PlaylistUseCases deletePlaylistUseCase() {
        return createUserProfileApi();
    }

    public final app.playback4.PlayerContextWatcher getPlayerSourceUseCase() {
        return appComponent.createAnalyticsRouter();
    }

    public final app.playback4.PlayerContextWatcher getRadioSourceUseCase() {
        return appComponent.createAnalyticsRouter();
    }
}
