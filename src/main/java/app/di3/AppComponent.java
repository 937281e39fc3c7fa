package app.di3;

import app.inapp2.ChannelPreferences;
import channels.SettingsStore;

import holders.ProviderHolder;

import dagger.internal.InstanceFactory;

import details.DetailViewModel;

import mapping.DualSourceFactory;

import app.di2.ChannelCollector;
import app.di2.FeatureFactory;
import app.di2.LiveShowsUseCase;
import app.di2.PreferencesSaveUseCase;
import app.di2.ServiceProvider;
import app.di2.SessionCoordinator;

import indexing.IndexedProvider;

import android.content.Context;

import app.playback.BaseTrackPlayer;
import app.playback.TrackQueueMonitor;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import com.obrezo.app.ObreZoApplication;
import com.google.firebase.messaging.n_2;

import app.playlist.ui.AppHelpers;
import app.playlist.ui.ProfileCryptoAdapter;

import factories.AccountFactory;
import factories.AnalyticsFactory;
import factories.BannerFactory;
import factories.BrowseFactory;
import factories.CacheFactory;
import factories.ChannelFactory;
import factories.DeviceFactory;
import factories.DownloadFactory;
import factories.EntitlementFactory;
import factories.EventFactory;
import factories.ExploreFactory;
import factories.FavoritesFactory;
import factories.FetchFactory;
import factories.GatewayFactory;
import factories.GenreFactory;
import factories.HistoryFactory;
import factories.HomeFactory;
import factories.IdentityFactory;
import factories.ImageFactory;
import factories.JobFactory;
import factories.KeyringFactory;
import app.result.ConnectionClassStream;
import factories.KeywordFactory;
import factories.LayoutFactory;
import factories.LinkFactory;
import factories.ListeningFactory;
import factories.MediaFactory;
import factories.MemberFactory;
import factories.NetworkFactory;
import factories.NotificationFactory;
import factories.OfflineFactory;
import factories.OutputFactory;
import app.di.providers.PlayerFactory;
import factories.PreferenceFactory;
import factories.QualityFactory;
import factories.QueueFactory;
import factories.RadioFactory;
import factories.SearchFactory;
import factories.SleepTimerFactory;
import factories.StreamFactory;
import factories.TrackFactory;
import factories.UserFactory;
import factories.VolumeFactory;
import factories.WidgetFactory;

import app.contentsync.PlayerContextDataSource;
import playercontext.PlayerContextFactory;

import wiring.ProviderContext;

import app.core4.LoginCompleteUseCase;

import playback.ActionRouter;
import playback.ChannelEventsLoader;
import playback.ChannelPlaybackStarter;
import playback.ChannelSwitcher;
import playback.ConfigBusBridge;
import playback.ContextBinder;
import playback.ContextResolver;
import playback.EligibilityChecker;
import playback.EventTrackLoader;
import playback.MonitorReader;
import playback.PlayRequestHandler;
import playback.PlayerAvailability;
import playback.PlayerStateReader;
import playback.PlayerStateSource;
import playback.StationResolver;
import playback.TrackLoader;

import shows.ShowDetailFactory;
import shows.ShowFollowFactory;
import shows.ShowListFactory;
import shows.ShowScheduleFactory;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import buses.BusProviderFactory;
import adapters.AdapterFactory;
import app.shared.SharedInstances;
import views.ViewBindingFactory;
import views.ViewWrapperFactory;
import monitoring.ExtraMonitor;
import monitoring.MonitorFactory;
import monitoring.MonitorState;
import playback.PlaybackCoroutineScope;
import app.player.monitor.PlayerInfoStreams;
import app.data.network.GenericHolder;
import contextual.ContextProvider;
import members.MemberProvider;
import app.core3.UnfollowShowUseCase;
import storage.StorageBindingFactory;
import storage.StorageFactory;
import sessions.SessionFactory;
import adsconfig.AdConfigFactory;
import adsconfig.AdConfigReader;
import events.ChannelEventsUseCase;
import events.GetCurrentConsecutiveEventsForChannelUseCase;
import feeds.FeedFactory;
import ads.AdFactory;
import vast.VastFactory;
import vast.VastLoader;
import buscomponents.BusComponentFactory;
import settings.SettingsFactory;
import bus.AppBus;
import bus.ApplicationCoroutineScope;
import tracks.TrackFinder;
import tracks.TrackSkipper;
import engine.EngineEvents;
import engine.EngineState;
import app.follow.MemberSessionManager;
import network.ApiGateway;
import api.trackvotes.CombinedApi;
import app.ads3.OnPlayerStatusUpdateUseCase;
import downloads.DownloadRegistry;
import app.cast.CastProvider;
import preferences.PreferenceStore;
import app.session.ConfigHolder;
import app.session.PlaylistTrackLoader;
import app.analytics.ErrorTracker;
import app.shows.ForgetEventsMarkedSkippedUseCase;
import app.paging.UpcomingEventsRepositoryImpl;
import app.skip.api.SkipServiceWrapper;
import favorites.FavoritesRepository;
import app.channel.ChannelLookup;
import queue.QueueReader;
import library.LibraryStore;
import offline.OfflineStore;
import app.schedule.ScheduledEventManager;
import ads.AudioAdsManager;
import ads.PlaybackStateTracker;
import app.bridge.ObjectWrapper;
import streams.StreamLoader;
import streams.StreamResolver;
import app.premium.billing.PremiumStatusManager;
import syncing.SyncState;
import layouts.PlaybackLayout;
import presentation.PlaybackPresenter;
import android.webkit.WebSettings;
import app.analytics.AppsFlyerTracker;
import app.di.providers.AudioComponentProvider;
import app.di.providers.PrivacyNavigation;
import app.login.FacebookSignIn;
import app.notification2.PermissionContextHolder;
import app.pkg.PackageName;
import app.playback2.AndroidBuildInfo;
import app.prefs.StorageDelegate;
import app.prefs.RemoteDataSource;
import app.network.AppSettingsRepository;
import app.quality.KeepScreenOnNotifier;
import app.paging.PagingSource;
import app.ui.ext.ViewActionHandler;
import app.analytics.SessionEventLogger;
import app.member.session.SessionSources;
import kotlinx.coroutines.Dispatchers;
import app.premium3.PremiumChecker;
import app.premium3.PremiumStatusHolder;
import reminder.ReminderRepository;

/**
 * Root wiring object for the app graph. Each field holds either a provider built once here or a
 * plain object passed into other providers. The constructor and initRemainingProviders build these
 * in dependency order, and the create* methods assemble new objects on demand from them.
 */
public final class AppComponent {
    /**
     * The fields from here down to memberDetailBusFactory are not final because
     * initRemainingProviders assigns them, and Java allows final instance fields to be assigned
     * only in a constructor or initializer. They stay null until the constructor reaches its last
     * call.
     */
    public Provider networkUnfollowProvider;
    public Provider preferencesHolderProvider;
    public IndexedProvider unfollowIndexedProvider;
    public Provider streamShowDetailProvider;
    public Provider widgetPreferenceProvider;
    public Provider widgetShowDetailProvider;
    public Provider taskMemberProvider;
    public Provider taskDetailViewModelProvider;
    public Provider networkHolderProvider;
    public Provider playbackGatewayProvider;
    public ProviderHolder apiProviderHolder;
    public Provider transportFeedProvider;
    public BusProviderFactory lookupBusFactory;
    public Provider transportMessagingProvider;
    public Provider lookupEventsUseCaseProvider;
    public Provider transportShowListProvider;
    public Provider engineShowListProvider;
    public IndexedProvider transportIndexedProvider;
    public Provider downloadListeningSource;
    public BusProviderFactory engineBusFactory;
    public Provider engineHolderProvider;
    public BusProviderFactory engineBusRelay;
    public Provider engineQualitySource;
    public IndexedProvider engineIndexedSource;
    public IndexedProvider unfollowIndexedSource;
    public Provider transportCollectorProvider;
    public Provider adapterUnfollowProvider;
    public BusProviderFactory memberBusFactory;
    public Provider preferencesScheduleProvider;
    public Provider taskShowDetailProvider;
    public LoginCompleteUseCase preferencesLoginUseCase;
    public Provider taskContextProvider;
    public Provider upcomingLoginProvider;
    public Provider transportSettingsProvider;
    public Provider monitorBusProvider;
    public Provider transportFeatureProvider;
    public ActionRouter sharedActionRouter;
    public Provider networkNotificationProvider;
    public Provider upcomingCollectorProvider;
    public Provider networkMessagingProvider;
    public Provider networkNotificationSource;
    public Provider transportMemberProvider;
    public Provider preferencesStorageSource;
    public Provider transportSessionSource;
    public Provider preferencesStorageBindingSource;
    public Provider engineChannelPreferencesProvider;
    public Provider transportUnfollowProvider;
    public Provider engineChannelCollector;
    public Provider transportMemberSource;
    public Provider downloadMemberProvider;
    public Provider followAdapterUnfollowProvider;
    public Provider downloadKeywordRelay;
    public Provider offlineJobSource;
    public Provider downloadCollectorProvider;
    public Provider networkServiceProvider;
    public Provider preferencesStorageBinding;
    public Provider widgetContextProvider;
    public Provider contextIndexedProvider;
    public FeatureFactory preferencesFeatureFactory;
    public Provider taskAnalyticsProvider;
    public Provider widgetScheduleProvider;
    public Provider playerContextIdentityProvider;
    public Provider networkFeatureProvider;
    public Provider apiPreferenceProvider;
    public Provider playerContextIdentitySource;
    public Provider downloadChannelProvider;
    public Provider downloadHomeSource;
    public Provider downloadChannelPreferencesProvider;
    public Provider downloadGenreSource;
    public Provider downloadListeningProvider;
    public Provider downloadLayoutProvider;
    public Provider streamSessionProvider;
    public Provider busComponentProvider;
    public Provider busPreferenceProvider;
    public Provider componentBusProvider;
    public Provider streamPreferenceProvider;
    public Provider playerContextHistorySource;
    public BusProviderFactory memberDetailBusFactory;
    /**
     * This is a plain reference to the component itself. It is assigned as the object is created,
     * so it is never null.
     */
    public final AppComponent self = this;
    /**
     * Providers that the activity component and the screens read under other names than the ones
     * above; each holds the same provider as the field named in its assignment at the end of the
     * constructor.
     */
    public final Provider playerInfoStreamsProvider;
    public final Provider playerInfoStreams;
    public final Provider upcomingEventsRepositoryProvider;
    public final Provider audioAdsManager;
    public final Provider playlistTrackLoader;
    public final Provider scheduledEventManager;
    public final Provider context;
    public final Provider playbackStateTracker;
    /**
     * These module fields are kept because the create* methods and later wiring read them after
     * construction. The other module arguments are used only while the constructor runs and are
     * not stored.
     */
    public final AppHelpers appBusModule;
    public final AppHelpers playbackModule;
    public final ProfileCryptoAdapter playerContextModule;
    public final AppHelpers preferencesModule;
    public final ProfileCryptoAdapter apiModule;
    public final AppHelpers busModule;
    public final ProfileCryptoAdapter apiClientModule;
    public final AppHelpers historyModule;
    public final AdapterFactory memberAdapterModule;
    public final AppHelpers upcomingModule;
    public final AdapterFactory settingsAdapterModule;
    /**
     * These final providers are set in the constructor in the order shown. A provider passed into
     * another provider's constructor must already be assigned above that point. If two lines are
     * swapped, the later-built provider captures a null field.
     */
    public final Provider schedulerProvider;
    public final Provider viewWrapperProvider;
    public final Provider monitorStateProvider;
    public final Provider basePlaybackMonitorProvider;
    public final Provider playbackMonitorProvider;
    public final Provider<ads.AudioAdsManager> audioAdsManagerProvider;
    public final Provider playbackScopeProvider;
    public final Provider viewStateProvider;
    public final Provider applicationProvider;
    public final Provider<Context> contextProvider;
    public final Provider channelCollectorProvider;
    public final Provider collectedChannelsProvider;
    public final Provider serviceProvider;
    public final Provider apiServiceProvider;
    public final Provider engineContextProvider;
    public final Provider channelPreferencesProvider;
    public final Provider apiProvider;
    public final Provider favoritesMemberProvider;
    public final Provider favoritesHolderProvider;
    public final Provider favoritesRepositoryProvider;
    public final Provider taskRunnerProvider;
    public final Provider favoritesContextSource;
    public final Provider favoritesOutputProvider;
    public final n_2 favoritesMessaging;
    public final Provider favoritesDetailProvider;
    public final Provider memberProvider;
    public final UnfollowShowUseCase unfollowShowUseCase;
    public final ShowScheduleFactory showSchedule;
    public final Provider liveShowsProvider;
    public final Provider engineRadioProvider;
    public final Provider engineQualityProvider;
    public final Provider engineUnfollowProvider;
    public final Provider sharedProvider;
    public final Provider playbackEngineProvider;
    public final Provider engineEventsProvider;
    public final Provider enginePreferencesProvider;
    public final PreferenceFactory settingsPreferenceFactory;
    public final PreferenceFactory apiPreferenceFactory;
    public final Provider showsSessionProvider;
    public final Provider showsContextProvider;
    public final Provider showListProvider;
    public final Provider transportControllerProvider;
    public final BusProviderFactory unfollowBusFactory;
    public final Provider libraryLoginProvider;
    public final Provider libraryScheduleProvider;
    public final Provider libraryShowListProvider;
    public final Provider preferencesStorageProvider;
    public final Provider libraryHolderProvider;
    public final Provider librarySessionProvider;
    public final Provider libraryMessagingProvider;
    public final Provider libraryStoreProvider;
    public final Provider preferenceStoreProvider;
    public final Provider favoritesLookupProvider;
    public final Provider playbackStreamProvider;
    public final UserFactory playbackUserFactory;
    public final IndexedProvider monitorIndexedProvider;
    public final AccountFactory playbackAccountFactory;
    public final SleepTimerFactory playbackSleepTimerFactory;
    public final BrowseFactory playbackBrowseFactory;
    public final ExploreFactory playbackExploreFactory;
    public final VolumeFactory playbackVolumeFactory;
    public final Provider radioCatalogProvider;
    public final Provider radioPlaybackMonitorProvider;
    public final ShowDetailFactory engineShowDetail;
    public final ShowDetailFactory apiShowDetail;
    public final FeatureFactory engineFeatureFactory;
    public final LoginCompleteUseCase engineLoginUseCase;
    public final MemberProvider engineMember;
    public final DualSourceFactory apiMapping;
    public final ServiceProvider engineServiceProvider;
    public final LoginCompleteUseCase memberLoginUseCase;
    public final Provider engineStateProvider;
    public final ChannelEventsUseCase channelEventsUseCase;
    public final Provider networkLinkProvider;
    public final Provider networkMediaProvider;
    public final Provider networkPlayerProvider;
    public final Provider appBusProvider;
    public final ChannelCollector busChannelCollector;
    public final StationResolver stationResolver;
    public final IndexedProvider showListIndexedProvider;
    public final Provider playbackExploreProvider;
    public final Provider playbackWidgetProvider;
    public final Provider playbackSearchProvider;
    public final Provider playbackEntitlementProvider;
    public final Provider playbackTrackProvider;
    public final Provider playbackVolumeProvider;
    public final CacheFactory playbackCacheFactory;
    public final FetchFactory playbackFetchFactory;
    public final Provider playlistTrackLoaderProvider;
    public final Provider syncStateProvider;
    public final Provider playbackSessionProvider;
    public final Provider radioContextProvider;
    public final Provider trackPlayerProvider;
    public final Provider downloadHomeProvider;
    public final Provider downloadRegistryProvider;
    public final Provider configHolderProvider;
    public final Provider upcomingFeatureProvider;
    public final Provider upcomingEventsProvider;
    public final Provider playerContextProvider;
    public final UnfollowShowUseCase monitorUnfollowUseCase;
    public final MemberProvider monitorMember;
    public final ChannelCollector monitorChannelCollector;
    public final FeedFactory monitorFeed;
    public final Provider monitorContextProvider;
    public final Provider playbackLiveShowsProvider;
    public final Provider extraMonitorProvider;
    public final BusProviderFactory trackPlayerBusFactory;
    public final BusProviderFactory trackPlayerBusRelay;
    public final KeyringFactory configKeyFactory;
    public final ChannelEventsUseCase preferenceEventsUseCase;
    public final BusProviderFactory upcomingBusFactory;
    public final ChannelPreferences preferenceChannelPreferences;
    public final ProviderHolder playlistProviderHolder;
    public final SettingsStore playlistSettingsStore;
    public final ContextBinder monitorContextBinder;
    public final ProviderHolder monitorProviderHolder;
    public final ActionRouter playbackActionRouter;
    public final IndexedProvider trackPlayerIndexedProvider;
    public final SettingsStore radioSettingsStore;
    public final AdFactory adFactory;
    public final Provider trackQueueMonitorProvider;
    public final Provider downloadGenreProvider;
    public final Provider downloadBannerProvider;
    public final Provider downloadApiProvider;
    public final Provider downloadImageProvider;
    public final Provider networkOfflineProvider;
    public final Provider networkPreferenceProvider;
    public final Provider networkQueueProvider;
    public final Provider downloadFeedProvider;
    public final Provider downloadShowListProvider;
    public final Provider downloadEventProvider;
    public final Provider viewPreferenceProvider;
    public final Provider viewLoginProvider;
    public final Provider apiPreferencesSaveProvider;
    public final Provider downloadQueueProvider;
    public final Provider downloadKeywordProvider;
    public final Provider downloadShowDetailProvider;
    public final Provider downloadImageSource;
    public final ChannelFactory downloadChannelFactory;
    public final Provider downloadFavoritesProvider;
    public final Provider downloadEventSource;
    public final Provider downloadBannerSource;
    public final Provider downloadSessionProvider;
    public final Provider downloadKeywordSource;
    public final Provider playbackStateTrackerProvider;
    public final Provider scheduledEventManagerProvider;
    public final Provider offlineContextProvider;
    public final Provider offlineShowListProvider;
    public final Provider offlineStoreProvider;
    public final Provider upcomingHolderProvider;
    public final Provider preferencesMemberProvider;
    public final SearchFactory playbackSearchFactory;
    public final IndexedProvider apiIndexedProvider;
    public final SleepTimerFactory playbackSleepTimerSource;
    public final Provider providerContextProvider;
    public final Provider networkMediaSource;
    public final Provider engineFollowProvider;
    public final Provider playerContextHistoryProvider;
    public final Provider playerContextServiceProvider;
    public final Provider playerContextShowListProvider;
    public final Provider playerContextHolderProvider;
    public final Provider offlineKeyProvider;
    public final Provider offlinePreferenceProvider;
    public final Provider offlinePreferencesSaveProvider;
    public final Provider offlineJobProvider;
    public final Provider upcomingKeyProvider;
    public final Provider upcomingContextProvider;
    public final Provider upcomingPreferencesSaveProvider;
    public final Provider upcomingPlayerProvider;
    public final ShowDetailFactory memberShowDetail;
    public final Provider networkLinkSource;
    public final Provider vastFactoryProvider;
    public final Provider favoritesServiceProvider;
    public final Provider favoritesSessionProvider;
    public final Provider imaScheduleProvider;
    public final IndexedProvider engineIndexedProvider;
    public final PreferenceFactory imaPreferenceFactory;
    public final VastLoader vastLoader;
    public final Provider imaLoginProvider;
    public final Provider transportContextProvider;
    public final Provider transportShowDetailProvider;

    /**
     * The arguments are the per-area modules plus the application. The order of the statements in
     * the body is significant; see the note on the field block. initRemainingProviders must stay
     * last because it reads fields this body sets, such as transportShowDetailProvider,
     * imaLoginProvider, memberShowDetail and upcomingEventsProvider.
     */
    public AppComponent(AppHelpers busModule, com.facebook.internal.C_2 taskModule, AdapterFactory adapterModule,
            AppHelpers downloadModule, ProfileCryptoAdapter transportModule, com.facebook.internal.C_2 favoritesModule,
            AdapterFactory followAdapterModule, AppHelpers appBusModule, ProfileCryptoAdapter lookupModule,
            com.facebook.internal.C_2 engineModule, AdapterFactory libraryModule, AppHelpers streamModule,
            ProfileCryptoAdapter vastModule, com.facebook.internal.C_2 monitorModule, AdapterFactory showsModule,
            AppHelpers playbackModule, ProfileCryptoAdapter playerContextModule, com.facebook.internal.C_2 offlineModule,
            AdapterFactory settingsAdapterModule, AppHelpers historyModule, ProfileCryptoAdapter apiModule,
            com.facebook.internal.C_2 networkModule, AppHelpers upcomingModule, ProfileCryptoAdapter widgetModule,
            com.facebook.internal.C_2 radioModule, AdapterFactory preferencesAdapterModule,
            AppHelpers preferencesModule, ProfileCryptoAdapter apiClientModule, AppHelpers viewModule,
            AdapterFactory memberAdapterModule, com.facebook.internal.C_2 imaModule,
            ObreZoApplication application) {
        this.appBusModule = appBusModule;
        this.playbackModule = playbackModule;
        this.playerContextModule = playerContextModule;
        this.preferencesModule = preferencesModule;
        this.apiModule = apiModule;
        this.busModule = busModule;
        this.apiClientModule = apiClientModule;
        this.historyModule = historyModule;
        this.memberAdapterModule = memberAdapterModule;
        this.upcomingModule = upcomingModule;
        this.settingsAdapterModule = settingsAdapterModule;
        // Providers with no dependencies come first, so later lines can pass them in.
        schedulerProvider = DoubleCheck.provider(SharedInstances.scheduler);
        viewWrapperProvider = DoubleCheck.provider(new ViewWrapperFactory(viewModule, 1));
        monitorStateProvider = DoubleCheck.provider(MonitorFactory.instance);
        // The same factory class with a different trailing number gives a separate provider here.
        // For example, DeviceFactory with playbackModule appears with 2, 0 and 1 as
        // basePlaybackMonitorProvider, playbackScopeProvider and syncStateProvider. These are not
        // interchangeable.
        basePlaybackMonitorProvider = DoubleCheck.provider(new DeviceFactory(playbackModule, 2));
        // This needs basePlaybackMonitorProvider, which is assigned on the previous line.
        playbackMonitorProvider = DoubleCheck.provider(new CacheFactory(playbackModule, basePlaybackMonitorProvider));
        audioAdsManagerProvider = DoubleCheck.provider(new TrackFactory(playbackModule, 0));
        playbackScopeProvider = DoubleCheck.provider(new DeviceFactory(playbackModule, 0));
        viewStateProvider = DoubleCheck.provider(new ViewWrapperFactory(viewModule, 0));
        // This is the only place the application object enters the graph. applicationProvider and
        // contextProvider both derive from it, so anything that needs the app or a Context goes
        // through these two.
        Provider applicationSource = InstanceFactory.create(application);
        applicationProvider = DoubleCheck.provider(new BusProviderFactory(applicationSource, 9));
        contextProvider = DoubleCheck.provider(new IndexedProvider(applicationProvider, 5));
        channelCollectorProvider = DoubleCheck.provider(new ChannelCollector(25, preferencesModule, contextProvider));
        collectedChannelsProvider = DoubleCheck.provider(new GenericHolder(viewModule, channelCollectorProvider, 24));
        serviceProvider = DoubleCheck.provider(new ServiceProvider(21, preferencesModule, contextProvider));
        apiServiceProvider = DoubleCheck.provider(new ShowDetailFactory(22, apiClientModule, serviceProvider));
        engineContextProvider = DoubleCheck.provider(new ContextProvider(engineModule, 17));
        Provider engineScheduleProvider = DoubleCheck.provider(new ShowScheduleFactory(18, engineModule, engineContextProvider));
        Provider viewKeyringProvider = DoubleCheck.provider(new KeyringFactory(viewModule, apiServiceProvider, engineScheduleProvider, 5));
        // This line depends on five earlier providers: viewStateProvider,
        // collectedChannelsProvider, viewWrapperProvider, viewKeyringProvider and contextProvider.
        // All of them must be assigned before this line.
        channelPreferencesProvider = DoubleCheck.provider(new ChannelPreferences(apiClientModule, viewStateProvider, collectedChannelsProvider, viewWrapperProvider, viewKeyringProvider, contextProvider, 9));
        ViewBindingFactory viewBinding = new ViewBindingFactory(apiClientModule, 0);
        Provider apiMessagingProvider = DoubleCheck.provider(new n_2(apiClientModule, channelPreferencesProvider, apiServiceProvider, viewBinding, 11));
        // apiProvider feeds a large part of the graph further down, including favorites, engine,
        // download, offline, network and api helpers. Keep it this early.
        apiProvider = DoubleCheck.provider(new MemberProvider(24, apiClientModule, apiMessagingProvider));
        favoritesMemberProvider = DoubleCheck.provider(new MemberProvider(19, favoritesModule, apiProvider));
        Provider favoritesLoginProvider = DoubleCheck.provider(new LoginCompleteUseCase(17, favoritesModule, contextProvider));
        favoritesHolderProvider = DoubleCheck.provider(new GenericHolder(favoritesModule, favoritesLoginProvider, 17));
        Provider favoritesNetworkProvider = DoubleCheck.provider(new NetworkFactory(favoritesModule, favoritesHolderProvider, 1));
        favoritesRepositoryProvider = DoubleCheck.provider(new OutputFactory(favoritesModule, favoritesMemberProvider, favoritesNetworkProvider));
        taskRunnerProvider = DoubleCheck.provider(new AnalyticsFactory(taskModule, 0));
        favoritesContextSource = DoubleCheck.provider(new ContextProvider(favoritesModule, 16));
        favoritesOutputProvider = DoubleCheck.provider(new OutputFactory(favoritesModule, apiProvider));
        // This object is not wrapped in SingletonProvider. It is one plain object, built once here
        // and shared by favoritesDetailProvider.
        favoritesMessaging = new n_2(favoritesContextSource, favoritesOutputProvider, favoritesRepositoryProvider);
        favoritesDetailProvider = DoubleCheck.provider(new ShowDetailFactory(17, favoritesModule, favoritesMessaging));
        memberProvider = DoubleCheck.provider(new MemberProvider(25, memberAdapterModule, contextProvider));
        // unfollowShowUseCase is a plain object passed into several providers below, such as
        // liveShowsProvider, networkMediaProvider and vastLoader, and into unfollowBusFactory.
        // They all receive this same instance.
        unfollowShowUseCase = new UnfollowShowUseCase(28, memberAdapterModule, memberProvider, false);
        showSchedule = new ShowScheduleFactory(22, apiClientModule, apiServiceProvider);
        liveShowsProvider = DoubleCheck.provider(new LiveShowsUseCase(engineModule, unfollowShowUseCase, showSchedule));
        engineRadioProvider = DoubleCheck.provider(new RadioFactory(engineModule, apiProvider));
        engineQualityProvider = DoubleCheck.provider(new QualityFactory(engineModule, liveShowsProvider, engineRadioProvider));
        engineUnfollowProvider = DoubleCheck.provider(new UnfollowShowUseCase(21, engineModule, apiProvider, false));
        // Refers to the static SharedProvider.instance, so it carries no per-component state from
        // this constructor.
        sharedProvider = DoubleCheck.provider(SharedProvider.instance);
        // playbackEngineProvider is needed by many later lines: engine events and preferences,
        // library, monitor context, offline jobs, vast, and much of initRemainingProviders. Keep
        // it ahead of all of them.
        playbackEngineProvider = DoubleCheck.provider(new PlayerContextFactory(engineModule, engineQualityProvider, engineUnfollowProvider, sharedProvider, schedulerProvider, 8));
        engineEventsProvider = DoubleCheck.provider(new SessionCoordinator(favoritesModule, favoritesDetailProvider, playbackEngineProvider, 27));
        enginePreferencesProvider = DoubleCheck.provider(new PreferencesSaveUseCase(engineModule, apiProvider, playbackEngineProvider, taskRunnerProvider, 8));
        settingsPreferenceFactory = new PreferenceFactory(settingsAdapterModule, persistence, 3);
        apiPreferenceFactory = new PreferenceFactory(apiClientModule, 14);
        Provider showsFollowProvider = DoubleCheck.provider(new ShowFollowFactory(showsModule, channelPreferencesProvider, apiServiceProvider, apiPreferenceFactory, 8));
        showsSessionProvider = DoubleCheck.provider(new SessionCoordinator(showsModule, showsFollowProvider, taskRunnerProvider, 29));
        showsContextProvider = DoubleCheck.provider(new ContextProvider(showsModule, 18));
        showListProvider = DoubleCheck.provider(new ShowListFactory(showsModule, showsSessionProvider, showsContextProvider, 26));
        // transportControllerProvider takes enginePreferencesProvider and showListProvider. Both
        // are built above and must stay above.
        transportControllerProvider = DoubleCheck.provider(new PlayerContextFactory(transportModule, enginePreferencesProvider, settingsPreferenceFactory, showListProvider, schedulerProvider, 7));
        unfollowBusFactory = new BusProviderFactory(unfollowShowUseCase, 7);
        libraryLoginProvider = DoubleCheck.provider(new LoginCompleteUseCase(19, libraryModule, unfollowBusFactory));
        libraryScheduleProvider = DoubleCheck.provider(new ShowScheduleFactory(19, libraryModule, apiProvider));
        libraryShowListProvider = DoubleCheck.provider(new ShowListFactory(libraryModule, libraryLoginProvider, libraryScheduleProvider, 25));
        preferencesStorageProvider = DoubleCheck.provider(new StorageFactory(preferencesModule, 0));
        libraryHolderProvider = DoubleCheck.provider(new GenericHolder(libraryModule, preferencesStorageProvider, 19));
        librarySessionProvider = DoubleCheck.provider(new SessionFactory(libraryModule, libraryHolderProvider, sharedProvider, playbackMonitorProvider, libraryShowListProvider, 10));
        libraryMessagingProvider = DoubleCheck.provider(new n_2(libraryModule, libraryShowListProvider, playbackMonitorProvider));
        // The library store is the app's one content availability manager.
        libraryStoreProvider = contentAvailabilityManagerProvider;
        preferenceStoreProvider = DoubleCheck.provider(new StorageFactory(preferencesModule, 1));
        Provider favoritesNetworkSource = DoubleCheck.provider(new NetworkFactory(favoritesModule, favoritesHolderProvider, 0));
        favoritesLookupProvider = DoubleCheck.provider(new ShowScheduleFactory(17, favoritesModule, favoritesNetworkSource));
        playbackStreamProvider = DoubleCheck.provider(new StreamFactory(playbackModule, contextProvider, 0));
        playbackUserFactory = new UserFactory(playbackModule, contextProvider, 1);
        // These indexed providers and factories are plain objects handed straight to
        // radioCatalogProvider. They are not wrapped themselves.
        monitorIndexedProvider = new IndexedProvider(monitorStateProvider, 11);
        playbackAccountFactory = new AccountFactory(playbackModule, basePlaybackMonitorProvider, 0);
        playbackSleepTimerFactory = new SleepTimerFactory(playbackModule, basePlaybackMonitorProvider, 0);
        playbackBrowseFactory = new BrowseFactory(playbackModule, basePlaybackMonitorProvider, 0);
        playbackExploreFactory = new ExploreFactory(playbackModule, basePlaybackMonitorProvider, 1);
        playbackVolumeFactory = new VolumeFactory(playbackModule, basePlaybackMonitorProvider, 1);
        // This takes nine inputs. The five playback factories built just above all share
        // basePlaybackMonitorProvider.
        radioCatalogProvider = DoubleCheck.provider(new AdConfigFactory(playbackModule, contextProvider, monitorIndexedProvider, playbackAccountFactory, playbackSleepTimerFactory, playbackBrowseFactory, playbackExploreFactory, playbackVolumeFactory, playbackScopeProvider));
        radioPlaybackMonitorProvider = DoubleCheck.provider(new BrowseFactory(playbackModule, basePlaybackMonitorProvider, 1));
        engineShowDetail = new ShowDetailFactory(engineModule);
        apiShowDetail = new ShowDetailFactory(6, apiProvider, taskRunnerProvider);
        engineFeatureFactory = new FeatureFactory(19, engineModule, apiShowDetail);
        engineLoginUseCase = new LoginCompleteUseCase(2, engineShowDetail, engineFeatureFactory);
        engineMember = new MemberProvider(engineModule);
        apiMapping = new DualSourceFactory(apiProvider, taskRunnerProvider, 0);
        engineServiceProvider = new ServiceProvider(17, engineModule, apiMapping);
        memberLoginUseCase = new LoginCompleteUseCase(2, engineMember, engineServiceProvider);
        engineStateProvider = DoubleCheck.provider(new RadioFactory(engineModule, engineLoginUseCase, memberLoginUseCase));
        channelEventsUseCase = new ChannelEventsUseCase(engineStateProvider, monitorStateProvider);
        networkLinkProvider = DoubleCheck.provider(new LinkFactory(networkModule, apiProvider, 1));
        networkMediaProvider = DoubleCheck.provider(new MediaFactory(networkModule, unfollowShowUseCase, 0));
        networkPlayerProvider = DoubleCheck.provider(new PrivacyNavigation(networkModule, networkLinkProvider, networkMediaProvider, 0));
        appBusProvider = DoubleCheck.provider(new PreferenceFactory(appBusModule, 0));
        busChannelCollector = new ChannelCollector(20, appBusModule, appBusProvider);
        stationResolver = new StationResolver(networkPlayerProvider, busChannelCollector);
        showListIndexedProvider = new IndexedProvider(showListProvider, 10);
        playbackExploreProvider = DoubleCheck.provider(new ExploreFactory(playbackModule, contextProvider, 0));
        playbackWidgetProvider = DoubleCheck.provider(new WidgetFactory(playbackModule, contextProvider, channelPreferencesProvider, 0));
        playbackSearchProvider = DoubleCheck.provider(new SearchFactory(playbackModule, playbackWidgetProvider));
        Provider playbackTrackSource = DoubleCheck.provider(new TrackFactory(playbackModule, 2));
        playbackEntitlementProvider = DoubleCheck.provider(new EntitlementFactory(playbackModule, playbackTrackSource, playbackWidgetProvider, 0));
        playbackTrackProvider = DoubleCheck.provider(new TrackFactory(playbackModule, 1));
        playbackVolumeProvider = DoubleCheck.provider(new VolumeFactory(playbackModule, playbackExploreProvider, 0));
        playbackCacheFactory = new CacheFactory(playbackModule);
        playbackFetchFactory = new FetchFactory(playbackModule, apiProvider);
        playlistTrackLoaderProvider = DoubleCheck.provider(new WidgetFactory(playbackModule, playbackCacheFactory, playbackFetchFactory, 1));
        syncStateProvider = DoubleCheck.provider(new DeviceFactory(playbackModule, 1));
        // The session provider combines monitor state, playlist track loader, engine state and
        // sync state. Each of these is created above.
        playbackSessionProvider = DoubleCheck.provider(new SessionFactory(playbackModule, monitorStateProvider, playlistTrackLoaderProvider, engineStateProvider, syncStateProvider, 11));
        radioContextProvider = DoubleCheck.provider(new ContextProvider(radioModule, 24));
        DualSourceFactory radioMapping = new DualSourceFactory(monitorIndexedProvider, radioContextProvider, 1);
        // This takes sixteen inputs that are gathered from both engine-side and playback-side
        // providers. Every one must be assigned before this line. trackPlayerProvider on the next
        // line is the only consumer.
        Provider playbackMemberProvider = DoubleCheck.provider(new MemberFactory(playbackModule, playbackStreamProvider, playbackUserFactory, radioCatalogProvider, radioPlaybackMonitorProvider, audioAdsManagerProvider, channelEventsUseCase, stationResolver, showListIndexedProvider, playbackExploreProvider, playbackSearchProvider, playbackEntitlementProvider, playbackTrackProvider, playbackVolumeProvider, playbackSessionProvider, radioMapping, 1));
        // trackPlayerProvider wraps the member provider from the line above. It feeds the
        // track-player relays, radioSettingsStore, downloadBannerProvider, playbackGatewayProvider
        // and the create* methods that need a BaseTrackPlayer.
        this.trackPlayerProvider = DoubleCheck.provider(new AccountFactory(playbackModule, playbackMemberProvider, 1));
        this.downloadHomeProvider = DoubleCheck.provider(new HomeFactory(downloadModule, 0));
        this.downloadRegistryProvider = DoubleCheck.provider(new FavoritesFactory(downloadModule, this.downloadHomeProvider, 1));
        StreamFactory apiStreamFactory = new StreamFactory(playbackModule, apiProvider, 1);
        configHolderProvider = DoubleCheck.provider(new UserFactory(playbackModule, apiStreamFactory, 0));
        this.upcomingFeatureProvider = DoubleCheck.provider(new FeatureFactory(22, upcomingModule, apiProvider));
        Provider upcomingPreferenceProvider = DoubleCheck.provider(new PreferenceFactory(upcomingModule, 6));
        // upcomingEventsProvider is read later by the preference events use case,
        // scheduledEventManagerProvider, the provider context, sharedActionRouter, and
        // createGetCurrentConsecutiveEventsForChannelUseCase.
        this.upcomingEventsProvider = DoubleCheck.provider(new LiveShowsUseCase(upcomingModule, this.upcomingFeatureProvider, upcomingPreferenceProvider, showListProvider, 8));
        BusProviderFactory apiServiceBusFactory = new BusProviderFactory(apiServiceProvider, 13);
        Provider playerContextFeedProvider = DoubleCheck.provider(new FeedFactory(playerContextModule, contextProvider, apiServiceBusFactory, 29));
        playerContextProvider = DoubleCheck.provider(new FeatureFactory(20, playerContextModule, playerContextFeedProvider));
        this.monitorUnfollowUseCase = new UnfollowShowUseCase(22, monitorModule, contextProvider, false);
        monitorMember = new MemberProvider(21, monitorModule, this.monitorUnfollowUseCase);
        this.monitorChannelCollector = new ChannelCollector(22, monitorModule, apiProvider);
        monitorFeed = new FeedFactory(monitorModule, monitorMember, this.monitorChannelCollector, 28);
        monitorContextProvider = DoubleCheck.provider(new PlayerContextFactory(monitorModule, monitorFeed, playbackEngineProvider, taskRunnerProvider, schedulerProvider, 9));
        playbackLiveShowsProvider = DoubleCheck.provider(new LiveShowsUseCase(playbackModule, channelCollectorProvider, monitorContextProvider, playbackScopeProvider, 7));
        extraMonitorProvider = DoubleCheck.provider(new GatewayFactory(playbackModule, playbackMonitorProvider, showListProvider, playbackEngineProvider, playbackLiveShowsProvider, monitorStateProvider));
        // The relay wraps trackPlayerBusFactory, not trackPlayerProvider directly, so it depends
        // on the line before it.
        trackPlayerBusFactory = new BusProviderFactory(this.trackPlayerProvider, 15);
        trackPlayerBusRelay = new BusProviderFactory(trackPlayerBusFactory, 16);
        // The calendar use case reads the connection class the streams go over, which the bus's
        // collector does not give: it is read from the app's context.
        Provider connectionClassProvider = () -> new ConnectionClassStream(contextProvider.get());
        configKeyFactory = new KeyringFactory(configHolderProvider, connectionClassProvider, taskRunnerProvider);
        preferenceEventsUseCase = new ChannelEventsUseCase(preferenceStoreProvider, this.upcomingEventsProvider, taskRunnerProvider, 0);
        upcomingBusFactory = new BusProviderFactory(this.upcomingEventsProvider, 1);
        // This line and the next two share configKeyFactory, preferenceEventsUseCase and
        // taskRunnerProvider. playbackActionRouter then combines all of them with
        // monitorProviderHolder.
        preferenceChannelPreferences = new ChannelPreferences(preferenceStoreProvider, playlistTrackLoaderProvider, configKeyFactory, preferenceEventsUseCase, upcomingBusFactory, taskRunnerProvider, 13);
        playlistProviderHolder = new ProviderHolder(playlistTrackLoaderProvider, taskRunnerProvider, 2);
        playlistSettingsStore = new SettingsStore(playlistTrackLoaderProvider, preferenceStoreProvider, taskRunnerProvider, configKeyFactory, preferenceEventsUseCase, 2);
        monitorContextBinder = new ContextBinder(monitorStateProvider, playerContextProvider);
        monitorProviderHolder = new ProviderHolder(monitorIndexedProvider, monitorContextBinder, 3);
        playbackActionRouter = new ActionRouter(preferenceChannelPreferences, playlistProviderHolder, playlistSettingsStore, monitorProviderHolder, 0);
        trackPlayerIndexedProvider = new IndexedProvider(this.trackPlayerProvider, 9);
        radioSettingsStore = new SettingsStore(radioPlaybackMonitorProvider, this.trackPlayerProvider, radioCatalogProvider, libraryStoreProvider, playbackScopeProvider, 3);
        // adFactory is a plain object. trackQueueMonitorProvider on the next line is its only
        // holder here.
        adFactory = new AdFactory(trackPlayerBusRelay, playbackActionRouter, trackPlayerIndexedProvider, radioSettingsStore, playbackMonitorProvider, 1);
        trackQueueMonitorProvider = DoubleCheck.provider(new EntitlementFactory(playbackModule, adFactory, monitorStateProvider, 1));
        downloadGenreProvider = DoubleCheck.provider(new GenreFactory(downloadModule, this.downloadHomeProvider, 1));
        downloadBannerProvider = DoubleCheck.provider(new BannerFactory(downloadModule, this.trackPlayerProvider, 0));
        // The ad rulesets read the build and device information (the collector's value is only the
        // version).
        downloadApiProvider = DoubleCheck.provider(new DownloadFactory(downloadModule, apiProvider, androidBuildInfoProvider, 0));
        downloadImageProvider = DoubleCheck.provider(new ImageFactory(downloadModule, 1));
        networkOfflineProvider = DoubleCheck.provider(new OfflineFactory(networkModule, apiProvider, 1));
        networkPreferenceProvider = DoubleCheck.provider(new PreferenceFactory(networkModule, 5));
        networkQueueProvider = DoubleCheck.provider(new QueueFactory(networkModule, networkOfflineProvider, networkPreferenceProvider, 0));
        downloadFeedProvider = DoubleCheck.provider(new FeedFactory(downloadModule, downloadApiProvider, networkQueueProvider, 26));
        downloadShowListProvider = DoubleCheck.provider(new ShowListFactory(downloadModule, downloadFeedProvider));
        downloadEventProvider = DoubleCheck.provider(new EventFactory(downloadModule, downloadShowListProvider, 1));
        viewPreferenceProvider = DoubleCheck.provider(new PreferenceFactory(viewModule, 13));
        viewLoginProvider = DoubleCheck.provider(new LoginCompleteUseCase(22, viewModule, channelCollectorProvider));
        apiPreferencesSaveProvider = DoubleCheck.provider(new PreferencesSaveUseCase(apiClientModule, viewPreferenceProvider, viewLoginProvider, contextProvider, 11));
        downloadQueueProvider = DoubleCheck.provider(new DownloadFactory(downloadModule, downloadEventProvider, apiPreferencesSaveProvider, 1));
        downloadKeywordProvider = DoubleCheck.provider(new KeywordFactory(downloadModule, downloadApiProvider, downloadImageProvider, downloadQueueProvider, downloadEventProvider, downloadShowListProvider));
        downloadShowDetailProvider = DoubleCheck.provider(new ShowDetailFactory(15, downloadModule, downloadKeywordProvider));
        downloadImageSource = DoubleCheck.provider(new ImageFactory(downloadModule, 0));
        downloadChannelFactory = new ChannelFactory(downloadModule);
        downloadFavoritesProvider = DoubleCheck.provider(new FavoritesFactory(downloadModule, contextProvider, 0));
        downloadEventSource = DoubleCheck.provider(new EventFactory(downloadModule, contextProvider, 0));
        downloadBannerSource = DoubleCheck.provider(new BannerFactory(downloadModule, unfollowShowUseCase, 1));
        // The ad URLs carry the build and device information, as the ad rulesets' requests do.
        downloadSessionProvider = DoubleCheck.provider(new SessionFactory(downloadModule, downloadFavoritesProvider, downloadEventSource, downloadBannerSource, androidBuildInfoProvider, 7));
        downloadKeywordSource = DoubleCheck.provider(new KeywordFactory(downloadModule, downloadGenreProvider, downloadBannerProvider, downloadShowDetailProvider, downloadImageSource, downloadChannelFactory, downloadSessionProvider, 0));
        playbackStateTrackerProvider = DoubleCheck.provider(new UnfollowShowUseCase(18, downloadModule, downloadKeywordSource, false));
        scheduledEventManagerProvider = DoubleCheck.provider(new ShowFollowFactory(upcomingModule, this.upcomingEventsProvider, showListProvider));
        offlineContextProvider = DoubleCheck.provider(new ContextProvider(offlineModule, 19));
        offlineShowListProvider = DoubleCheck.provider(new ShowListFactory(offlineModule, apiProvider));
        offlineStoreProvider = DoubleCheck.provider(new PlayerContextFactory(offlineModule, apiProvider, offlineContextProvider, offlineShowListProvider));
        Provider upcomingServiceProvider = DoubleCheck.provider(new ServiceProvider(20, upcomingModule, apiProvider));
        upcomingHolderProvider = DoubleCheck.provider(new GenericHolder(upcomingModule, upcomingServiceProvider, 22));
        preferencesMemberProvider = DoubleCheck.provider(new MemberProvider(22, preferencesAdapterModule, contextProvider));
        playbackSearchFactory = new SearchFactory(playbackModule);
        apiIndexedProvider = new IndexedProvider(apiProvider, 8);
        this.playbackSleepTimerSource = new SleepTimerFactory(playbackModule, apiIndexedProvider, 1);
        Provider playbackFetchProvider = DoubleCheck.provider(new FetchFactory(playbackModule, playbackSearchFactory, this.playbackSleepTimerSource));
        // This ProviderContext holds providers, not resolved objects. For example, presenter is
        // playbackFetchProvider and dispatcher is schedulerProvider. createProviderContext builds
        // a different ProviderContext whose fields hold concrete instances from get() calls.
        ProviderContext providerContext = new ProviderContext();
        providerContext.memberProvider = playbackModule;
        providerContext.presenter = playbackFetchProvider;
        providerContext.streamLoader = this.upcomingEventsProvider;
        providerContext.adConfigReader = playbackEngineProvider;
        providerContext.scheduledEventManager = showListProvider;
        providerContext.playbackCoroutineScope = taskRunnerProvider;
        providerContext.dispatcher = schedulerProvider;
        providerContextProvider = DoubleCheck.provider(providerContext);
        networkMediaSource = DoubleCheck.provider(new MediaFactory(networkModule, contextProvider, 1));
        Provider engineLoginProvider = DoubleCheck.provider(new LoginCompleteUseCase(18, engineModule, engineContextProvider));
        engineFollowProvider = DoubleCheck.provider(new ShowFollowFactory(engineModule, engineLoginProvider, playbackEngineProvider));
        playerContextHistoryProvider = DoubleCheck.provider(new HistoryFactory(playerContextModule, 0));
        playerContextServiceProvider = DoubleCheck.provider(new ServiceProvider(18, playerContextModule, apiProvider));
        playerContextShowListProvider = DoubleCheck.provider(new ShowListFactory(playerContextModule, playerContextHistoryProvider, playerContextServiceProvider, 27));
        playerContextHolderProvider = DoubleCheck.provider(new GenericHolder(playerContextModule, playerContextShowListProvider, 20));
        offlineKeyProvider = DoubleCheck.provider(new KeyringFactory(offlineModule, apiProvider));
        offlinePreferenceProvider = DoubleCheck.provider(new PreferenceFactory(offlineModule, 2));
        offlinePreferencesSaveProvider = DoubleCheck.provider(new PreferencesSaveUseCase(offlineModule, offlineKeyProvider, offlinePreferenceProvider));
        offlineJobProvider = DoubleCheck.provider(new JobFactory(offlineModule, offlinePreferencesSaveProvider, playbackEngineProvider));
        upcomingKeyProvider = DoubleCheck.provider(new KeyringFactory(upcomingModule, apiProvider));
        upcomingContextProvider = DoubleCheck.provider(new ContextProvider(upcomingModule, 22));
        upcomingPreferencesSaveProvider = DoubleCheck.provider(new PreferencesSaveUseCase(upcomingModule, upcomingKeyProvider, upcomingContextProvider));
        upcomingPlayerProvider = DoubleCheck.provider(new PrivacyNavigation(upcomingModule, upcomingPreferencesSaveProvider, playbackEngineProvider, 1));
        memberShowDetail = new ShowDetailFactory(23, memberAdapterModule, unfollowBusFactory);
        networkLinkSource = DoubleCheck.provider(new LinkFactory(networkModule, memberShowDetail, 0));
        // vastFactoryProvider combines seven earlier providers, including the offline job and
        // upcoming player providers. Keep it below all of them.
        vastFactoryProvider = DoubleCheck.provider(new VastFactory(vastModule, playbackEngineProvider, transportControllerProvider, playerContextHolderProvider, engineEventsProvider, offlineJobProvider, upcomingPlayerProvider, networkLinkSource));
        favoritesServiceProvider = DoubleCheck.provider(new ServiceProvider(15, favoritesModule, apiProvider));
        favoritesSessionProvider = DoubleCheck.provider(new SessionFactory(favoritesModule, favoritesServiceProvider, monitorStateProvider, playbackMonitorProvider));
        imaScheduleProvider = DoubleCheck.provider(new ShowScheduleFactory(23, imaModule, applicationProvider));
        engineIndexedProvider = new IndexedProvider(playbackEngineProvider, 3);
        imaPreferenceFactory = new PreferenceFactory(imaModule, 17);
        // vastLoader is the input to imaLoginProvider. initRemainingProviders later passes
        // imaLoginProvider to engineChannelPreferencesProvider.
        vastLoader = new VastLoader(imaScheduleProvider, unfollowShowUseCase, engineIndexedProvider, imaPreferenceFactory, 1);
        imaLoginProvider = DoubleCheck.provider(new LoginCompleteUseCase(23, imaModule, vastLoader));
        transportContextProvider = DoubleCheck.provider(new ContextProvider(transportModule, 15));
        transportShowDetailProvider = DoubleCheck.provider(new ShowDetailFactory(16, transportModule, transportContextProvider));
        // This call has to run last. It reads fields assigned above and assigns the non-final
        // fields.
        initRemainingProviders(busModule, taskModule, adapterModule, downloadModule, transportModule, followAdapterModule,
                lookupModule, engineModule, streamModule, playbackModule, playerContextModule, offlineModule,
                settingsAdapterModule, apiModule, networkModule, upcomingModule, widgetModule, preferencesModule);
        // The player's info streams are one object, read as the stream and as the sink.
        playerInfoStreamsProvider = playbackMonitorProvider;
        playerInfoStreams = playbackMonitorProvider;
        upcomingEventsRepositoryProvider = upcomingEventsProvider;
        // The ads manager over its six parts comes from the binding named for the state tracker, and the
        // tracker, which needs nothing, from the one named for the ads manager: each reader gets its own.
        audioAdsManager = playbackStateTrackerProvider;
        playlistTrackLoader = playlistTrackLoaderProvider;
        scheduledEventManager = scheduledEventManagerProvider;
        context = contextProvider;
        playbackStateTracker = audioAdsManagerProvider;
    }

    /**
     * This is static and takes the component explicitly. componentBusProvider is set only in
     * initRemainingProviders, so it is readable only once the constructor has finished. The cast
     * throws ClassCastException if the provider yields something other than an AppBus.
     */
    public static AppBus getComponentBus(AppComponent component) {
        AppBus bus = (AppBus) component.componentBusProvider.get();
        return bus;
    }

    /**
     * This builds a new TrackSkipper on every call around the engine that playbackEngineProvider
     * returns.
     */
    public static TrackSkipper createTrackSkipper(AppComponent component) {
        return new TrackSkipper((MemberSessionManager) component.playbackEngineProvider.get());
    }

    /**
     * This builds a new ApiGateway on every call around the object from apiProvider, cast to
     * ObreZoApi.
     */
    public static ApiGateway createApiGateway(AppComponent component) {
        ApiGateway gateway = new ApiGateway((CombinedApi) component.apiProvider.get());
        return gateway;
    }

    /**
     * This builds a new object each call. createOnPlayerStatusUpdateUseCase and
     * createPlaybackMessaging also return fresh objects every time.
     */
    public final ChannelPreferences createTrackPlayerPreferences() {
        return new ChannelPreferences((BaseTrackPlayer) trackPlayerProvider.get(), (CastProvider) radioCatalogProvider.get(),
                createOnPlayerStatusUpdateUseCase(), createPlaybackMessaging(),
                (DownloadRegistry) downloadRegistryProvider.get(), (PlaybackCoroutineScope) playbackScopeProvider.get());
    }

    /**
     * This builds a large graph on every call. Within one call createConfigBusBridge and
     * createGetCurrentConsecutiveEventsForChannelUseCase each run twice, createContextResolver
     * twice, and createMonitorReader twice, so the nested parts do not share those instances. Each
     * get() on a provider is cast to the parameter type, and a wrong type fails at runtime.
     */
    public final PlaybackPresenter createPlaybackPresenter() {
        return new PlaybackPresenter((PreferenceStore) preferenceStoreProvider.get(), createMonitorReader(),
                createDownloadPreferences(), new PreferenceFactory((BaseTrackPlayer) trackPlayerProvider.get()),
                new PlayRequestHandler(new PlayerStateReader(new PlayerStateSource((BaseTrackPlayer) trackPlayerProvider.get())),
                new ChannelPlaybackStarter(new ChannelEventsLoader((PreferenceStore) preferenceStoreProvider.get(),
                (PlaylistTrackLoader) playlistTrackLoaderProvider.get(), createConfigBusBridge(),
                createGetCurrentConsecutiveEventsForChannelUseCase(),
                new ForgetEventsMarkedSkippedUseCase((UpcomingEventsRepositoryImpl) upcomingEventsProvider.get()),
                (ErrorTracker) taskRunnerProvider.get()),
                new TrackLoader((PlaylistTrackLoader) playlistTrackLoaderProvider.get(), (ErrorTracker) taskRunnerProvider.get()),
                new EventTrackLoader((PlaylistTrackLoader) playlistTrackLoaderProvider.get(),
                (PreferenceStore) preferenceStoreProvider.get(), (ErrorTracker) taskRunnerProvider.get(),
                createConfigBusBridge(), createGetCurrentConsecutiveEventsForChannelUseCase()),
                new ChannelSwitcher(createMonitorReader(), createContextResolver())),
                new PlayerAvailability((BaseTrackPlayer) trackPlayerProvider.get()), createEligibilityChecker(),
                (PlayerInfoStreams) playbackMonitorProvider.get()),
                createTrackPlayerPreferences(), createContextResolver(), (PlayerInfoStreams) basePlaybackMonitorProvider.get(),
                new FeatureFactory((TrackQueueMonitor) trackQueueMonitorProvider.get(), (PlayerInfoStreams) playbackMonitorProvider.get()),
                createPlaybackMessaging(), createGetCurrentConsecutiveEventsForChannelUseCase(),
                (SyncState) syncStateProvider.get(), (EngineState) engineStateProvider.get());
    }

    public final StreamLoader createStreamLoader() {
        return new StreamLoader((PremiumStatusManager) transportControllerProvider.get());
    }

    /**
     * This creates a new resolver each call from monitor state and the player context data source.
     */
    public final ContextResolver createContextResolver() {
        return new ContextResolver((MonitorState) monitorStateProvider.get(), (PlayerContextDataSource) playerContextProvider.get());
    }

    public final EligibilityChecker createEligibilityChecker() {
        return new EligibilityChecker((PlayerInfoStreams) radioPlaybackMonitorProvider.get(), (BaseTrackPlayer) trackPlayerProvider.get(),
                (CastProvider) radioCatalogProvider.get(), (LibraryStore) libraryStoreProvider.get(),
                (PlaybackCoroutineScope) playbackScopeProvider.get());
    }

    /**
     * This calls createPlaybackPresenter, so each call also builds a whole presenter graph.
     */
    public final ChannelPreferences createScheduledPreferences() {
        return new ChannelPreferences((PlayerInfoStreams) playbackMonitorProvider.get(), createMonitorReader(),
                (ScheduledEventManager) scheduledEventManagerProvider.get(), createPlaybackPresenter(),
                createDownloadPreferences(), (PlaybackCoroutineScope) playbackScopeProvider.get());
    }

    /**
     * This is the most expensive factory here. createShowFollow alone builds three presenters:
     * through createPresenterDetailViewModel, createProviderContext and
     * createScheduledPreferences. createPresenterDetailViewModel adds a fourth. One call therefore
     * creates four separate PlaybackPresenter graphs.
     */
    public final DetailViewModel createPlaybackDetailViewModel() {
        return new DetailViewModel((PlayerInfoStreams) playbackMonitorProvider.get(), (AudioAdsManager) audioAdsManager.get(),
                createMonitorReader(), createShowFollow(), createPresenterDetailViewModel(), createTrackPlayerPreferences(),
                createDownloadPreferences(), createEligibilityChecker());
    }

    public final ChannelPreferences createFavoritesPreferences() {
        return new ChannelPreferences(createMonitorReader(), createFavoritesHolder(), createEngineEventsSchedule(),
                createFavoritesShowDetail(), createQueueReader());
    }

    /**
     * The three dependencies are resolved in this order before construction. Each call returns a
     * new bridge.
     */
    public final ConfigBusBridge createConfigBusBridge() {
        ConfigHolder configHolder = (ConfigHolder) configHolderProvider.get();
        AppBus bus = (AppBus) appBusProvider.get();
        ErrorTracker taskRunner = (ErrorTracker) taskRunnerProvider.get();
        return new ConfigBusBridge(configHolder, bus, taskRunner);
    }

    public final GenericHolder createFavoritesHolder() {
        return new GenericHolder((FavoritesRepository) favoritesRepositoryProvider.get(), (ErrorTracker) taskRunnerProvider.get());
    }

    public final ChannelLookup createChannelLookup() {
        // The trailing number selects the variant, as 1 does here. It is a separate choice from
        // the 0 passed in createQueueReader and the 1 passed in createLibraryQueueReader.
        return new ChannelLookup((SkipServiceWrapper) favoritesLookupProvider.get(), 1);
    }

    public final QueueReader createQueueReader() {
        return new QueueReader((LibraryStore) libraryStoreProvider.get(), 0);
    }

    public final GetCurrentConsecutiveEventsForChannelUseCase createGetCurrentConsecutiveEventsForChannelUseCase() {
        return new GetCurrentConsecutiveEventsForChannelUseCase((PreferenceStore) preferenceStoreProvider.get(),
                (UpcomingEventsRepositoryImpl) upcomingEventsProvider.get(), (ErrorTracker) taskRunnerProvider.get());
    }

    public final ShowScheduleFactory createEngineEventsSchedule() {
        return new ShowScheduleFactory((EngineEvents) engineEventsProvider.get(), (ErrorTracker) taskRunnerProvider.get());
    }

    public final LiveShowsUseCase createFavoritesLiveShowsUseCase() {
        return new LiveShowsUseCase((FavoritesRepository) favoritesRepositoryProvider.get(),
                (PlayerContextDataSource) playerContextProvider.get(), (ErrorTracker) taskRunnerProvider.get());
    }

    public final MonitorReader createMonitorReader() {
        return new MonitorReader((MonitorState) monitorStateProvider.get());
    }

    public final MemberProvider createOfflineMemberProvider() {
        return new MemberProvider((OfflineStore) offlineStoreProvider.get(), (ErrorTracker) taskRunnerProvider.get());
    }

    public final ShowDetailFactory createFavoritesShowDetail() {
        return new ShowDetailFactory((FavoritesRepository) favoritesRepositoryProvider.get(), (ErrorTracker) taskRunnerProvider.get());
    }

    /**
     * This continues the constructor's wiring. It assigns the non-final fields and may use only
     * fields the constructor has already set. It also depends on its own order: for example,
     * transportFeedProvider before transportMessagingProvider, transportMemberProvider before
     * transportSessionSource, and memberDetailBusFactory before the network providers that take
     * it.
     */
    public final void initRemainingProviders(AppHelpers busModule, com.facebook.internal.C_2 taskModule,
            AdapterFactory adapterModule, AppHelpers downloadModule, ProfileCryptoAdapter transportModule,
            AdapterFactory followAdapterModule, ProfileCryptoAdapter lookupModule,
            com.facebook.internal.C_2 engineModule, AppHelpers streamModule, AppHelpers playbackModule,
            ProfileCryptoAdapter playerContextModule, com.facebook.internal.C_2 offlineModule,
            AdapterFactory settingsAdapterModule, ProfileCryptoAdapter apiModule,
            com.facebook.internal.C_2 networkModule, AppHelpers upcomingModule, ProfileCryptoAdapter widgetModule,
            AppHelpers preferencesModule) {
        Provider transportSessionProvider = DoubleCheck.provider(new SessionCoordinator(transportModule, apiServiceProvider, transportShowDetailProvider, 26));
        transportFeedProvider = DoubleCheck.provider(new FeedFactory(transportModule, contextProvider, transportSessionProvider, 27));
        transportMessagingProvider = DoubleCheck.provider(new n_2(transportModule, transportFeedProvider, taskRunnerProvider, apiServiceProvider, 7));
        ContextProvider settingsContext = new ContextProvider(settingsAdapterModule, 20);
        ShowListFactory settingsShowList = new ShowListFactory(settingsAdapterModule, apiProvider, taskRunnerProvider, 29);
        KeyringFactory settingsKeyring = new KeyringFactory(settingsAdapterModule, settingsContext, settingsShowList, 1);
        ShowDetailFactory preferencesShowDetail = new ShowDetailFactory(21, preferencesModule, contextProvider);
        // The purchase repository reads the plans on sale through the plan's billing data source,
        // for this device.
        mobilePlanRepositoryProvider = DoubleCheck.provider(settingsKeyring);
        deviceIdProvider = preferencesShowDetail;
        // The purchase manager and the purchase processor read the component's one purchase
        // repository here: the products of the mobile plan on sale.
        transportShowListProvider = purchaseRepository;
        transportIndexedProvider = new IndexedProvider(transportControllerProvider, 12);
        engineBusFactory = new BusProviderFactory(playbackEngineProvider, 6);
        engineBusRelay = new BusProviderFactory(playbackEngineProvider, 5);
        engineIndexedSource = new IndexedProvider(playbackEngineProvider, 4);
        // The purchase processor acknowledges purchases with Play through the billing data source
        // over Play's client (the collector's kind hands on a listen history source instead).
        transportCollectorProvider = DoubleCheck.provider(() -> new app.billing.PurchaseRecordStore((app.billing.IapBillingDataSource) self.transportMessagingProvider.get()));
        memberBusFactory = new BusProviderFactory(memberProvider, 17);
        taskShowDetailProvider = DoubleCheck.provider(new ShowDetailFactory(14, taskModule, contextProvider));
        taskContextProvider = DoubleCheck.provider(new ContextProvider(taskModule, 14));
        transportSettingsProvider = DoubleCheck.provider(new SettingsFactory(transportModule, 29));
        transportFeatureProvider = DoubleCheck.provider(new FeatureFactory(17, transportModule, apiServiceProvider));
        networkNotificationProvider = DoubleCheck.provider(new NotificationFactory(networkModule, apiProvider, 1));
        Provider networkContextProvider = DoubleCheck.provider(new ContextProvider(networkModule, 21));
        Provider networkKeyProvider = DoubleCheck.provider(new KeyringFactory(networkModule, networkNotificationProvider, networkContextProvider, 2));
        networkMessagingProvider = DoubleCheck.provider(new n_2(networkModule, playbackEngineProvider, networkKeyProvider, networkPlayerProvider, 9));
        // This takes seventeen inputs, including engineBusFactory, engineBusRelay and
        // engineIndexedSource from the lines above. All of them must be assigned first.
        this.transportMemberProvider = DoubleCheck.provider(new MemberFactory(transportModule, engineBusFactory, engineBusRelay,
                transportShowListProvider, engineIndexedSource, transportCollectorProvider, memberBusFactory, apiProvider,
                taskShowDetailProvider, taskRunnerProvider, taskContextProvider, transportSettingsProvider,
                transportFeatureProvider, transportControllerProvider, networkMessagingProvider, schedulerProvider, 0));
        this.transportSessionSource = DoubleCheck.provider(new SessionFactory(transportModule, transportMessagingProvider, transportShowListProvider, transportIndexedProvider, this.transportMemberProvider, 8));
        // imaLoginProvider comes from the constructor. transportSessionSource and
        // transportMemberProvider come from just above.
        engineChannelPreferencesProvider = DoubleCheck.provider(new ChannelPreferences(engineModule, imaLoginProvider, playbackEngineProvider, this.transportSessionSource, this.transportMemberProvider, taskRunnerProvider, 7));
        engineChannelCollector = DoubleCheck.provider(new ChannelCollector(21, engineModule, playbackEngineProvider));
        this.downloadMemberProvider = DoubleCheck.provider(new MemberProvider(17, downloadModule, downloadKeywordSource));
        downloadKeywordRelay = DoubleCheck.provider(new KeywordFactory(downloadModule, downloadFeedProvider, playbackEngineProvider, transportControllerProvider, downloadImageSource, playbackMonitorProvider, this.downloadMemberProvider, 2));
        this.downloadCollectorProvider = DoubleCheck.provider(new ChannelCollector(18, downloadModule, downloadKeywordSource));
        preferencesStorageBinding = DoubleCheck.provider(new StorageBindingFactory(preferencesModule, 0));
        contextIndexedProvider = DoubleCheck.provider(new IndexedProvider(contextProvider, 1));
        this.taskAnalyticsProvider = DoubleCheck.provider(new AnalyticsFactory(taskModule, 1));
        playerContextIdentityProvider = DoubleCheck.provider(new IdentityFactory(playerContextModule, 0));
        apiPreferenceProvider = DoubleCheck.provider(new PreferenceFactory(apiModule, 4));
        playerContextIdentitySource = DoubleCheck.provider(new IdentityFactory(playerContextModule, 1));
        this.downloadChannelProvider = DoubleCheck.provider(new ChannelFactory(downloadModule, downloadImageProvider));
        downloadHomeSource = DoubleCheck.provider(new HomeFactory(downloadModule, 1));
        downloadChannelPreferencesProvider = DoubleCheck.provider(new ChannelPreferences(downloadModule, downloadBannerProvider, downloadChannelFactory, playbackMonitorProvider, audioAdsManagerProvider, radioCatalogProvider, 6));
        downloadGenreSource = DoubleCheck.provider(new GenreFactory(downloadModule, downloadKeywordProvider, 0));
        this.downloadListeningProvider = DoubleCheck.provider(new ListeningFactory(downloadModule, audioAdsManagerProvider, playbackMonitorProvider, taskRunnerProvider, schedulerProvider));
        // The layout combines ten download-side providers, and all of them are assigned earlier in
        // this method or in the constructor.
        downloadLayoutProvider = DoubleCheck.provider(new LayoutFactory(downloadModule, downloadImageProvider, this.downloadChannelProvider,
                downloadHomeSource, downloadApiProvider, downloadChannelPreferencesProvider, this.downloadHomeProvider,
                downloadGenreSource, this.downloadCollectorProvider, this.downloadListeningProvider));
        streamSessionProvider = DoubleCheck.provider(new SessionCoordinator(streamModule, apiProvider, taskRunnerProvider, 28));
        busComponentProvider = DoubleCheck.provider(new BusComponentFactory(busModule, 1));
        this.busPreferenceProvider = DoubleCheck.provider(new PreferenceFactory(busModule, 20));
        componentBusProvider = DoubleCheck.provider(new BusComponentFactory(busModule, 0));
        streamPreferenceProvider = DoubleCheck.provider(new PreferenceFactory(streamModule, 1));
        playerContextHistorySource = DoubleCheck.provider(new HistoryFactory(playerContextModule, 1));
        // This wraps memberShowDetail, which the constructor assigns. The network collector,
        // offline source and feature providers below depend on it.
        this.memberDetailBusFactory = new BusProviderFactory(this.memberShowDetail, 4);
        Provider networkCollectorProvider = DoubleCheck.provider(new ChannelCollector(23, networkModule, this.memberDetailBusFactory));
        networkUnfollowProvider = DoubleCheck.provider(new UnfollowShowUseCase(23, networkModule, networkCollectorProvider, false));
        preferencesHolderProvider = DoubleCheck.provider(new GenericHolder(preferencesModule));
        unfollowIndexedProvider = new IndexedProvider(unfollowShowUseCase, 0);
        streamShowDetailProvider = DoubleCheck.provider(new ShowDetailFactory(19, streamModule, unfollowIndexedProvider));
        widgetPreferenceProvider = DoubleCheck.provider(new PreferenceFactory(widgetModule, 7));
        widgetShowDetailProvider = DoubleCheck.provider(new ShowDetailFactory(20, widgetModule, contextProvider));
        taskMemberProvider = DoubleCheck.provider(new MemberProvider(16, taskModule, contextProvider));
        taskDetailViewModelProvider = DoubleCheck.provider(new DetailViewModel(taskModule, taskContextProvider, taskRunnerProvider,
                taskShowDetailProvider, this.taskAnalyticsProvider, taskMemberProvider, playbackEngineProvider, schedulerProvider));
        networkHolderProvider = DoubleCheck.provider(new GenericHolder(networkModule, contextProvider, 21));
        playbackGatewayProvider = DoubleCheck.provider(new GatewayFactory(playbackModule, this.trackPlayerProvider, this.audioAdsManagerProvider, this.libraryStoreProvider, this.preferencesStorageProvider));
        apiProviderHolder = new ProviderHolder(apiProvider);
        Provider lookupServiceProvider = DoubleCheck.provider(new ServiceProvider(16, lookupModule, apiProviderHolder));
        lookupBusFactory = new BusProviderFactory(lookupServiceProvider, 0);
        Provider lookupFeatureProvider = DoubleCheck.provider(new FeatureFactory(18, lookupModule, lookupBusFactory));
        lookupEventsUseCaseProvider = DoubleCheck.provider(new ChannelEventsUseCase(lookupFeatureProvider, downloadEventSource, playbackEngineProvider, 2));
        engineShowListProvider = DoubleCheck.provider(new ShowListFactory(engineModule, playbackEngineProvider, apiProvider, 24));
        downloadListeningSource = DoubleCheck.provider(new ListeningFactory(downloadModule, contextProvider, schedulerProvider, downloadFavoritesProvider));
        engineHolderProvider = DoubleCheck.provider(new GenericHolder(engineModule, engineQualityProvider, 18));
        engineQualitySource = DoubleCheck.provider(new QualityFactory(engineModule, apiProvider));
        unfollowIndexedSource = new IndexedProvider(unfollowShowUseCase, 2);
        Provider adapterCollectorProvider = DoubleCheck.provider(new ChannelCollector(17, adapterModule, unfollowIndexedSource));
        adapterUnfollowProvider = DoubleCheck.provider(new UnfollowShowUseCase(17, adapterModule, adapterCollectorProvider, false));
        preferencesScheduleProvider = DoubleCheck.provider(new ShowScheduleFactory(21, preferencesModule, applicationProvider));
        preferencesLoginUseCase = new LoginCompleteUseCase(21, preferencesModule, contextProvider);
        upcomingLoginProvider = DoubleCheck.provider(new LoginCompleteUseCase(20, upcomingModule, preferencesLoginUseCase));
        monitorBusProvider = DoubleCheck.provider(new BusProviderFactory(this.playbackMonitorProvider, 14));
        // playbackMonitorProvider is reached through monitorBusProvider on the previous line, not
        // passed directly.
        sharedActionRouter = new ActionRouter(sharedProvider, monitorBusProvider, this.upcomingEventsProvider, schedulerProvider, 1);
        upcomingCollectorProvider = DoubleCheck.provider(new ChannelCollector(24, upcomingModule, sharedActionRouter));
        Provider networkOfflineSource = DoubleCheck.provider(new OfflineFactory(networkModule, this.memberDetailBusFactory, 0));
        networkNotificationSource = DoubleCheck.provider(new NotificationFactory(networkModule, networkOfflineSource, 0));
        preferencesStorageSource = DoubleCheck.provider(new StorageFactory(preferencesModule, 2));
        preferencesStorageBindingSource = DoubleCheck.provider(new StorageBindingFactory(preferencesModule, 1));
        transportUnfollowProvider = DoubleCheck.provider(new UnfollowShowUseCase(19, transportModule, transportSettingsProvider, false));
        transportMemberSource = DoubleCheck.provider(new MemberProvider(18, transportModule, transportContextProvider));
        followAdapterUnfollowProvider = DoubleCheck.provider(new UnfollowShowUseCase(20, followAdapterModule, apiProvider, false));
        offlineJobSource = DoubleCheck.provider(new JobFactory(offlineModule, apiProvider));
        networkServiceProvider = DoubleCheck.provider(new ServiceProvider(19, networkModule, contextProvider));
        widgetContextProvider = DoubleCheck.provider(new ContextProvider(widgetModule, 23));
        this.preferencesFeatureFactory = new FeatureFactory(23, preferencesModule, contextProvider);
        this.widgetScheduleProvider = DoubleCheck.provider(new ShowScheduleFactory(20, widgetModule, this.preferencesFeatureFactory));
        networkFeatureProvider = DoubleCheck.provider(new FeatureFactory(21, networkModule, this.memberDetailBusFactory));
    }

    public final OnPlayerStatusUpdateUseCase createOnPlayerStatusUpdateUseCase() {
        return new OnPlayerStatusUpdateUseCase((PlayerInfoStreams) playbackMonitorProvider.get(), 0);
    }

    public final TrackFinder createTrackFinder() {
        return new TrackFinder((MemberSessionManager) playbackEngineProvider.get());
    }

    /**
     * The returned object gets the main dispatcher holder's value, a Context-based
     * ServiceProvider, the extra monitor and the scheduler. Each call returns a new object.
     */
    public final n_2 createPlaybackMessaging() {
        Context context = (Context) contextProvider.get();
        ServiceProvider contextServiceProvider = new ServiceProvider(context);
        Object extraMonitor = trackPlayerPerformanceMonitor.get();
        ApplicationCoroutineScope scheduler = (ApplicationCoroutineScope) schedulerProvider.get();
        DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        return new n_2(contextServiceProvider, extraMonitor, scheduler, mainDispatcher);
    }

    public final PlaybackLayout createPlaybackLayout() {
        return new PlaybackLayout((MonitorState) monitorStateProvider.get(), (PlayerInfoStreams) playbackMonitorProvider.get(),
                (AudioAdsManager) audioAdsManager.get(), (PlaybackCoroutineScope) playbackScopeProvider.get());
    }

    public final ShowDetailFactory createBusShowDetail() {
        Context context = (Context) contextProvider.get();
        AppBus bus = (AppBus) appBusProvider.get();
        return new ShowDetailFactory(8, context, bus);
    }

    public final QueueReader createLibraryQueueReader() {
        return new QueueReader((LibraryStore) libraryStoreProvider.get(), 1);
    }

    public final StreamResolver createStreamResolver() {
        return new StreamResolver((PremiumStatusManager) transportControllerProvider.get(), 1);
    }

    public final ChannelPreferences createDownloadPreferences() {
        return new ChannelPreferences((BaseTrackPlayer) trackPlayerProvider.get(), (CastProvider) radioCatalogProvider.get(),
                createOnPlayerStatusUpdateUseCase(), (DownloadRegistry) downloadRegistryProvider.get(),
                (PlaybackCoroutineScope) playbackScopeProvider.get(), (LibraryStore) libraryStoreProvider.get());
    }

    /**
     * This builds a full PlaybackPresenter graph through createPlaybackPresenter on every call.
     * The state tracker is wrapped in an ObjectWrapper before it is passed on.
     */
    public final DetailViewModel createPresenterDetailViewModel() {
        PreferenceStore preferenceStore = (PreferenceStore) preferenceStoreProvider.get();
        ChannelLookup channelLookup = createChannelLookup();
        PlaybackPresenter presenter = createPlaybackPresenter();
        PlaybackStateTracker stateTracker = (PlaybackStateTracker) playbackStateTracker.get();
        ObjectWrapper wrappedTracker = new ObjectWrapper(stateTracker);
        StreamLoader streamLoader = createStreamLoader();
        ScheduledEventManager scheduledEventManager = (ScheduledEventManager) scheduledEventManagerProvider.get();
        PlaybackCoroutineScope playbackScope = (PlaybackCoroutineScope) playbackScopeProvider.get();
        DefaultScheduler dispatcher = DefaultScheduler.INSTANCE;
        return new DetailViewModel(preferenceStore, channelLookup, presenter, wrappedTracker, streamLoader,
                scheduledEventManager, playbackScope, dispatcher);
    }

    /**
     * Each argument is built fresh. Three of them, createPresenterDetailViewModel,
     * createProviderContext and createScheduledPreferences, each build their own
     * PlaybackPresenter.
     */
    public final ShowFollowFactory createShowFollow() {
        return new ShowFollowFactory(createFavoritesLiveShowsUseCase(), createPresenterDetailViewModel(),
                createProviderContext(), createScheduledPreferences(), 13);
    }

    /**
     * Unlike the ProviderContext in the constructor, this one holds resolved instances.
     * memberProvider is an offline member provider, and adConfigReader wraps the playback state
     * tracker. It is newly built on each call and contains a fresh presenter and stream loader.
     */
    public final ProviderContext createProviderContext() {
        MemberProvider offlineMember = createOfflineMemberProvider();
        PlaybackPresenter presenter = createPlaybackPresenter();
        StreamLoader streamLoader = createStreamLoader();
        PlaybackStateTracker stateTracker = (PlaybackStateTracker) playbackStateTracker.get();
        AdConfigReader adConfigReader = new AdConfigReader(stateTracker);
        ScheduledEventManager scheduledEventManager = (ScheduledEventManager) scheduledEventManagerProvider.get();
        PlaybackCoroutineScope playbackScope = (PlaybackCoroutineScope) playbackScopeProvider.get();
        DefaultScheduler dispatcher = DefaultScheduler.INSTANCE;
        ProviderContext providerContext = new ProviderContext();
        providerContext.memberProvider = offlineMember;
        providerContext.presenter = presenter;
        providerContext.streamLoader = streamLoader;
        providerContext.adConfigReader = adConfigReader;
        providerContext.scheduledEventManager = scheduledEventManager;
        providerContext.playbackCoroutineScope = playbackScope;
        providerContext.dispatcher = dispatcher;
        return providerContext;
    }

    // Members that ActivityComponent and AppComponentProvider read.
    public final Provider appActivityStatusManagerProvider = () -> self.sharedProvider.get();
    // The activity component reads the same status holder under its shorter name.
    public final Provider appActivityStatusManager = appActivityStatusManagerProvider;
    public final Provider appFeatures = () -> self.preferenceStoreProvider.get();
    // The activity component reads the crash reporter under this name and casts it to ErrorTracker.
    public final Provider uiScope = () -> self.errorTrackerProvider.get();
    public final Provider startupManager = DoubleCheck.provider(() -> new analytics.AnalyticsManager(new app.analytics.FirebaseTracker(com.google.firebase.analytics.FirebaseAnalytics.getInstance((Context) self.contextProvider.get()))));
    public final Provider cleverTapTracker = DoubleCheck.provider(() -> new app.analytics.CleverTapTracker((Context) self.contextProvider.get()));
    // The application's coroutine scope, the one the scheduler binding holds; the activity component
    // reads it as adIdProvider.
    public final Provider adIdProvider = () -> self.schedulerProvider.get();
    public final Provider adTimeTracker = DoubleCheck.provider(ads.AdTimeTracker::new);
    // The one ads manager holder: the download module's home binding, which the audio ads manager
    // also reads.
    public final Provider adsManagerHolder = () -> self.downloadHomeProvider.get();
    public final Provider tcfPurposeConsentReader = DoubleCheck.provider(() -> new app.ads2.TcfPurposeConsentReader((Context) self.contextProvider.get()));
    // The player's context is the one the monitors share, so what the presenters set is what the
    // monitor readers see.
    public final Provider playerContextHolder = () -> ((monitoring.MonitorState) self.monitorStateProvider.get()).contextHolder;
    public final Provider notificationContextHolder = DoubleCheck.provider(() -> new app.notification2.NotificationContextHolder((Context) self.contextProvider.get()));
    // The upcoming events repository that the constructor builds; read when asked, since the
    // constructor assigns upcomingEventsProvider after these initializers run.
    public final Provider audioSettings = () -> self.upcomingEventsProvider.get();
    public final Provider channelCurrentTrackManagerProvider = DoubleCheck.provider(() -> new app.playlist.cache.StreamCache(new app.channel.track.ChannelCurrentTrackRepositoryImpl((CombinedApi) self.apiProvider.get()), (app.player.monitor.PlayerContextHolder) playerContextHolder.get(), (PlayerInfoStreams) self.playerInfoStreams.get(), (kotlinx.coroutines.CoroutineScope) adIdProvider.get()));
    // The channels screen reads the same current-track cache as streamCache.
    public final Provider streamCache = channelCurrentTrackManagerProvider;
    // The playback coroutine scope that the constructor builds, read when asked.
    public final Provider playerStatusSource = () -> self.playbackScopeProvider.get();
    // The key-value store in the user database; the activity component reads it as persistence.
    public final Provider persistence = () -> self.memberProvider.get();
    // App usage days and the app's own settings are kept in that same store.
    public final Provider appUsageTracker = DoubleCheck.provider(() -> new app.usage.AppUsageTracker(new app.usage2.UsageTracker(new app.prefs.StorageDelegate((app.prefs.RemoteDataSource) persistence.get()))));
    public final Provider nowPlayingInfoNotifier = DoubleCheck.provider(() -> new app.quality.NowPlayingInfoNotifier(new app.network.AppSettingsRepository(new app.prefs.StorageDelegate((app.prefs.RemoteDataSource) persistence.get()))));
    // The store the app was installed from, told by the installer's package name (the app
    // module's binding, kind 21).
    public final Provider screenAnalytics = DoubleCheck.provider(() -> new app.core2.ProviderFactory(21, self.appModule, self.applicationProvider).get());

    public final app.playback4.PlayerStateHolder createAudioSettings() {
        return new app.playback4.PlayerStateHolder((PlayerInfoStreams) playerInfoStreams.get());
    }

    public final app.playback4.PlayerContextWatcher createAnalyticsRouter() {
        return new app.playback4.PlayerContextWatcher((app.player.monitor.PlayerContextHolder) playerContextHolder.get());
    }

    public final app.playback4.SetPlayerContextUseCase createPlayerContext() {
        return new app.playback4.SetPlayerContextUseCase((app.player.monitor.PlayerContextHolder) playerContextHolder.get(), (app.contentsync.PlayerContextDataSource) playerContextProvider.get());
    }

    // Members that ObreZoApplication and MainActivity read.
    // A lambda reads the component's other providers through self: a blank final field is not
    // definitely assigned inside an initializer's lambda, and get() runs after the constructor.
    // Where the activity component reads the same object under another name, the member here
    // hands that one on, so the application and the screens share one instance.
    public final Provider applicationCoroutineScopeProvider = () -> self.adIdProvider.get();
    public final Provider memberSessionManagerProvider = () -> self.memberSessionManager.get();
    public final Provider performanceReportingManagerProvider = () -> self.performanceReportingManager.get();
    public final Provider playerMonitorProvider = () -> self.playerMonitor.get();
    // The network layer's error mapping marks an invalid session here (ProviderFactory kind 5 takes
    // it as its invalid-session listener) and the health check reads it, so both share one holder.
    public final Provider connectionStateHolderProvider = DoubleCheck.provider(api.trackvotes.ConnectionStateHolder::new);
    public final Provider memberSessionHealthCheckManagerProvider = DoubleCheck.provider(
            () -> new app.follow.MemberSessionHealthCheckManager((api.trackvotes.ConnectionStateHolder) self.connectionStateHolderProvider.get(),
                    (app.follow.MemberSessionManager) self.memberSessionManagerProvider.get(), (bus.ApplicationCoroutineScope) self.adIdProvider.get()));
    // The application hands its member session to the interceptor the API's HTTP client adds
    // (ViewWrapperFactory kind 1), so the calls of a member carry the session key.
    public final Provider memberAuthenticationInterceptorProvider = () -> self.viewWrapperProvider.get();
    // The modules hold no state, so a fresh one serves as the notification module here.
    public final Provider pushNotificationSettingsManagerProvider = DoubleCheck.provider(
            () -> new app.di.providers.KeyValueProvider(new com.facebook.internal.C_2(13), self.contextProvider, 1).get());
    // The component builds one audio ads manager; the player's and the streaming side's reads share it.
    public final Provider primaryAdsManagerProvider = () -> self.audioAdsManager.get();
    public final Provider secondaryAdsManagerProvider = () -> self.audioAdsManager.get();

    public final ProviderContext providerContext() {
        return createProviderContext();
    }

    public final app.premium3.PremiumStatusHolder premiumStatusHolder() {
        return new app.premium3.PremiumStatusHolder((app.premium.billing.PremiumStatusManager) premiumStatusManager.get(), 0);
    }

    public final app.playback4.PlayerContextWatcher playerContextWatcher() {
        return new app.playback4.PlayerContextWatcher((app.player.monitor.PlayerContextHolder) playerContextHolder.get());
    }

    // Members that MainActivity and MainViewModel read.
    // The modules the main screen's buses and live shows come from; like the component's other
    // modules they are stateless, and the kind tells them apart.
    public final AppHelpers playerSlideModule = new AppHelpers(20);
    public final AppHelpers streamsModule = new AppHelpers(21);
    public final AppHelpers trackModule = new AppHelpers(22);
    public final AppHelpers liveShowsModule = new AppHelpers(23);
    // The activity publishes the player's slide state on the bus and the view model reads it from
    // the stream, so both are one stream.
    public final Provider playerSlideInfoBusProvider = DoubleCheck.provider(new providers.FactorySupplier(playerSlideModule, 0));
    public final Provider playerSlideInfoStreamProvider = playerSlideInfoBusProvider;
    // A slide request is handed on each time it is made, the same as the last one too (the collapse
    // arrow's second collapse).
    public final Provider playerSlideRequestStreamProvider = DoubleCheck.provider(() -> new billing.BillingClient(true));
    public final Provider uiStateManagerProvider = DoubleCheck.provider(new providers.FactorySupplier(streamsModule, 1));
    public final Provider toolbarUpdaterProvider = DoubleCheck.provider(() -> new toolbar.ToolbarUpdater());
    // Track updates are the player's own track stream. The lambdas below read the component's
    // providers through self: a blank final is not definitely assigned inside an initializer's
    // lambda, and get() runs after the constructor.
    public final Provider trackEventBusProvider = () -> self.playerInfoStreamsProvider.get();
    public final Provider crashAnalyticsProvider = () -> self.errorTrackerProvider.get();
    public final Provider keepScreenOnManagerProvider = () -> self.keepScreenOnNotifierProvider.get();
    public final Provider bannerAdsControllerProvider = () -> self.adsControllerProvider.get();
    public final Provider appFeaturesProvider = () -> self.appFeatures.get();
    public final Provider dataPreferencesManagerProvider = () -> self.dataPreferencesManager.get();
    public final Provider premiumStatusManagerProvider = () -> self.premiumStatusManager.get();
    public final Provider dorteToManagerProvider = () -> self.registrationPromptManagerProvider.get();
    public final Provider notificationsRepositoryProvider = DoubleCheck.provider(() -> new app.notifications.MobileNotificationsRepositoryImpl((CombinedApi) self.apiProvider.get(), (app.analytics.ErrorTracker) self.errorTrackerProvider.get()));
    public final Provider rulesetsRepositoryProvider = () -> self.downloadApiProvider.get();
    public final Provider analyticsTrackerProvider = DoubleCheck.provider(() -> new analytics.AnalyticsTracker((app.analytics.CleverTapTracker) self.cleverTapTracker.get()));
    // The followed items come from the API and are kept in memory; both work off the main thread.
    // The followed playlists' repository is the offline module's binding.
    public final Provider followRepositoryProvider = () -> self.offlinePreferencesSaveProvider.get();
    public final Provider accountRepositoryProvider = DoubleCheck.provider(() -> new account.AccountRepository());
    public final Provider activityInitializerProvider = DoubleCheck.provider(() -> new startup.ActivityInitializer());
    public final Provider crashLoggerProvider = DoubleCheck.provider(() -> new crash.CrashLogger());
    public final Provider featureFlagsRepositoryProvider = DoubleCheck.provider(() -> new features.FeatureFlagsRepository());
    public final Provider userProfileRepositoryProvider = DoubleCheck.provider(() -> new profile.UserProfileRepository());
    public final Provider messagingTokenStoreProvider = DoubleCheck.provider(() -> new pushtokens.MessagingTokenStore());
    public final Provider playbackCoordinatorProvider = DoubleCheck.provider(() -> new coordination.PlaybackCoordinator());
    public final Provider playbackManagerProvider = DoubleCheck.provider(() -> new playbackcore.PlaybackManager());
    public final Provider playerStateRepositoryProvider = DoubleCheck.provider(() -> new playerstate.PlayerStateRepository(
            (app.player.monitor.PlayerContextHolder) self.playerContextHolder.get(), (PlayerInfoStreams) self.playerInfoStreams.get()));

    public final account.IsUserLoggedInUseCase isUserLoggedInUseCase() {
        return new account.IsUserLoggedInUseCase((app.follow.MemberSessionManager) memberSessionManagerProvider.get());
    }

    // One store for the whole app: its flag follows the member session from the app's playback
    // scope, so every screen's use case reads the same state.
    public final Provider unregisteredStateStoreProvider = DoubleCheck.provider(() -> new app.registration.UnregisteredStateStore((app.follow.MemberSessionManager) self.memberSessionManagerProvider.get(), (PlaybackCoroutineScope) self.playbackScopeProvider.get()));

    public final app.registration.OnUnregisteredStateUpdateUseCase onUnregisteredStateUpdateUseCase() {
        return new app.registration.OnUnregisteredStateUpdateUseCase((app.registration.UnregisteredStateStore) unregisteredStateStoreProvider.get());
    }

    public final app.premium3.PremiumStatusHolder onPremiumActiveUpdateUseCase() {
        return premiumStatusHolder();
    }

    public final tracks.PlayerInfoRepository playerInfoRepository() {
        return new tracks.PlayerInfoRepository();
    }

    // Members that the player fragments (PlayerFragment, CollapsedPlayerFragment, ExpandedPlayerFragment) and the screens read.
    // The one anchor holder that the collapsed and expanded players write and the player fragment's sheet follows.
    public final Provider anchorContainerProvider = DoubleCheck.provider((Provider) app.player3.AnchorContainer::new);
    // The component's error tracker is the task runner's (AnalyticsFactory kind 0).
    public final Provider errorTrackerProvider = () -> AppComponent.this.taskRunnerProvider.get();
    // The expanded player's ad playback state is the track player itself (the skip use case takes it in the player's place).
    public final Provider adPlaybackStateProvider = () -> AppComponent.this.trackPlayerProvider.get();

    public final FavoritesRepository favoritesRepository() {
        return (FavoritesRepository) favoritesRepositoryProvider.get();
    }

    public final PremiumChecker premiumChecker() {
        return new PremiumChecker((app.premium.billing.PremiumStatusManager) premiumStatusManager.get());
    }

    // Members that the screens read (SettingsFragment, FollowedChannelsFragment, SearchFragment,
    // the sign-in, premium, playlist and channel screens and their dialogs).
    /**
     * Stateless modules that the screens only check for presence before building their objects.
     * networkModule is the same kind as the constructor's network module, which is not stored.
     */
    public final AppHelpers appModule = new AppHelpers(18);
    public final AppHelpers appProvidesServiceModule = new AppHelpers(15);
    public final AppHelpers appState = new AppHelpers(24);
    public final com.facebook.internal.C_2 networkModule = new com.facebook.internal.C_2(14);
    /**
     * Screens name several objects under other names than the component's own members: each of
     * these hands on the same object. The lambdas read the component through self: a blank final
     * is not definitely assigned inside an initializer's lambda, and get() runs after the
     * constructor.
     */
    public final Provider coroutineDispatchersProvider = () -> self.dispatchersProvider.get();
    public final Provider adIdProviderProvider = () -> self.adIdProvider.get();
    public final Provider appActivityStatusProvider = () -> self.appActivityStatusManagerProvider.get();
    public final Provider appStoreProvider = () -> self.screenAnalytics.get();
    public final Provider screenAnalyticsProvider = () -> self.screenAnalytics.get();
    public final Provider channelAvailabilityProvider = () -> self.uiStateManagerProvider.get();
    public final Provider cleverTapProvider = () -> self.cleverTapTracker.get();
    public final Provider cleverTapTrackerProvider = () -> self.cleverTapTracker.get();
    public final Provider followItemSyncProvider = () -> self.followItemSync.get();
    public final Provider followSyncProvider = () -> self.followSync.get();
    public final Provider googlePurchaseProcessorProvider = () -> self.googlePurchaseProcessor.get();
    public final Provider purchaseProcessorProvider = () -> self.googlePurchaseProcessor.get();
    public final Provider iapManagerProvider = () -> self.iapManager.get();
    public final Provider memberSessionCheckerProvider = () -> self.memberSessionChecker.get();
    public final Provider memberSessionProvider = () -> self.memberSessionChecker.get();
    public final Provider nowPlayingNotifierProvider = () -> self.nowPlayingInfoNotifier.get();
    public final Provider pagingSourceProvider = () -> self.pagingSource.get();
    public final Provider playlistRepositoryProvider = () -> self.playlistRepository.get();
    public final Provider purchaseRepositoryProvider = () -> self.purchaseRepository.get();
    public final Provider pushPermissionManagerProvider = () -> self.pushNotificationSettingsManagerProvider.get();
    public final Provider qualityRepositoryProvider = () -> self.qualityRepository.get();
    public final Provider streamCacheProvider = () -> self.streamCache.get();
    public final Provider tcfPurposeConsentReaderProvider = () -> self.tcfPurposeConsentReader.get();
    // The premium screens start their purchases on the Play client (FeedFactory kind 27).
    public final Provider billingClientProvider = () -> self.transportFeedProvider.get();
    public final Provider persistenceProvider = () -> self.persistence.get();
    public final Provider appsFlyerTrackerProvider = DoubleCheck.provider(() -> new AppsFlyerTracker((Context) self.contextProvider.get()));
    public final Provider facebookSignInProvider = DoubleCheck.provider(() -> new FacebookSignIn());
    public final Provider itemHolderProvider = DoubleCheck.provider(new AudioComponentProvider(appModule, 1));
    public final Provider permissionContextHolderProvider = DoubleCheck.provider(() -> new PermissionContextHolder((Context) self.contextProvider.get()));
    /** The setting is kept in the app's own key-value store, as the other app settings are. */
    public final Provider keepScreenOnNotifierProvider = DoubleCheck.provider(() -> new KeepScreenOnNotifier(
            new AppSettingsRepository(new StorageDelegate((RemoteDataSource) self.persistence.get()))));
    public final Provider reminderRepositoryProvider = DoubleCheck.provider(() -> new ReminderRepository(new StorageDelegate((RemoteDataSource) self.persistence.get())));
    /**
     * The audio-ads user agent is the web view's own, as the ad requests are made the way a
     * browser makes them.
     */
    public final Provider androidBuildInfoProvider = DoubleCheck.provider(
            () -> new AndroidBuildInfo(WebSettings.getDefaultUserAgent((Context) self.contextProvider.get())));
    public final Provider packageNameProvider = DoubleCheck.provider(
            () -> new PackageName(((Context) self.contextProvider.get()).getPackageName()));
    public final Provider sessionEventLoggerProvider = DoubleCheck.provider(() -> new SessionEventLogger());
    /** Session calls run on the IO dispatcher, as the member-session sources do. */
    public final Provider sessionSourcesProvider = () -> self.engineQualitySource.get();

    public final ChannelLookup createMetricsTracker() {
        return createChannelLookup();
    }

    public final PremiumChecker createUserSettings() {
        return premiumChecker();
    }

    public final PremiumStatusHolder createAppEvents() {
        return premiumStatusHolder();
    }

    /**
     * The show screen's player requests play the episode through the play-episode use case (kind
     * 17): they read it as the player's streams, its current track and the playback scope.
     */
    public final ChannelPreferences getPlayerState() {
        return createScheduledPreferences();
    }

    public final PremiumChecker premiumStatusUseCase() {
        return (PremiumChecker) self.premiumStatusUseCase.get();
    }

    // Members that AppComponent reads on itself.
    // The blocks above hand these on under the names the application, the activity component and
    // the screens read. The lambdas read the component through self, as those blocks do.
    // The engine's binding (PlayerContextFactory kind 8) is the member session manager: the track
    // skipper and the track finder already read it as one.
    public final Provider memberSessionManager = () -> self.playbackEngineProvider.get();
    // Episodes and shows are fetched through the component's one API client.
    public final Provider pagingSource = DoubleCheck.provider(() -> new PagingSource(
            new app.content.fetch.ContentRepository((api.trackvotes.ShowApi) self.apiProvider.get())));
    // The followed shows come from the API and are kept in memory, both off the main thread, as
    // the follow repository's are.
    public final Provider followItemSync = DoubleCheck.provider(() -> new app.follow.FollowItemSync(
            (app.pagecache.ContactRepository) self.upcomingPreferencesSaveProvider.get(),
            (MemberSessionManager) self.memberSessionManager.get()));
    // The followed playlists are the follow repository's, kept for the member in session.
    public final Provider followSync = DoubleCheck.provider(() -> new app.follow.FollowSync(
            (app.follow.Follow) self.followRepositoryProvider.get(), (MemberSessionManager) self.memberSessionManager.get()));
    // The purchase state is published on a bus of its own; an unchanged state is not published again.
    public final Provider billingClient = DoubleCheck.provider(() -> new billing.BillingClient(false));
    // The performance events wait in their own database, the one their jobs read as
    // PerformanceEventsDatabase, until they are sent in the application's scope.
    public final Provider performanceReportingManager = DoubleCheck.provider(() -> new app.reporting.PerformanceReportingManager(
            new app.reporting.EventSubmitter(
                    new app.performance.PerformanceReporter(new app.user.DatabaseHolder(((performance.PerformanceEventsRepository) self.monitorMember.get()).store.database)),
                    new app.performance.PerformanceSender((api.trackvotes.PerformanceEventApi) self.apiProvider.get())),
            (MemberSessionManager) self.memberSessionManager.get(), (ErrorTracker) self.errorTrackerProvider.get(),
            (kotlinx.coroutines.CoroutineScope) self.adIdProvider.get()));
    // The member's data preferences are read and saved through the API off the main thread.
    public final Provider dataPreferencesManager = DoubleCheck.provider(() -> new app.preferences.consent.DataPreferencesManager(
            new app.di.CuratorRepository(new app.preferences.sync.DataPreferencesRemoteSource(
                    (api.trackvotes.DataPreferencesApi) self.apiProvider.get(), Dispatchers.getIO())),
            (app.ads2.TcfPurposeConsentReader) self.tcfPurposeConsentReader.get(), (MemberSessionManager) self.memberSessionManager.get()));
    // Whether to prompt is switched by the app's own settings, kept in the user database's key-value store.
    public final Provider registrationPromptManagerProvider = DoubleCheck.provider(() -> new app.dorteto.RegistrationPromptManager(
            (MemberSessionManager) self.memberSessionManager.get(), (app.premium.billing.PremiumStatusManager) self.premiumStatusManager.get(),
            (app.vote.PlaylistRepository) self.playlistRepository.get(), (app.follow.MemberSessionChecker) self.memberSessionChecker.get(),
            (app.follow.FollowSync) self.followSync.get(), (app.follow.FollowItemSync) self.followItemSync.get(),
            new app.user.KeyValueStore(new StorageDelegate((RemoteDataSource) self.persistence.get())),
            (bus.ApplicationCoroutineScope) self.adIdProvider.get()));

    // Members that ObreZoApplication reads.
    // The skip limits come from the API through the skip repository; the ruleset it loads is kept
    // by the loader, and the time they run out is measured by the clock that the upcoming events
    // repository reads (the show list's binding, kind 26).
    public final Provider skipRepositoryProvider = DoubleCheck.provider(
            () -> new app.player.sync.SkipRepository((CombinedApi) self.apiProvider.get()));
    public final Provider skippedEventsProvider = DoubleCheck.provider(app.paging.UpcomingEventsRepository::new);
    public final Provider trackSkippingManagerProvider = DoubleCheck.provider(() -> new app.skip.model.TrackSkippingManager(
            new app.api.continuation.CachedLoader<app.skip.model.SkipRuleset>((app.player.sync.SkipRepository) self.skipRepositoryProvider.get(),
                    (repository, continuation) -> repository.fetchRuleset((kotlin.coroutines.Continuation) continuation)),
            (app.paging.UpcomingEventsRepository) self.skippedEventsProvider.get(),
            (MemberSessionManager) self.memberSessionManagerProvider.get(), (app.timing.Clock) self.showListProvider.get(),
            (ErrorTracker) self.errorTrackerProvider.get(), (bus.ApplicationCoroutineScope) self.adIdProvider.get()));
    // The content lock's timers are kept in the app's own key-value store, as the other app
    // settings are; its thresholds are the build variant's (the library module's binding, kind 19).
    public final Provider contentLockTimerRepositoryProvider = DoubleCheck.provider(() -> new app.listening.ContentLockTimerRepository(
            new app.user.KeyValueStore(new StorageDelegate((RemoteDataSource) self.persistence.get())), Dispatchers.getIO()));
    public final Provider contentAvailabilityManagerProvider = DoubleCheck.provider(() -> new library.LibraryStore(
            (app.premium.billing.PremiumStatusManager) self.premiumStatusManager.get(), (MemberSessionManager) self.memberSessionManagerProvider.get(),
            new app.content.availability.ContentLockReadinessChecker((app.content.availability.ContentLockConfig) self.libraryHolderProvider.get(),
                    (app.lifecycle.AppActivityStatusManager) self.appActivityStatusManagerProvider.get(), (PlayerInfoStreams) self.playerInfoStreams.get(),
                    (app.listening.ContentLockTimerRepository) self.contentLockTimerRepositoryProvider.get()),
            new app.content.availability.ContentLockTimersUpdater((app.listening.ContentLockTimerRepository) self.contentLockTimerRepositoryProvider.get(),
                    (PlayerInfoStreams) self.playerInfoStreams.get(), (kotlinx.coroutines.CoroutineScope) self.adIdProvider.get()),
            (kotlinx.coroutines.CoroutineScope) self.adIdProvider.get()));

    // Members that MainActivity reads.
    // The channels kept on the device: the channels database's repository, which the favorites
    // binding already builds (GenericHolder kind 17 over LoginCompleteUseCase kind 17).
    public final app.channel2.ChannelRepository channelRepository() {
        return (app.channel2.ChannelRepository) favoritesHolderProvider.get();
    }

    // The main screen's premium check is the one every screen applies.
    public final PremiumChecker entitlementsUseCase() {
        return premiumChecker();
    }

    // Members that ActivityComponent.injectActivity(PlayerViewModel) reads.
    // The player view model reads the slide state from the one stream that the activity publishes on.
    public final Provider playerBillingClient = playerSlideInfoStreamProvider;

    // Members that ActivityComponent.injectActivity(PlayerViewModel) and the channel screens read.
    // Each view model gets its own use case over the one content availability manager.
    public final app.session3.ContentAvailabilityUseCase createPurchaseHelper() {
        return new app.session3.ContentAvailabilityUseCase((app.content.availability.ContentAvailabilityManager) contentAvailabilityManagerProvider.get());
    }

    // Members that ActivityComponent and ObreZoApplication read.
    // The screens' tune-in requests wait here for the player screen; one holder serves the
    // application, the activity and the channel collector.
    public final Provider playerMonitor = DoubleCheck.provider(app.player.monitor.TuneInRequestManager::new);
    // The listen histories of channels and of playlists: each is the API's, kept in memory once
    // read, and both are forgotten together on sign-out: the engine state holds the pair.
    public final Provider channelTrackSourceProvider = () -> ((app.follow.FollowSyncPair) self.engineStateProvider.get()).getPrimarySource();
    public final Provider playlistTrackSourceProvider = () -> ((app.follow.FollowSyncPair) self.engineStateProvider.get()).getSecondarySource();
    // The playlist detail screen reads the playlists' one through its repository.
    public final Provider listeningHistoryRepositoryProvider = DoubleCheck.provider(() -> new app.repository.ListeningHistoryRepository(
            (app.media.source.TrackSource) self.playlistTrackSourceProvider.get()));
    public final Provider followSyncPair = () -> self.engineStateProvider.get();
    // The activity component reads these objects under other names; each hands on the one the
    // component builds. The sign-out clears the track skipping manager's rulesets, the cast
    // provider is the radio catalog's, the key-value store is the user database's, and the content
    // lock's thresholds are the build variant's.
    public final Provider signOutController = () -> self.trackSkippingManagerProvider.get();
    public final Provider serviceRegistry = () -> self.radioCatalogProvider.get();
    public final Provider remoteDataSource = () -> self.persistence.get();
    public final Provider timingProvider = () -> self.libraryHolderProvider.get();
    // The player screens ask the premium check every screen applies.
    public final Provider premiumStatusUseCase = () -> self.premiumChecker();
    // The member's track votes: the API's, kept in memory and synced off the main thread in the
    // application's scope.
    // The playlist catalogue is read from the API through it.
    public final Provider playlistRepository = DoubleCheck.provider(() -> new app.vote.PlaylistRepository(new app.sync.SyncRepository(
            new tracks.TrackStore(), new app.tracks.TrackVoteRepository((CombinedApi) self.apiProvider.get()),
            Dispatchers.getIO(), (kotlinx.coroutines.CoroutineScope) self.adIdProvider.get()), (api.trackvotes.PlaylistApi) self.apiProvider.get()));
    // The stream qualities: the API's quality options by connection, kept in memory, and the
    // member's own choice and cellular setting, kept in the app's settings.
    public final Provider qualityRepository = () -> self.networkMessagingProvider.get();
    // The screens' content width as the channel screens follow it: one bus, which tells a new
    // width only.
    public final Provider contentWidthBusProvider = DoubleCheck.provider(() -> new billing.BillingClient(false));

    public static billing.BillingClient provideEventBus(AppComponent component) {
        return (billing.BillingClient) component.contentWidthBusProvider.get();
    }

    // The channels screen reads the one feature set, and its content filter is the content
    // availability use case each screen gets.
    public final features.AppFeatures createFeatureState() {
        return (features.AppFeatures) appFeatures.get();
    }

    public final app.session3.ContentAvailabilityUseCase createNotificationHelper() {
        return createPurchaseHelper();
    }

    // The player screen follows the player context through a resolver of its own.
    public final ContextResolver createNetworkMonitor() {
        return createContextResolver();
    }

    // The play-content use cases (ChannelPreferences kind 15) play an episode through the
    // play-episode use case (kind 17), which createScheduledPreferences builds.
    public final ChannelPreferences createPlayerState() {
        return createScheduledPreferences();
    }

    public final ChannelPreferences stationPreferences() {
        return createScheduledPreferences();
    }

    // More of the stateless modules, which the activity component only checks are there.
    public final AppHelpers contextModule = new AppHelpers(25);
    public final AppHelpers persistenceModule = new AppHelpers(26);
    public final AppHelpers reminderModule = new AppHelpers(27);
    public final AppHelpers appScope = new AppHelpers(28);

    // Members that AppComponent, ActivityComponent, MainActivity and the screens read.
    // The plans on sale are kept in memory once fetched; the purchase repository's plan key and its
    // plans read the one store.
    public final Provider mobilePlanDataSourceProvider = DoubleCheck.provider(mobileplans.LocalMobilePlanDataSource::new);
    // The member's subscriptions come from the session API and are kept for the member they were
    // read for; the cache starts empty. The engine's preferences binding builds it.
    public final Provider subscriptionRepositoryProvider = () -> self.enginePreferencesProvider.get();
    // The last known premium status is kept in the app's own key-value store, as the other app
    // settings are, and its grace period is measured by the clock that the skip limits read.
    public final Provider premiumStatusManager = DoubleCheck.provider(() -> new app.premium.billing.PremiumStatusManager(
            (bradezo.BradeZoRepository) self.subscriptionRepositoryProvider.get(), new StorageDelegate((RemoteDataSource) self.persistence.get()),
            (app.timing.Clock) self.showListProvider.get(), (bus.ApplicationCoroutineScope) self.adIdProvider.get()));
    public Provider mobilePlanRepositoryProvider;
    public Provider deviceIdProvider;
    public final Provider purchaseRepository = DoubleCheck.provider(() -> new app.premium.billing.PurchaseRepository(
            (app.billing2.BillingDataSource) self.mobilePlanRepositoryProvider.get(), (app.premium.billing.DeviceId) self.deviceIdProvider.get(),
            (bradezo.BradeZoRepository) self.subscriptionRepositoryProvider.get()));
    // One banner ads controller for the application: the ads SDK is started once.
    public final Provider<ads.AdsController> adsControllerProvider = DoubleCheck.provider(() -> new ads.BannerAdsController((Context) self.contextProvider.get()));
    // The screens' session store is the one the member session manager keeps the session in.
    public final Provider<app.follow.MemberSessionStore> sessionRepositoryProvider = () -> ((MemberSessionManager) self.memberSessionManager.get()).store;
    // The search and channel screens' skip service is the one the favorites' channel lookup reads.
    public final Provider skipServiceProvider = () -> self.favoritesLookupProvider.get();
    // The trial sheet asks whether a plan on sale comes with a trial.
    public final player.IsMobileTrialEligibleUseCase isMobileTrialEligibleUseCase() {
        return new player.IsMobileTrialEligibleUseCase((app.premium.billing.PurchaseRepository) purchaseRepository.get());
    }
    // The member's followed channels are stored through the API and kept in memory, as the
    // followed items are; their details come from the channel filters, fetched from the API and
    // kept in the channels database that the favorites binding builds.
    public final Provider memberSessionChecker = DoubleCheck.provider(() -> new app.follow.MemberSessionChecker(
            new app.pagecache.ChannelRepository(new app.followed.ItemOrderingCache(),
                    new app.followed.PlaylistItemSource((CombinedApi) self.apiProvider.get(), Dispatchers.getIO()),
                    new app.skip.api.SkipRulesetRepository(
                            new app.channels.filter.ChannelFilterRepository((CombinedApi) self.apiProvider.get(), Dispatchers.getIO()),
                            new app.channels.filter.RemoteDataSource(self.channelRepository(), Dispatchers.getIO())),
                    Dispatchers.getIO()),
            (MemberSessionManager) self.memberSessionManager.get()));

    // The shows screen's "following" filter asks for the member's followed channels, with failures
    // tracked, as the followed-channels use case does.
    public final app.core2.ProviderFactory createChannelRepository() {
        return new app.core2.ProviderFactory((app.follow.MemberSessionChecker) memberSessionChecker.get(), (app.analytics.ErrorTracker) uiScope.get());
    }

    // Members that ActivityComponent reads.
    // The activity component's "current user" check is the premium check every screen applies;
    // the open-player alert takes it as its condition.
    public final PremiumChecker createCurrentUserStore() {
        return premiumChecker();
    }

    // The app's one-off flags (the tips and alerts already shown) are kept in the app's default
    // preferences, which the consent reader also reads.
    public final Provider responseMapper = DoubleCheck.provider(() -> {
        Context context = (Context) self.contextProvider.get();
        return new network.AppFlagsRepository(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    });

    // Members that ObreZoApplication reads.
    // The network status is posted on a bus of its own, which replays the last status to a new
    // reader; the application has it posted again whenever the connection changes.
    public final Provider networkStatusBus = DoubleCheck.provider(core.EventBus::new);

    public final app.core2.MultiTypeDelegate networkTypeRepository() {
        return new app.core2.MultiTypeDelegate(13, contextProvider.get(), networkStatusBus.get());
    }

    // Members that ActivityComponent reads.
    // The player's performance checkpoints are timed by the clock the skip limits read and sent
    // through the performance reporting manager, in the application's scope.
    public final Provider trackPlayerPerformanceMonitor = DoubleCheck.provider(() -> new app.player.monitor.TrackPlayerPerformanceMonitor(
            (app.player.monitor.PlayerInfoStreams) self.playerInfoStreams.get(), (app.timing.Clock) self.showListProvider.get(),
            (MemberSessionManager) self.memberSessionManager.get(),
            new app.session.ChannelRecorder((AndroidBuildInfo) self.androidBuildInfoProvider.get(),
                    (app.reporting.PerformanceReportingManager) self.performanceReportingManager.get(), (bus.ApplicationCoroutineScope) self.adIdProvider.get()),
            (app.player.monitor.PlayerContextHolder) self.playerContextHolder.get()));

    // Members that the screens read.
    // The player screen's slide requests go on the one slide bus the activity follows.
    public final Provider slideBusProvider = () -> self.playerSlideRequestStreamProvider.get();
    // The player settings are kept in the user database's key-value store, as the activity
    // component's are.
    public final Provider playerSettingsProvider = DoubleCheck.provider(() -> new settings.PlayerSettings(
            new app.user.KeyValueStore(new StorageDelegate((RemoteDataSource) self.persistence.get()))));
    // The session mode is the member session manager's, checked against the API.
    public final Provider sessionModeHandlerProvider = DoubleCheck.provider(() -> new app.member.session.SessionModeHandler(
            (MemberSessionManager) self.memberSessionManager.get(), (CombinedApi) self.apiProvider.get()));
    // The channel screen's session store is the one the member session manager keeps the session in.
    public final Provider memberSessionStoreProvider = () -> self.sessionRepositoryProvider.get();
    // The style list reads the skip rulesets from the channel filters, as the followed channels do.
    public final Provider rulesetSourceProvider = DoubleCheck.provider(() -> new app.skip.api.SkipRulesetRepository(
            new app.channels.filter.ChannelFilterRepository((CombinedApi) self.apiProvider.get(), Dispatchers.getIO()),
            new app.channels.filter.RemoteDataSource(self.channelRepository(), Dispatchers.getIO())));

    // Members that the show details screen reads.
    // Its episode playback check is the content availability use case each screen gets.
    public final app.session3.ContentAvailabilityUseCase getPurchaseHelper() {
        return createPurchaseHelper();
    }

    // Members that MyAccountFragment reads.
    // The account overview reads the member from the member session manager.
    public static member.MemberProvider createMemberRepository(AppComponent component) {
        return new member.MemberProvider((MemberSessionManager) component.memberSessionManager.get());
    }

    // Members that ActivityComponent reads.
    // The channels screen looks its channel filters up in the skip rulesets the style list reads,
    // with failures tracked.
    public final GenericHolder createChannelFilter() {
        return new GenericHolder((app.skip.api.RulesetSource) rulesetSourceProvider.get(), (ErrorTracker) errorTrackerProvider.get());
    }

    // The player screens' playback controller: the track player, or the cast device when one is
    // connected, as far as the content availability allows. A new one for each call.
    public final app.playback4.PlaybackController createCatalogSource() {
        return new app.playback4.PlaybackController((PlayerInfoStreams) playerInfoStreams.get(), (BaseTrackPlayer) trackPlayerProvider.get(),
                (CastProvider) radioCatalogProvider.get(), (app.content.availability.ContentAvailabilityManager) contentAvailabilityManagerProvider.get(),
                (PlaybackCoroutineScope) playbackScopeProvider.get());
    }

    // Members that TrackPlayerService reads, under its names for the objects the component keeps:
    // its info stream is the player's, its ad status the ad playback tracker, its player context the
    // watcher, its service controller the playback controller.
    public final Provider<PlayerInfoStreams> trackPlayerInfoStreamProvider = () -> (PlayerInfoStreams) self.playerInfoStreams.get();
    public final Provider<ads.PlaybackStateTracker> adPlayerStatusManagerProvider = () -> (ads.PlaybackStateTracker) self.playbackStateTracker.get();
    public final Provider<bus.ApplicationCoroutineScope> appScopeProvider = () -> (bus.ApplicationCoroutineScope) self.applicationCoroutineScopeProvider.get();
    // One notification manager for the service, on the application's context.
    public final Provider<app.playback.controls.PlaybackNotification> mediaNotificationManagerProvider = DoubleCheck.provider(
            () -> new app.playback.controls.PlaybackNotification((Context) self.contextProvider.get()));

    public final app.playback4.PlayerContextWatcher getPlayerContext() {
        return playerContextWatcher();
    }

    public final app.playback4.PlaybackController playbackServiceController() {
        return createCatalogSource();
    }

    // The browse tree's player controller: the track player's preferences, with the cast provider
    // and the ads playback controller it plays through.
    public final ChannelPreferences browseTreeHelper() {
        return createTrackPlayerPreferences();
    }

    public final app.session3.ContentAvailabilityUseCase contentAvailabilityUseCase() {
        return createPurchaseHelper();
    }

    // The expanded player's cast use case; it holds nothing of its own.
    public final app.cast.CastUseCase castUseCase() {
        return new app.cast.CastUseCase();
    }

    public final adbreak.IsInAdBreakUseCase isInAdBreakUseCase() {
        return new adbreak.IsInAdBreakUseCase((app.ads2.AdsManagerHolder) adsManagerHolder.get());
    }

    // Members that ExpandedPlayerFragment reads.
    // One sleep timer for the application, so that it runs on when the player screen closes; it
    // runs in the application's scope. Its choices are the build variant's, which the app module
    // binds (FactoryProvider id 0).
    public final Provider buildVariantProvider = new app.factory.FactoryProvider(appModule, 0);
    public final Provider sleepTimerProvider = DoubleCheck.provider(() -> new app.sleeptimer.SleepTimer(
            (kotlinx.coroutines.CoroutineScope) self.adIdProvider.get(), (BaseTrackPlayer) self.trackPlayerProvider.get(),
            (PlaybackStateTracker) self.playbackStateTracker.get(),
            (app.content.availability.ContentAvailabilityManager) self.contentAvailabilityManagerProvider.get(),
            (config.BuildVariant) self.buildVariantProvider.get()));

    // Members that SearchFragment reads.
    // One search box for the application: the search screen only registers and unregisters its
    // listener on it.
    public final Provider searchBoxProvider = DoubleCheck.provider(app.ui.search.SearchMenuController::new);

    // Members that the sign-in and sign-up screens read.
    // One account manager for the application: the screens name it the session holder or the
    // session store. A provider's sign-in goes through the member session calls; an email sign-up
    // through the member session store, which keeps the session.
    public final Provider accountServiceProvider = () -> self.sessionRepositoryProvider.get();
    public final Provider sessionHolderProvider = DoubleCheck.provider(() -> new manager.AccountManager(
            ((MemberSessionManager) self.memberSessionManager.get()).memberApi, (E5.AccountService) self.accountServiceProvider.get(),
            (app.follow.MemberSessionStore) self.sessionRepositoryProvider.get()));
    public final Provider<manager.AccountManager> sessionStoreProvider = () -> (manager.AccountManager) self.sessionHolderProvider.get();
    // The Google sign-in asks Google for an id token for the app's web client, whose id the app's
    // resources hold.
    public final Provider googleSignIn2Provider = DoubleCheck.provider(() -> new app.login.GoogleSignIn2(new auth.signin.GoogleSignInOptions2(
            ((Context) self.contextProvider.get()).getString(com.obrezo.app.R.string.default_web_client_id))));
    // The sign-out set: signing out of the app signs out of both social sign-ins.
    public final Provider googleSignInServiceProvider = () -> self.googleSignIn2Provider.get();
    // The screens' use cases take one set of coroutine dispatchers.
    public final Provider dispatchersProvider = DoubleCheck.provider(() -> new app.analytics.DispatcherProvider());
    public final Provider primarySessionModeHandler = () -> self.facebookSignInProvider.get();
    public final Provider secondarySessionModeHandler = () -> self.googleSignIn2Provider.get();

    // Members that the playlist detail screen (PlaylistDetailFragment) reads.
    // Its content availability and player state come as the channel screens get them.
    public final app.session3.ContentAvailabilityUseCase purchaseHelper() {
        return createPurchaseHelper();
    }

    public final app.playback4.PlayerStateHolder audioSettings() {
        return createAudioSettings();
    }

    // Members that the playlist list screens (FacetedPlaylistsFragment, FollowPlaylistsFragment)
    // read: the content width stream, as the channels screen gets it, and the premium check every
    // screen applies.
    public static final billing.BillingClient provideUserState(AppComponent appComponent) {
        return provideEventBus(appComponent);
    }

    public final PremiumChecker providePremiumStatus() {
        return premiumStatusUseCase();
    }

    // Members that PlaylistsNavigatorFragment reads.
    // The playlists screen injects its view model from the app component: the base members every
    // screen gets (built as the activity component builds them), the member's followed playlists
    // with failures tracked, and the app's features.
    public final void inject(app.playlist2.PlaylistsScreenViewModel viewModel) {
        viewModel.toolbarUpdater = (toolbar.ToolbarUpdater) toolbarUpdaterProvider.get();
        viewModel.sendScreenOpenedAnalyticsUseCase = new ViewActionHandler((analytics.AnalyticsManager) startupManager.get());
        viewModel.isUserLoggedInUseCase = isUserLoggedInUseCase();
        viewModel.sessionRepository = (app.follow.MemberSessionStore) sessionRepositoryProvider.get();
        viewModel.uiStateManager = (app.home.UiStateManager) uiStateManagerProvider.get();
        viewModel.analyticsTracker = new PremiumStatusHolder((app.premium.billing.PremiumStatusManager) premiumStatusManager.get(), 0);
        viewModel.onUnregisteredStateUpdateUseCase = onUnregisteredStateUpdateUseCase();
        viewModel.initLoggedInState();
        viewModel.followedPlaylistsUseCase = new app.playlists.GetFollowedPlaylistsUseCase((app.follow.FollowSync) followSyncProvider.get(), (ErrorTracker) errorTrackerProvider.get());
        viewModel.features = (features.AppFeatures) appFeatures.get();
    }

    // Members that the activity component reads for the main view model's sign-out.
    // The member's features are kept for the application, as the session that gives them is.
    public final Provider stateRepository = DoubleCheck.provider(state.StateRepository::new);
    // The widgets' data lives in their own preferences file ("widgets", private), as the widget
    // preferences do.
    public final Provider settingsRepository = DoubleCheck.provider(() -> new settingsrepo.SettingsRepository(
            new widgets.WidgetPreferences(((Context) self.contextProvider.get()).getSharedPreferences("widgets", 0))));

    // The screens that listen to the cast session are the cast provider's listeners.
    public final routing.ActivityRouter createActivityRouter() {
        return new routing.ActivityRouter((CastProvider) radioCatalogProvider.get());
    }

    // Members that the activity component reads for the channels screen's reminders.
    // The shows' workers run on the application's context, and the reminders follow the schedule
    // the scheduled event manager keeps.
    public final Provider showsWorkerFactory = DoubleCheck.provider(() -> new worker.ShowsWorkerFactory((Context) self.contextProvider.get()));
    public final Provider scheduleOwner = DoubleCheck.provider(() -> new schedule.ScheduleOwner((ScheduledEventManager) self.scheduledEventManager.get()));

    // Members that TrackPlayerService reads. Its content lock watches the player's info streams,
    // its scheduled events watch listens to the scheduled event manager, and the stop of ad
    // scheduling ends the cast session of the cast provider.
    public final Provider<PlayerInfoStreams> contentLockSourceProvider = () -> (PlayerInfoStreams) self.playerInfoStreams.get();
    public final Provider<ScheduledEventManager> messagingRepositoryProvider = () -> (ScheduledEventManager) self.scheduledEventManager.get();
    public final Provider<CastProvider> playbackSupportsStoreProvider = () -> (CastProvider) self.radioCatalogProvider.get();
    // One launcher of scheduled audio ads for the application: its timing comes from the ad
    // rulesets and the network's settings, and it works on the shared default dispatcher.
    public final Provider<ads.ScheduledAdsLauncher> scheduledAdsLauncherProvider = DoubleCheck.provider(() -> new ads.ScheduledAdsLauncher(
            new ads.AdTimingSettings((ads.RulesetsRepository) self.rulesetsRepositoryProvider.get(), new app.network.NetworkSettingsRepository(
                    new app.network3.NetworkSettingsProvider(), new app.network3.NetworkSettingsRepository((CombinedApi) self.apiProvider.get()))),
            (MemberSessionManager) self.memberSessionManager.get(), (app.premium.billing.PremiumStatusManager) self.premiumStatusManager.get(),
            (ads.AdTimeTracker) self.adTimeTracker.get(), (PlayerInfoStreams) self.playerInfoStreams.get(),
            (AudioAdsManager) self.audioAdsManager.get(), Dispatchers.getDefault()));

    // Members that PrivacySettingsDialog reads.
    // The privacy settings dialog fills its view model from the app component, with the same
    // use cases the activity component gives the other data preferences screens.
    public final void inject(onboarding.DataPreferencesViewModel viewModel) {
        app.preferences.consent.DataPreferencesManager manager = (app.preferences.consent.DataPreferencesManager) dataPreferencesManager.get();
        ErrorTracker errorTracker = (ErrorTracker) uiScope.get();
        viewModel.qualityRepository = new app.core2.ProviderFactory(manager, errorTracker);
        viewModel.consentRepository = new PreferencesSaveUseCase(manager, errorTracker, (bus.ApplicationCoroutineScope) adIdProvider.get(), DefaultScheduler.INSTANCE);
        viewModel.advertisingPartnerInfoLinkProvider = new AdapterFactory(16);
    }

    // Members that LoginFragment reads.
    // The login screen's session store is the member session manager's and its plans the plans on
    // sale. Google and Facebook sign-in are offered unless the app came from the Amazon store, as
    // the sign-up screen decides by the store it is given.
    public final Provider authStateHolderProvider = DoubleCheck.provider(() -> new base.AuthStateHolder((MemberSessionManager) self.memberSessionManager.get()));
    public final Provider startupConfigProvider = () -> (startup.StartupConfig) () -> self.screenAnalytics.get() != app.home.ScreenAnalytics.AMAZON;
    public final Provider planRepositoryProvider = () -> self.mobilePlanDataSourceProvider.get();

    // Members that PostponedRegistrationFragment reads.
    // Its account manager is the one the sign-in screens share, and the member's state the one
    // sign-out forgets.
    public final Provider authManagerProvider = () -> self.sessionHolderProvider.get();
    public final Provider userStateRepositoryProvider = () -> self.stateRepository.get();

    // The media session's play/pause and play-by-id requests. The service hands one to its
    // session callback under each of its two names, and to the play-from-search handler.
    public final app.shows.ShowViewModel playbackRepository() {
        return new app.shows.ShowViewModel(playbackChannelRepository(), createPlayerContext(), queueBrowserHelper(),
                (PlayerInfoStreams) playerInfoStreams.get(), (PlaylistTrackLoader) playlistTrackLoaderProvider.get(),
                createPlayWithContextUseCase());
    }

    // The play path of a channel or a playlist: the player stops for other content, the
    // context's tracks are loaded into its queue and it plays them, the player service starts and
    // the performance monitor follows the player's status.
    public final app.lambda.PlayWithContextUseCase createPlayWithContextUseCase() {
        PlayerInfoStreams infoStreams = (PlayerInfoStreams) playerInfoStreams.get();
        // From the first play on, the queue monitor loads more tracks as the player's queue runs low.
        TrackQueueMonitor queueMonitor = (TrackQueueMonitor) trackQueueMonitorProvider.get();
        infoStreams.seekStream.addListener(queueMonitor.volumeHandler);
        // The play loads the first tracks through the monitor's own loader, whose lock keeps the
        // monitor's load out while it runs (a second loader would queue the context's tracks twice).
        return new app.lambda.PlayWithContextUseCase((features.AppFeatures) appFeatures.get(), playerContextWatcher(),
                createTrackPlayerPreferences(), ((BaseTrackPlayer) trackPlayerProvider.get()).trackQueue,
                queueMonitor.sessionContext, queueBrowserHelper(), createPlayerContext(), infoStreams,
                new app.support.PlaybackTrackerBinding((app.player.monitor.TrackPlayerPerformanceMonitor) trackPlayerPerformanceMonitor.get(), infoStreams),
                createPlaybackMessaging(), (settings.PlayerSettings) playerSettingsProvider.get(),
                (catalog.ItemHolder) itemHolderProvider.get(), (app.follow.FollowSyncPair) followSyncPair.get());
    }

    public final app.shows.ShowViewModel userPlaybackRepository() {
        return playbackRepository();
    }

    // The resume-playback use case: the track player, played through the playback scope.
    public final ChannelPreferences queueBrowserHelper() {
        return createDownloadPreferences();
    }

    // The channel filters' lookup: the play-from-search handler matches the query against the
    // default filter's channels.
    public final app.data.network.GenericHolder accountRepository() {
        return new app.data.network.GenericHolder((app.skip.api.RulesetSource) rulesetSourceProvider.get(),
                (ErrorTracker) errorTrackerProvider.get());
    }

    // The expanded player's analytics: the general events go through the app's tracker, the
    // player's own through the push analytics; its cast state is the cast provider's session.
    public final Provider generalAnalyticsProvider = () -> self.analyticsTrackerProvider.get();
    public final Provider playerAnalyticsProvider = () -> self.cleverTapTracker.get();
    public final Provider castSessionRepositoryProvider = () -> self.radioCatalogProvider.get();
    // The playback service keeps the player's settings as its playback preferences.
    public final Provider<settings.PlayerSettings> playbackPreferencesProvider = () -> (settings.PlayerSettings) self.playerSettingsProvider.get();

    // The browse tree's channel sources: the channel lists by filter, the member's followed
    // channels, the access the content lock leaves and today's free channels.
    public final app.follow.MemberSessionChecker browseCatalog() {
        return (app.follow.MemberSessionChecker) memberSessionChecker.get();
    }

    public final access.ContentLockAccess contentAvailability() {
        return new access.ContentLockAccess((app.content.availability.ContentAvailabilityManager) contentAvailabilityManagerProvider.get());
    }

    public final channels.StoredTodayFreeChannelsRepository multiTypeDelegate() {
        return new channels.StoredTodayFreeChannelsRepository(channelRepository());
    }

    // The media session's next and previous channel (GetAdjacentChannelUseCase): the current
    // track's channel stepped through the list it was picked from, as far as the access allows.
    public final ChannelPreferences catalogBrowserHelper() {
        return new ChannelPreferences(currentTrackHolder(), accountRepository(), browseCatalog(), multiTypeDelegate(),
                contentAvailability());
    }

    // The track playing now, as the player's context tells it; one holder follows the context in
    // the application's scope.
    public final Provider currentTrackHolderProvider = DoubleCheck.provider(() -> new playback.ContextTrackHolder(
            (app.player.monitor.PlayerContextHolder) self.playerContextHolder.get(), (kotlinx.coroutines.CoroutineScope) self.adIdProvider.get()));

    public final playback.ContextTrackHolder currentTrackHolder() {
        return (playback.ContextTrackHolder) currentTrackHolderProvider.get();
    }

    // The play-from-search handler's name matching; the edit distance keeps no state.
    public final Provider<app.timing2.ConfigProvider> adSkinProvider = app.timing2.ConfigProvider::new;

    // Members that the playlist detail screen (PlaylistDetailFragment) reads.
    // A playlist's progress is what the server reported with the tracks the player loaded for it.
    public final Provider playlistProgressRepositoryProvider = DoubleCheck.provider(
            () -> new progress.PlaylistProgressRepository((app.session.PlaylistTrackLoader) self.playlistTrackLoaderProvider.get()));

    // A playlist is looked up in the catalogue, with failures tracked.
    public final app.provider.ServiceHolder getPlaylistUseCase() {
        return new app.provider.ServiceHolder((app.vote.PlaylistRepository) playlistRepositoryProvider.get(), (ErrorTracker) errorTrackerProvider.get());
    }

    // Members that the playlist end dialog reads: where the ad player stands now.
    public final Provider<ads.PlaybackState> playbackStateProvider = () -> ((PlaybackStateTracker) self.playbackStateTracker.get()).currentState();

    // Members that MainActivity reads.
    // The messaging setup sends the device's details with the push token: the build and device
    // info that the API client sends too.
    public final Provider<app.playback2.AndroidBuildInfo> deviceInfoProvider = () -> (app.playback2.AndroidBuildInfo) self.androidBuildInfoProvider.get();
    // The generic notice dialog marks the notice seen in the app's own key-value store, as the
    // other app settings are kept.
    public final Provider notificationRepositoryProvider = DoubleCheck.provider(() -> new notices.NotificationRepository(
            new app.user.KeyValueStore(new StorageDelegate((RemoteDataSource) self.persistence.get()))));

    // Members that ObreZoApplication reads for the widgets' data source.
    // The server-side configuration is the feature flags store.
    public final Provider remoteConfigProvider = () -> self.featureFlagsRepositoryProvider.get();
    // The widget skips to the channel beside the one playing (GetAdjacentChannelUseCase, kind 12)
    // and plays, pauses and stops through the track player's controller (kind 16).
    public final ChannelPreferences channelPreferences() {
        return createFavoritesPreferences();
    }

    public final ChannelPreferences listenPreferences() {
        return createTrackPlayerPreferences();
    }

    // Members that ActivityComponent reads for the channels screen.
    // Today's free channels (GetTodayFreeChannelsUseCase, MultiTypeDelegate kind 11) are the ones
    // the API's today-free filter holds, kept in the channels database, with failures tracked.
    public final app.core2.MultiTypeDelegate createHomeViewModel() {
        return new app.core2.MultiTypeDelegate(new channels.StoredTodayFreeChannelsRepository(channelRepository(),
                new app.channels.filter.ChannelFilterMapping(new app.channels.filter.ChannelFilterRepository((CombinedApi) apiProvider.get(), Dispatchers.getIO()))),
                (ErrorTracker) errorTrackerProvider.get());
    }

    // Members that the playlist lists (FacetedPlaylistsFragment, FollowPlaylistsFragment) read.
    // Each one is the app-wide piece that the playlists' base view model holds for the same job:
    // the premium state updates, the screen-opened analytics, the sign-in completion tracking and
    // the store variant the premium banner follows.
    public final app.premium3.PremiumStatusHolder provideConnectivity() {
        return onPremiumActiveUpdateUseCase();
    }

    public final ViewActionHandler provideImageUrlBuilder() {
        return new ViewActionHandler((analytics.AnalyticsManager) startupManager.get());
    }

    public final LoginCompleteUseCase provideDateFormatter() {
        return new LoginCompleteUseCase((analytics.AnalyticsManager) startupManager.get(), (app.analytics.CleverTapTracker) cleverTapTracker.get());
    }

    public final Provider tracksScreenAnalyticsUseCaseProvider = () -> new app.tracks.TracksScreenAnalyticsUseCase((analytics.AnalyticsManager) self.startupManager.get());

    public final app.home.ScreenAnalytics provideStringProvider() {
        return (app.home.ScreenAnalytics) screenAnalytics.get();
    }

    // Members that LikesFragment reads.
    // The member's up-votes: one repository for the app, over the API's track votes, so every
    // screen that follows them shares its listeners.
    public final Provider voteRepositoryProvider = DoubleCheck.provider(() -> new upvotes.VoteRepository(new app.tracks.TrackVoteRepository((CombinedApi) self.apiProvider.get())));

    // The episode player that the show screens play through, as RadioShowDetailsFragment has it.
    public final app.inapp2.ChannelPreferences playerRepository() {
        return getPlayerState();
    }

    // Members that CuratorDetailFragment reads.
    // The channels the curator's tiles open and play, and the player screens' playback controller.
    public final Provider<app.channel2.ChannelRepository> channelRepositoryProvider = () -> self.channelRepository();
    public final Provider playbackControllerProvider = () -> self.createCatalogSource();

    // The curator screen's premium check is the one every screen applies.
    public final PremiumChecker premiumStatusProvider() {
        return premiumChecker();
    }

    // The curator screen's unregistered state, its content availability updates and the player's
    // context, as the other screens get them.
    public final app.registration.OnUnregisteredStateUpdateUseCase subscriptionChecker() {
        return onUnregisteredStateUpdateUseCase();
    }

    public final app.session3.ContentAvailabilityUseCase connectivityMonitor() {
        return contentAvailabilityUseCase();
    }

    public final app.playback4.PlayerContextWatcher resourceProvider() {
        return createAnalyticsRouter();
    }

    // The curators' pages and playlists come from the API off the main thread, one repository for
    // the app.
    public final Provider curatorRepositoryProvider = DoubleCheck.provider(() -> new app.curator.CuratorRepository(
            (CombinedApi) self.apiProvider.get(), Dispatchers.getIO()));

    // Members that LikesFragment reads.
    // Its unregistered state is the one every screen gets; the liked tracks' playing check reads
    // the player's context through the same watcher as the other screens.
    public final app.registration.OnUnregisteredStateUpdateUseCase likesPreferences() {
        return onUnregisteredStateUpdateUseCase();
    }

    public final app.playback4.PlayerContextWatcher contentAccessRules() {
        return createAnalyticsRouter();
    }

    /**
     * The app bus, and the component's own bus, as the channel screen names them.
     */
    public final Provider busProvider = () -> self.appBusProvider.get();
    public final Provider sessionBusProvider = () -> self.componentBusProvider.get();
    // The channel context menu asks for the app bus under this name.
    public final Provider appServiceProvider = () -> self.appBusProvider.get();

    public final Provider currentTrackSourceProvider = () -> self.playerInfoStreamsProvider.get();
    public final Provider upcomingEventRepositoryProvider = () -> self.upcomingEventsProvider.get();
    // The channel screen's status loader asks for the member's session through the session manager.
    public final Provider sessionRequesterProvider = () -> self.memberSessionManagerProvider.get();

    // The expanded player's settings: the one repository the settings screens share.
    public final settingsrepo.SettingsRepository settingsRepository() {
        return (settingsrepo.SettingsRepository) settingsRepository.get();
    }

    // The channel lists by filter key are the channel filters' lookup.
    public final channels.ChannelsRepository channelsRepository() {
        return accountRepository();
    }

    // Members that the playlist detail screen and the playlist cell menu read.
    // Pausing from a playlist screen goes through the player's resume use case, as the playback
    // service pauses; the detail screen also keeps that use case itself.
    public final app.playback4.PlaybackRouter playlistCatalog() {
        return new app.playback4.PlaybackRouter(queueBrowserHelper());
    }

    public final ChannelPreferences syncAdapter() {
        return queueBrowserHelper();
    }

    // Members that the activity component, the player screens, the channel screens and
    // ObreZoApplication read: the playback use cases the screens and the widgets start content with.
    // A channel (or a routine of one) is played by the media session's play-by-id use case; each
    // call builds a new one over the component's shared sources.
    public final app.shows.ShowViewModel createFeedRepository() {
        return playbackRepository();
    }

    public final feed.FeedRepository feedRepository() {
        return playbackRepository();
    }

    public final feed.FeedRepository favoriteFeedRepository() {
        return playbackRepository();
    }

    // A playlist plays through the play-with-context use case, as a channel does.
    public final player.PlayPlaylistUseCase createSearchController() {
        return new player.PlayPlaylistUseCase((app.vote.PlaylistRepository) playlistRepositoryProvider.get(),
                createPlayWithContextUseCase());
    }

    // The pause and resume of the track player, which the play-or-pause use cases and the channel
    // menu hand on.
    public final ChannelPreferences createSyncAdapter() {
        return queueBrowserHelper();
    }

    // The player's lock state follows the content availability that the content lock publishes.
    public final app.core2.MultiFactory createUserStore() {
        return new app.core2.MultiFactory((app.content.availability.ContentAvailabilityManager) contentAvailabilityManagerProvider.get());
    }

    // A channel is closed to the listener unless content is unlocked or it is free today.
    public final app.lock.IsChannelLockedUseCase createPlaybackPolicy() {
        return new app.lock.IsChannelLockedUseCase((app.content.availability.ContentAvailabilityManager) contentAvailabilityManagerProvider.get(),
                new channels.StoredTodayFreeChannelsRepository(channelRepository()));
    }

    // The player screens report through the app's analytics tracker.
    public final analytics.AnalyticsTracker createPlayerBridge() {
        return (analytics.AnalyticsTracker) analyticsTrackerProvider.get();
    }

    // The channel screen's schedule comes from the upcoming events repository the constructor
    // builds.
    public final app.paging.UpcomingEventsRepositoryImpl createChannelSource() {
        return (app.paging.UpcomingEventsRepositoryImpl) upcomingEventsProvider.get();
    }

    // The channel screen unfollows a channel through the member's followed channels, with failures
    // tracked, as the activity component's use case does.
    public final LoginCompleteUseCase createSearchHistory() {
        return new LoginCompleteUseCase((app.follow.MemberSessionChecker) memberSessionChecker.get(), (ErrorTracker) uiScope.get());
    }

    // Members that ActivityComponent reads under the names its sign-out and purchase use cases
    // give them. The component's own bindings hold them: the in-app purchase manager is the
    // transport session binding (SessionFactory kind 8, over the purchase processor), the purchase
    // processor the transport member binding (MemberFactory kind 0, its fifteen collaborators), and
    // the start-up work the engine's preferences binding (ChannelPreferences kind 7).
    public final Provider iapManager = () -> self.transportSessionSource.get();
    public final Provider googlePurchaseProcessor = () -> self.transportMemberProvider.get();

    public final startup.AppInitializer startupUseCase() {
        return (startup.AppInitializer) engineChannelPreferencesProvider.get();
    }

    // Members that the activity component reads for MainActivity's links.
    // Links are followed with a client of their own: they lead outside the app's API, so none of
    // the API client's headers or session go with them.
    public final Provider deepLinkClientProvider = DoubleCheck.provider(okhttp3.OkHttpClient::new);

    // The channel screen's current track: the same repository over the API that the current
    // tracks cache is built on, asked for one channel.
    public final app.currenttrack.GetChannelCurrentTrackUseCase getChannelCurrentTrackUseCase() {
        return new app.currenttrack.GetChannelCurrentTrackUseCase(new app.channel.track.ChannelCurrentTrackRepositoryImpl((CombinedApi) apiProvider.get()));
    }

    // The channel screen's now-playing channels: the stored channels with the cached current tracks.
    public final app.track.GetChannelsCurrentTrackInfoUseCase getChannelsCurrentTrackInfoUseCase() {
        return new app.track.GetChannelsCurrentTrackInfoUseCase(channelRepository(), (app.playlist.cache.StreamCache) streamCache.get());
    }

    // The premium screen restores a purchase left pending: the pending purchase is kept in the
    // app's own storage and read back in the purchases' JSON form.
    public final Provider pendingPurchaseRepositoryProvider = () -> self.memberBusFactory.get();

    public final app.premium3.PendingPurchaseRestorer pendingPurchaseRestorer() {
        return new app.premium3.PendingPurchaseRestorer(createMemberRepository(this),
                (app.billing2.PendingPurchaseRepository) pendingPurchaseRepositoryProvider.get(),
                (app.premium.billing.PurchaseRepository) purchaseRepository.get(),
                (app.billing.IapManagerImpl) iapManager.get(),
                new app.billing.JsonSerializer(new com.obrezo.framework.billing.PurchaseJsonAdapter((PackageName) packageNameProvider.get())));
    }

    // Members that ExpandedPlayerFragment reads for the companion ads.
    // The module the IMA and ad-loading bindings come from; like the component's other modules it
    // is stateless, and the kind tells it apart.
    public final AppHelpers adsModule = new AppHelpers(29);
    // The SDK's factory is its one shared instance; the settings are asked of it on each read.
    public final Provider imaSdkFactoryProvider = new app.di.providers.ImaFactoryProvider(adsModule, 1);
    public final Provider imaSdkSettingsProvider = new app.di.providers.ImaSettingsProvider(adsModule, imaSdkFactoryProvider);
    public final Provider adsRenderingSettingsProvider = new app.di.providers.AdsSettingsProvider(adsModule, 1);
    public final Provider adScopeHolderProvider = new app.di.providers.ImaSettingsProvider(adsModule);
    // The IMA ads play through the ads manager's own ad player over the track player, and go to the
    // cast session when one is connected.
    public final Provider imaVideoAdPlayerProvider = DoubleCheck.provider(() -> new app.ads2.ImaVideoAdPlayer(
            (ads.AdPlayerWrapper) self.downloadBannerProvider.get(), (ads.AdScopeHolder) self.adScopeHolderProvider.get(),
            new monitor.Queue((PlayerInfoStreams) self.playerInfoStreams.get()), (PlaybackStateTracker) self.playbackStateTracker.get(),
            (app.casting.CastProviderApi) self.radioCatalogProvider.get()));
    // An ad seen lately is not shown again within the repeat cap of the network's settings, read
    // as the scheduled ads launcher reads its timing. One record of seen ads serves the loader and
    // the VAST processing.
    public final Provider adTimingSettingsProvider = () -> new ads.AdTimingSettings((ads.RulesetsRepository) self.rulesetsRepositoryProvider.get(),
            new app.network.NetworkSettingsRepository(new app.network3.NetworkSettingsProvider(),
                    new app.network3.NetworkSettingsRepository((CombinedApi) self.apiProvider.get())));
    public final Provider recentlySeenAdsRepositoryProvider = DoubleCheck.provider(new app.core2.ServiceHolder(null, adTimingSettingsProvider, adIdProvider, 22));
    public final Provider vastXmlProcessorProvider = new app.di.providers.VastProcessorProvider(adsModule, recentlySeenAdsRepositoryProvider, 1);
    // VAST requests go to the ad servers, outside the app's API, so they are made with the client
    // that links are followed with, which carries none of the API client's headers or session.
    public final Provider vastAdRequesterProvider = new app.di.providers.AdRepositoryProvider(adsModule, vastXmlProcessorProvider, deepLinkClientProvider, 1);
    public final Provider customAdsLoaderProvider = DoubleCheck.provider(new app.di.providers.AdsModuleFactory(adsModule, rulesetsRepositoryProvider,
            imaSdkFactoryProvider, vastAdRequesterProvider, vastXmlProcessorProvider, recentlySeenAdsRepositoryProvider));
    public final Provider adsLoaderStorageProvider = new app.di.providers.AdsLoaderProvider(adsModule, customAdsLoaderProvider, 0);
    // The watchdog follows the ad player's state and reports a stalled ad; the state tracker and the
    // info streams are set by the constructor, so they are read when asked.
    public final Provider adPlaybackWatchdogTimerProvider = DoubleCheck.provider(new app.di.providers.AdComponentFactory(adsModule,
            () -> self.playbackStateTracker.get(), () -> self.playerInfoStreams.get(), errorTrackerProvider, adIdProvider));
    // The companion manager resets the ads manager's holder and state when an ad stalls, so it is
    // given the component's one holder and the ads manager over its six parts.
    public final Provider adCompanionManagerProvider = DoubleCheck.provider(new app.di.providers.ImaAdsManagerFactory(adsModule,
            imaSdkFactoryProvider, imaSdkSettingsProvider, adsRenderingSettingsProvider, rulesetsRepositoryProvider, imaVideoAdPlayerProvider,
            adsManagerHolder, adsLoaderStorageProvider, () -> self.audioAdsManager.get(), adPlaybackWatchdogTimerProvider));
    // The screen that waits on a purchase hears the Play purchases listener's results on the
    // transport's state stream, and the purchase processor's states on the bus it was built with.
    public final Provider billingResultStreamProvider = () -> self.transportShowDetailProvider.get();
    public final Provider purchaseEventStreamProvider = () -> self.transportSettingsProvider.get();

    // Members that the offline screens (offline settings, offline content, the offline content
    // inspector) read. Their core members are the ones the other screens get: the session store as
    // the account's state, the member session manager, the feature flags as the remote config.
    public final app.follow.MemberSessionStore accountState() {
        return sessionRepositoryProvider.get();
    }

    public final Provider<app.follow.MemberSessionManager> sessionManagerProvider =
            () -> (app.follow.MemberSessionManager) self.memberSessionManagerProvider.get();
    public final Provider<messages.MessagePresenter> messagePresenterProvider =
            DoubleCheck.provider(() -> new messages.MessagePresenter((Context) self.context.get()));

    public final remoteconfig.RemoteConfig remoteConfig() {
        return (remoteconfig.RemoteConfig) remoteConfigProvider.get();
    }

    public final Provider<offlinesettings.OfflinePreferences> offlinePreferencesProvider =
            DoubleCheck.provider(() -> new offlinesettings.OfflinePreferences((Context) self.context.get()));
    // One offline content database for the app; the download service and the screens read it.
    public final Provider<com.obrezo.framework.storage.offlineListening.OfflineContentDatabase> offlineContentDatabaseProvider =
            DoubleCheck.provider(() -> androidx.room.Room.databaseBuilder((Context) self.context.get(),
                    com.obrezo.framework.storage.offlineListening.OfflineContentDatabase.class, "offline_content.db").build());
    public final Provider<offlinecontent.DownloadedContentRepository> downloadedContentRepositoryProvider =
            () -> new offlinecontent.DownloadedContentRepository(self.offlineContentDatabaseProvider.get());
    public final Provider<logging.Logger2> offlineContentLoggerProvider =
            DoubleCheck.provider(() -> new logging.Logger2("OfflineContent"));
    // The offline settings read the downloads' storage (the app's own files, under "offline"),
    // the session's tokens and the device's network.
    public final Provider<offlinecontent.OfflineStorage> offlineStorageProvider = DoubleCheck.provider(
            () -> new offlinecontent.OfflineStorage(new java.io.File(((Context) self.context.get()).getFilesDir(), "offline")));
    public final Provider<app.follow.MemberSessionStore> accessTokenStoreProvider = () -> self.sessionRepositoryProvider.get();
    public final Provider<connection.NetworkMonitor> networkMonitorProvider =
            DoubleCheck.provider(() -> new connection.NetworkMonitor((Context) self.context.get()));
    // The offline content screen shows what the offline database holds.
    public final offlinecontent.OfflineContentMetadataProvider offlineContentMetadataProvider() {
        return new offlinecontent.OfflineContentMetadataProvider(downloadedContentRepositoryProvider.get());
    }
    // The offline sync dialog reads the offline database through its repository and its schedule.
    public final Provider<offlinecontent.DownloadedContentRepository> offlineContentRepository =
            () -> self.downloadedContentRepositoryProvider.get();

    public final offlinecontent.DownloadScheduler downloadManager() {
        return new offlinecontent.DownloadScheduler(offlineContentDatabaseProvider.get());
    }

    public final validation.EmailAddressValidator provideEmailAddressValidator() {
        return new validation.EmailAddressValidator();
    }
    // Glide's disk cache, which the app's Glide module sets on the builder.
    public final Provider<imagecache.ImageDiskCacheFactory> diskCacheFactoryProvider =
            DoubleCheck.provider(() -> new imagecache.ImageDiskCacheFactory((Context) self.context.get()));
    // The parallel streaming notice's open state, one for the app.
    public final Provider<streaming.ParallelStreamingRepository> parallelStreamingRepositoryProvider = DoubleCheck.provider(() -> new streaming.ParallelStreamingRepository());

    public final analytics.AnalyticsManager analyticsHandler() {
        return (analytics.AnalyticsManager) startupManager.get();
    }

    // The premium-only notice reads the curators and the member API under these names.
    public final Provider<app.curator.CuratorRepository> curatedRepositoryProvider = () -> (app.curator.CuratorRepository) self.curatorRepositoryProvider.get();

    public final CombinedApi apiClient() {
        return (CombinedApi) apiProvider.get();
    }

    // Members that the settings screen reads: the unregistered state under its name, the consent
    // choices, the premium check, the quality settings, the now-playing and tune-in choices and
    // the build's type.
    public final app.registration.OnUnregisteredStateUpdateUseCase sessionSource() {
        return onUnregisteredStateUpdateUseCase();
    }

    public final Provider dataPreferencesProvider = () -> self.dataPreferencesManager.get();

    public static final PremiumChecker buildSettingsState(AppComponent appComponent) {
        return appComponent.premiumStatusUseCase();
    }

    public final app.quality.QualityRepository qualitySettings() {
        return (app.quality.QualityRepository) qualityRepositoryProvider.get();
    }

    public final Provider contentStoreProvider = () -> self.nowPlayingInfoNotifier.get();
    public final Provider streamSettingsStoreProvider = DoubleCheck.provider(
            () -> new player.OpenPlayerOnTuneInRepository((settings.PlayerSettings) self.playerSettingsProvider.get()));
    public final Provider buildTypeProvider = DoubleCheck.provider(() -> build.BuildType.of((Context) self.contextProvider.get()));

    // Members that the show browsing screens read.
    public final app.analytics.DispatcherProvider dispatchers() {
        return (app.analytics.DispatcherProvider) dispatchersProvider.get();
    }

    // Their messages go through the app's one message presenter.
    public final Provider<messages.MessagePresenter> notifierProvider = () -> self.messagePresenterProvider.get();
    // The shows come with the upcoming events, from the app's one upcoming events repository.
    public final Provider<app.paging.UpcomingEventsRepositoryImpl> showRepositoryProvider =
            () -> (app.paging.UpcomingEventsRepositoryImpl) self.upcomingEventsRepositoryProvider.get();
    // The channel filters, as the API serves them, with the shows on their channels.
    public final Provider<shows.ChannelFilterShowsRepository> channelFilterRepositoryProvider = DoubleCheck.provider(
            () -> new shows.ChannelFilterShowsRepository(
                    new app.channels.filter.ChannelFilterRepository((CombinedApi) self.apiProvider.get(), Dispatchers.getIO()),
                    self.showRepositoryProvider.get()));
    // The offline download service's one manager: downloads go into the offline storage's folder.
    public final Provider<androidx.media3.exoplayer.offline.DownloadManager> exoPlayerDownloadManagerProvider =
            DoubleCheck.provider(() -> new androidx.media3.exoplayer.offline.DownloadManager((Context) self.context.get(),
                    new java.io.File(((Context) self.context.get()).getFilesDir(), "offline")));
    // The image priming worker's use case reads the stored channels and loads through Glide.
    public final Provider<imagepriming.ImagePreloader> imagePreloaderProvider =
            () -> new imagepriming.ImagePreloader((Context) self.context.get());
    public final Provider<imagepriming.ImageSourceRepository> imageSourceRepositoryProvider =
            () -> new imagepriming.ImageSourceRepository(self.channelRepository());
    public final Provider<imagepriming.ImageConfigRepository> imageConfigRepositoryProvider =
            () -> new imagepriming.ImageConfigRepository((Context) self.context.get());
    // Members that the full-screen playlists and the external media preferences read: the
    // catalogue's playlists, and the app's settings store that the external media choices are kept
    // in, as the other app settings are.
    public final Provider<app.vote.PlaylistRepository> playlistsRepositoryProvider = () -> (app.vote.PlaylistRepository) self.playlistRepositoryProvider.get();
    public final Provider<app.user.KeyValueStore> preferencesStoreProvider = DoubleCheck.provider(() ->
            new app.user.KeyValueStore(new StorageDelegate((RemoteDataSource) self.persistence.get())));
    // The channels the player's requests play: the stored channels' lookup, and the channel
    // filters fetched again when a channel is not stored yet.
    public final app.repository.ChannelRepository playbackChannelRepository() {
        return new app.repository.ChannelRepository(createChannelLookup(), (app.skip.api.SkipRulesetRepository) rulesetSourceProvider.get(),
                channelRepository());
    }
    // The premium upsell tour's membership, kept once for the app so that a screen reads the last
    // status the premium check gave.
    public final Provider membershipRepositoryProvider = DoubleCheck.provider(
            () -> new membership.MembershipRepository((app.premium.billing.PremiumStatusManager) self.premiumStatusManager.get()));

    // The curator screen's event use cases take the tracker that wraps the session's event logger,
    // not the app's analytics tracker that the other screens share.
    public final Provider sessionAnalyticsTrackerProvider = DoubleCheck.provider(
            () -> new app.analytics.holder.AnalyticsTracker((SessionEventLogger) self.sessionEventLoggerProvider.get(), 0));
}
