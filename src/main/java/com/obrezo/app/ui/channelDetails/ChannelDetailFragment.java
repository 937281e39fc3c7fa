/*
 * Screen showing one channel's details, inflated from fragment_channel_detail by the Fragment
 * constructor. A lazily created ChannelDetailViewModel is filled with dependencies in onAttach.
 * onViewCreated subscribes to three of its LiveData, wires the buttons and hands it a
 * ChannelTrackDialogAction. It then loads the channel by numeric id, by a key that parses as a
 * number, or by the key as a name, and navigates back when neither argument is given.
 * updatePlayState renders the play control from two flags. The options menu offers share, and
 * onDestroyView hands the same three LiveData and the view lifecycle owner to j.
 */
package com.obrezo.app.ui.channelDetails;

import app.routing.ObserverAdapter;

import app.channel.track.ChannelCurrentTrackRepository;

import app.shows.UpcomingEventsLoader;

import app.browse.ChannelDetailClickListener;
import app.browse.ChannelDetailObserver;
import app.browse.ChannelDetailFragmentArgs;
import app.browse.FragmentChannelDetailBindingFactory;
import app.browse.MixedListAdapter;
import app.browse.ViewModelStoreProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import app.fragment.factory.FragmentProvider;
import app.fragment.factory.MultiClickListener;
import app.fragment.factory.OwnerProvider;
import app.fragment.factory.ViewModelFactoryLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.BuildersKt;

import i.s_2;

import p.k1_2;

import Y2.m_2;

import androidx.navigation.NavArgsLazy;

import androidx.lifecycle.ViewModelLazy;

import app.di3.AppComponent;
import app.di3.ActivityComponent;

import app.di.providers.PurchaseFlowHolder;
import androidx.viewbinding.ViewBindings;

import app.databinding.FragmentChannelDetailBinding;

import app.channel.ui.ChannelDetailViewModel;
import app.channel.ui.GetChannelAction;
import app.channel.ui.GetChannelByNameAction;
import app.channel.ui.ChannelObserver;
import app.channel.detail.RunChannelLoad;

import app.navigation.ChannelTrackDialogAction;

import app.bridge.ObjectWrapper;

import app.playback4.TrackPlayerInfoListener;

import app.di2.ChannelCollector;
import app.channel.ui.EventBusSubscriber;
import app.ads3.OnPlayerStatusUpdateUseCase;
import app.channel.status.ChannelStatusLoader;

import app.channels.Channel;

import app.account.ui.SettingsActionLambda;
import app.share.ShareLauncher;

import toolbar.ToolbarUpdater;
import app.follow.MemberSessionStore;
import app.home.UiStateManager;
import app.track.CurrentTrackSource;
import analytics.AnalyticsTracker;
import app.events.AppEventBus;
import app.features.FeatureFlags;
import app.follow.FollowSyncPair;
import app.follow.MemberSessionChecker;
import app.follow.MemberSessionStore;
import app.session.SessionRequester;
import app.player.monitor.PlayerInfoStreams;
import tracks.OnPlayerTrackUpdateUseCase;
import di.NowPlayingInfoHolder;
import app.quality.NowPlayingInfoNotifier;
import features.AppFeatures;
import app.upcoming.UpcomingEventRepository;
import app.skip.api.SkipServiceWrapper;

import com.obrezo.app.R;

public final class ChannelDetailFragment extends Fragment {

    /**
     * NavArgsLazy builds ChannelDetailFragmentArgs on the first getValue; onViewCreated reads
     * channelId and channelKey from it.
     */
    public final NavArgsLazy argsViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ChannelDetailFragmentArgs.class), new FragmentProvider(this, 19));
    /**
     * Holds the binding delegate, which getBinding reads with the property at
     * bindingProperties[0].
     */
    public final PurchaseFlowHolder binding = rb.FragmentViewBinding.viewBinding(this, FragmentChannelDetailBindingFactory.INSTANCE);
    public final ViewModelLazy viewModel;
    /**
     * One entry, the reference for binding, built in the static block.
     */
    public static final KProperty[] bindingProperties;
    public MixedListAdapter adapter;

    public ChannelDetailFragment() {
        // Passing the layout id lets Fragment inflate the view itself, so there is no onCreateView
        // override.
        super(R.layout.fragment_channel_detail);
        FragmentProvider fragmentProvider = new FragmentProvider(this, 20);
        Lazy viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(13, fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChannelDetailViewModel.class);
        // The two store providers wrap the same lazy with codes 0 and 1, and serve as
        // ViewModelLazy's store and creation-extras producers.
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(viewModelLazy, 0);
        ViewModelStoreProvider storeProvider1 = new ViewModelStoreProvider(viewModelLazy, 1);
        ViewModelFactoryLambda factory = new ViewModelFactoryLambda(this, viewModelLazy, 12);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProvider, factory, storeProvider1);
    }

    public final ChannelDetailFragmentArgs getArgs() {
        return (ChannelDetailFragmentArgs) this.argsViewModel.getValue();
    }

    public final FragmentChannelDetailBinding getBinding() {
        final KProperty property = bindingProperties[0];
        return (FragmentChannelDetailBinding) this.binding.getBinding(this, property);
    }

    public final ChannelDetailViewModel getViewModel() {
        // The first call creates the view model; in the lifecycle that is onAttach, and later
        // calls return the same instance.
        return (ChannelDetailViewModel) this.viewModel.getValue();
    }

    /**
     * Picks the icon from both flags: playing and buffering shows pause_buffering, playing alone
     * shows pause, buffering alone shows play_buffering, and neither shows play.
     */
    public final void updatePlayState(final boolean isPlaying, final boolean isBuffering) {
        FragmentChannelDetailBinding binding = getBinding();
        binding.playPauseIconImageView.setImageResource(isPlaying && isBuffering ? R.drawable.ic_control_pause_buffering :
                isPlaying && !isBuffering ? R.drawable.ic_control_pause :
                        !isPlaying && isBuffering ? R.drawable.ic_control_play_buffering : R.drawable.ic_control_play);
        View iconView = binding.playPauseIconImageView;
        Intrinsics.checkNotNullExpressionValue(iconView, "playPauseIconImageView");
        // 0 is View.VISIBLE and 8 is View.GONE, so the play icon shows and the lock button is
        // hidden.
        iconView.setVisibility(0);
        iconView = binding.lockedIconImageButton;
        Intrinsics.checkNotNullExpressionValue(iconView, "lockedIconImageButton");
        iconView.setVisibility(8);
        // Playing gives the listening text whatever the buffering flag; for example (false, true)
        // gives the buffering text and (false, false) gives the play action.
        binding.playButtonStatusTextView.setText(this.getString(isPlaying ? R.string.status_listening : !isPlaying && isBuffering ?
                R.string.status_buffering : R.string.action_player_play));
        TextView playButtonStatusTextView = binding.playButtonStatusTextView;
        // The background depends only on isBuffering, so (true, true) shows the listening text on
        // the buffering background.
        int statusTextViewBGDrawableId = isBuffering ? R.drawable.status_text_view_bg_buffering : R.drawable.status_text_view_bg;
        final Context context = playButtonStatusTextView.getContext();
        playButtonStatusTextView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, statusTextViewBGDrawableId));
        // Each call replaces the play button's listener with code 3; onViewCreated sets no
        // listener on this button.
        binding.playButton.setOnClickListener(new ChannelDetailClickListener(this, 3));
    }

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ChannelDetailFragment.class, "binding",
                "getBinding()Lcom/obrezo/app/databinding/FragmentChannelDetailBinding;", 0);
        Reflection.property1(bindingProperty);
        bindingProperties = new KProperty[]{bindingProperty};
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_2 ignoredState = s_2.a_4;
        int ignoredFlag = k1_2.a;
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LiveData liveData = this.getViewModel().channelLiveData;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // All three LiveData are tied to the view lifecycle owner, and onDestroyView hands the
        // same three to j.
        liveData.e(owner, new ObserverAdapter(11, new ChannelDetailObserver(this, 0)));
        liveData = this.getViewModel().playStateLiveData;
        owner = this.getViewLifecycleOwner();
        liveData.e(owner, new ObserverAdapter(11, new ChannelDetailObserver(this, 1)));
        liveData = this.getViewModel().detailsLiveData;
        owner = this.getViewLifecycleOwner();
        liveData.e(owner, new ObserverAdapter(11, new ChannelDetailObserver(this, 2)));
        FragmentChannelDetailBinding detailBinding = getBinding();
        final View favoriteButton = detailBinding.favoriteButton;
        favoriteButton.setOnClickListener(new MultiClickListener(6, detailBinding, this));
        // Click codes 0, 1 and 2 serve schedule, history and artwork; code 3 is the play button's
        // in updatePlayState.
        detailBinding.scheduleButton.setOnClickListener(new ChannelDetailClickListener(this, 0));
        detailBinding.historyButton.setOnClickListener(new ChannelDetailClickListener(this, 1));
        detailBinding.artworkView.setOnClickListener(new ChannelDetailClickListener(this, 2));
        ChannelDetailViewModel viewModel = this.getViewModel();
        // The same action object is opened and also stored as navigator, and the branch below
        // without arguments reads navigator back to go back.
        ChannelTrackDialogAction trackInfoListener = new ChannelTrackDialogAction(NavHostFragment.findNavController(this));
        viewModel.openScreen(trackInfoListener);
        viewModel.navigator = trackInfoListener;
        long id = this.getArgs().channelId;
        String channelName = this.getArgs().channelKey;
        // -1 marks a missing numeric id. For example channelId 42 loads by id 42, and the key is
        // then ignored even if present.
        if (id != -1L) {
            ChannelDetailViewModel viewModel1 = this.getViewModel();
            long channelId = this.getArgs().channelId;
            GetChannelAction action = new GetChannelAction(viewModel1, channelId, null);
            // RunChannelLoad wraps the action and runs in viewModelScope, so the load outlives the
            // view but not the view model.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RunChannelLoad(viewModel1, action, null));
        } else if (channelName != null) {
            try {
                ChannelDetailViewModel viewModel1 = this.getViewModel();
                // Validates the radix; with 10 it always passes.
                kotlin.text.CharsKt.checkRadix(10);
                // A key such as "123" loads id 123. Empty keys, non-digits and values past the
                // Long range, such as twenty nines, throw and fall to the name lookup.
                long channelId = Long.parseLong(channelName, 10);
                GetChannelAction action = new GetChannelAction(viewModel1, channelId, null);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RunChannelLoad(viewModel1, action, null));
            } catch (NumberFormatException e) {
                // Not a numeric id, so the channel is looked up by its key
                ChannelDetailViewModel viewModel1 = this.getViewModel();
                GetChannelByNameAction action = new GetChannelByNameAction(viewModel1, channelName, null);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RunChannelLoad(viewModel1, action, null));
            }
        } else {
            // navigator was assigned above, so on this path it holds the ChannelTrackDialogAction
            // and the cast matches.
            ChannelObserver observer = this.getViewModel().navigator;
            if (observer != null) {
                ((ChannelTrackDialogAction) observer).navigateBack();
            }
        }
    }

    @Override
    public void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent c = helpers.FragmentHelpers.activityComponent(this);
        // The first getViewModel call in the lifecycle, so the view model is created here and
        // every field below is set before onViewCreated reads the LiveData.
        ChannelDetailViewModel viewModel = this.getViewModel();
        AppComponent appComponent = c.appComponent;
        viewModel.toolbarUpdater = (ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        viewModel.sendScreenOpenedAnalyticsUseCase = c.createCatalogProvider();
        viewModel.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
        viewModel.sessionRepository = (MemberSessionStore) appComponent.sessionRepositoryProvider.get();
        viewModel.uiStateManager = (UiStateManager) appComponent.uiStateManagerProvider.get();
        viewModel.analyticsTracker = c.createTimeProvider();
        viewModel.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
        // Runs with only the seven fields above set; everything assigned after it is still unset
        // during this call.
        viewModel.initLoggedInState();
        viewModel.adsTracker = c.createAdsTracker();
        viewModel.authenticator = c.createAuthenticator();
        viewModel.accountRequest = c.createAccountRequest();
        viewModel.channelLookup = appComponent.createMetricsTracker();
        // The repository is assembled here from the channel source, a metrics tracker, the session
        // bus, the current track source and the analytics tracker.
        viewModel.currentTrackRepository = new ChannelCurrentTrackRepository(new ChannelCollector(c.appComponent.createChannelSource()), appComponent.createMetricsTracker(), (AppEventBus) appComponent.sessionBusProvider.get(), (CurrentTrackSource) appComponent.currentTrackSourceProvider.get(), (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
        viewModel.isChannelPlayingUseCase = c.createClock();
        viewModel.featureFlags = new FeatureFlags((MemberSessionChecker) c.appComponent.memberSessionCheckerProvider.get(), 0);
        viewModel.followChannelUseCase = c.createAdsSession();
        viewModel.followedChannelsApi = c.createFollowedChannelsApi();
        viewModel.onFollowedChannelsUpdateUseCase = c.createFollowedChannelsState();
        viewModel.socialLogin = c.createSocialLogin();
        viewModel.isFollowingShowUseCase = c.createLoginFlow();
        viewModel.notificationHelper = c.createNotificationHelper();
        viewModel.loginCompleteUseCase = c.createCatalogRequest();
        viewModel.isCurrentlyAiringUseCase = c.createCatalogProvider();
        // The follow sync pair from the provider is wrapped twice in ObjectWrapper before being
        // stored as getHistoryUseCase.
        ObjectWrapper followSync = new ObjectWrapper(new ObjectWrapper((FollowSyncPair) c.appComponent.followSyncPair.get()));
        viewModel.getHistoryUseCase = followSync;
        viewModel.trackSearch = c.createTrackSearch();
        viewModel.onPlayerStatusUpdateUseCase = new OnPlayerStatusUpdateUseCase((PlayerInfoStreams) c.appComponent.playerInfoStreamsProvider.get(), 0);
        viewModel.getUpcomingEventsUseCase = new UpcomingEventsLoader((AppFeatures) c.appComponent.appFeaturesProvider.get(), (UpcomingEventRepository) c.appComponent.upcomingEventRepositoryProvider.get(), (AnalyticsTracker) c.appComponent.analyticsTrackerProvider.get());
        viewModel.statusLoader = new ChannelStatusLoader((SkipServiceWrapper) c.appComponent.skipServiceProvider.get(), (CurrentTrackSource) c.appComponent.currentTrackSourceProvider.get(), (SessionRequester) c.appComponent.sessionRequesterProvider.get(), (MemberSessionStore) c.appComponent.memberSessionStoreProvider.get());
        viewModel.remoteConfig = c.createRemoteConfig();
        viewModel.channelCatalogSource = c.createCatalogSource();
        AppEventBus bus = (AppEventBus) c.appComponent.busProvider.get();
        // Throws if the provider yields null, before the subscriber is built.
        Intrinsics.checkNotNullParameter(bus, "bus");
        viewModel.eventBusSubscriber = new EventBusSubscriber(bus);
        viewModel.playerBridge = c.createPlayerBridge();
        viewModel.providerFactory = c.createSubscriptionManager();
        viewModel.playChannelAndExpandPlayerOrPauseUseCase = c.createStreamUseCase();
        // The lock check, the show follow and the channel unfollow that the screen's actions run.
        viewModel.isChannelLockedUseCase = appComponent.createPlaybackPolicy();
        viewModel.unfollowShowUseCase = c.createTrackMapper();
        viewModel.unfollowChannelUseCase = c.createSearchHistory();
        viewModel.userSettings = appComponent.createUserSettings();
        viewModel.paymentClient = c.createPaymentClient();
        viewModel.searchHistory = appComponent.createSearchHistory();
        viewModel.playerState = appComponent.createPlayerState();
        viewModel.shareLauncher = (ShareLauncher) c.factory.get();
        viewModel.sendUnlockWithPremiumDisplayedAnalyticsUseCase = new app.analytics.SendUnlockWithPremiumDisplayedAnalyticsUseCase((app.analytics.CleverTapTracker) appComponent.cleverTapTracker.get());
        viewModel.channelFilterState = c.createUserSettings();
        viewModel.channelSortState = c.createPlayerQueue();
        // The view model's listeners and loaders that no line above sets, from the members the
        // show, player and channel list screens take them from.
        viewModel.onBelleTixUpdateUseCase = c.createSessionManager();
        viewModel.onPlayerTrackUpdateUseCase = new OnPlayerTrackUpdateUseCase((PlayerInfoStreams) appComponent.trackEventBusProvider.get());
        viewModel.getContentAvailabilityUseCase = appComponent.createPurchaseHelper();
        // The same factory call feeds both getContentAvailabilityUseCase and
        // onContentAvailabilityUpdateUseCase.
        viewModel.onContentAvailabilityUpdateUseCase = appComponent.createPurchaseHelper();
        viewModel.getTodayFreeChannelsUseCase = appComponent.createHomeViewModel();
        viewModel.getChannelCurrentTrackUseCase = appComponent.getChannelCurrentTrackUseCase();
        viewModel.shouldDisplayNowPlayingInfoUseCase = c.createNowPlayingInfoHolder();
        viewModel.onDisplayNowPlayingInfoUpdateUseCase = new NowPlayingInfoHolder((NowPlayingInfoNotifier) appComponent.nowPlayingInfoNotifier.get(), 0);
        viewModel.getChannelsCurrentTrackInfoUseCase = appComponent.getChannelsCurrentTrackInfoUseCase();
        viewModel.getCurrentlyAiringChannelEventUseCase = c.createCacheManager();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Adds menu_channel_detail, whose actionShare item onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_channel_detail, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Share also requires the channel to be loaded; before the load finishes, both checks
        // below stop the share.
        if (item.getItemId() == R.id.actionShare) {
            ChannelDetailViewModel viewModel = this.getViewModel();
            ShareLauncher shareManager = viewModel.shareLauncher;
            if (shareManager == null) {
                // shareLauncher is set in onAttach; if it is still null this call throws, so the
                // throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("shareManager");
                throw null;
            }

            final Channel channel = viewModel.channel;
            if (channel == null) {
                // Returning true still marks the item as handled, so nothing else reacts to share
                // before the channel loads.
                return true;
            }

            // Shares under the label "Channel" with content from defaultSender for this channel,
            // plus a SettingsActionLambda with code 25 bound to the same channel.
            shareManager.shareContent("Channel", shareManager.defaultSender.shareChannel(channel),
                    new SettingsActionLambda(channel, 25));
            return true;
        } else {
            // Items other than share go to the base class, which returns false for them.
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroyView() {
        // Runs inside onDestroyView, while getViewLifecycleOwner still returns the view's owner.
        this.getViewModel().channelLiveData.j(this.getViewLifecycleOwner());
        this.getViewModel().playStateLiveData.j(this.getViewLifecycleOwner());
        this.getViewModel().detailsLiveData.j(this.getViewLifecycleOwner());
        super.onDestroyView();
    }
}
