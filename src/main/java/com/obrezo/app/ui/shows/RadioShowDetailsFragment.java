/*
 * Shows one radio show's details, a header and its episodes in a single scrolling list, backed by
 * a ShowDetailsViewModel. The navigation arguments are read lazily through the field named
 * viewModel, whose getter returns RadioShowDetailsFragmentArgs. onCreate uses them for the title,
 * and onViewCreated copies the show id and slugs into the details view model. onAttach injects the
 * view model's dependencies first. Each view creation then builds fresh adapters, joins header and
 * episodes in one ConcatAdapter and observes state, follow state, episodes and errors with the
 * view lifecycle.
 */
package com.obrezo.app.ui.shows;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.paging.PagingSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import app.belletix.ShowDetailsViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.FragmentHelpers;

import app.playlist.ui.DefaultViewModelFactoryGetter;

import app.premium.ui.OwnerViewModelProvider;

import app.account.ui.CallbackObserver;

import app.databinding.DualListBinding;

import app.dalvalix.EpisodesAdapter;
import app.dalvalix.FragmentArgumentsProvider;
import app.dalvalix.RadioShowDetailsBindingFactory;
import app.dalvalix.RadioShowDetailsCallbacks;
import app.dalvalix.RadioShowDetailsActions;
import app.dalvalix.RadioShowDetailsFragmentArgs;

import app.di.providers.PurchaseFlowHolder;
import providers.ContentLockConfig;

import androidx.lifecycle.ViewModelLazy;

import androidx.navigation.NavArgsLazy;

import rb.FragmentViewBinding;

import app.home.UiStateManager;

import app.playback4.PlayerRequestHandler;

import app.core2.ProviderFactory;
import app.core2.ServiceHolder;

import app.di2.SessionCoordinator;

import app.player.monitor.PlayerInfoStreams;

import app.share.ShareLauncher;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import app.curator2.CuratorDetailAdapter;

import app.player3.ViewModelStoreSupplier;

import app.ui.ext.ViewActionHandler;

import app.shows.GetEpisodeBySlugUseCase;

import navigation.ChannelSearchState;

import app.follow.MemberSessionStore;

import toolbar.ToolbarUpdater;

public final class RadioShowDetailsFragment extends Fragment {
    /**
     * Its single property reference is the key used when reading the binding from its delegate.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(RadioShowDetailsFragment.class, "binding", "getBinding()Lcom/obrezo/app/databinding/FragmentRadioShowDetailsBinding;", 0))};
    /**
     * Rebuilt in onViewCreated for each new view.
     */
    public CuratorDetailAdapter headerAdapter;
    public final PurchaseFlowHolder binding = FragmentViewBinding.viewBinding(this, RadioShowDetailsBindingFactory.INSTANCE);
    /**
     * Despite its name, this lazy holder yields the navigation arguments, not a view model;
     * getViewModel casts its value to RadioShowDetailsFragmentArgs.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RadioShowDetailsFragmentArgs.class), new FragmentArgumentsProvider(this, 1));
    public EpisodesAdapter detailsAdapter;
    /**
     * Lazy holder for the ShowDetailsViewModel, read through getDetailsViewModel.
     */
    public final ViewModelLazy detailsViewModel;

    public RadioShowDetailsFragment() {
        super(2131624077);
        // ownerLazy does no locking (NONE), so it is read only from the main-thread lifecycle
        // callbacks; it supplies the store and extras for detailsViewModel.
        Lazy ownerLazy = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreSupplier(22, new FragmentArgumentsProvider(this, 2)));
        // The first getValue call fetches or creates the ShowDetailsViewModel and caches it, so
        // every getDetailsViewModel call returns the same instance while its store lives.
        this.detailsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ShowDetailsViewModel.class), new OwnerViewModelProvider(ownerLazy, 23), new DefaultViewModelFactoryGetter(this, ownerLazy, 19), new OwnerViewModelProvider(ownerLazy, 24));
    }

    /**
     * Returns the navigation arguments, built on the first call and cached by NavArgsLazy
     * afterwards.
     */
    public final RadioShowDetailsFragmentArgs getViewModel() {
        return (RadioShowDetailsFragmentArgs) this.viewModel.getValue();
    }

    public final ShowDetailsViewModel getDetailsViewModel() {
        return (ShowDetailsViewModel) this.detailsViewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent component = FragmentHelpers.activityComponent(this);
        // First access to the details view model in the lifecycle, so it exists before any field
        // is injected.
        ShowDetailsViewModel detailsViewModel2 = getDetailsViewModel();
        AppComponent appComponent = component.appComponent;
        detailsViewModel2.toolbarUpdater = (ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        detailsViewModel2.sendScreenOpenedAnalyticsUseCase = component.createCatalogProvider();
        detailsViewModel2.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
        detailsViewModel2.sessionRepository = (MemberSessionStore) appComponent.sessionRepositoryProvider.get();
        detailsViewModel2.uiStateManager = (UiStateManager) appComponent.uiStateManagerProvider.get();
        detailsViewModel2.analyticsTracker = component.createTimeProvider();
        detailsViewModel2.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
        // initLoggedInState runs after the toolbar, analytics, login, session, UI-state and
        // unregistered-state fields are set and before all the use cases below, so moving the call
        // changes which fields are already set when it runs.
        detailsViewModel2.initLoggedInState();
        detailsViewModel2.adsTracker = component.createAdsTracker();
        detailsViewModel2.authenticator = component.createAuthenticator();
        detailsViewModel2.accountRequest = component.createAccountRequest();
        // Three use cases wrap the PagingSource from the app provider; getEpisodeBySlug and
        // getChannelUseCase are both GetEpisodeBySlugUseCase, told apart only by their integer
        // argument.
        detailsViewModel2.loadShowUseCase = new ViewActionHandler((PagingSource) appComponent.pagingSourceProvider.get());
        detailsViewModel2.getEpisodeBySlug = new GetEpisodeBySlugUseCase((PagingSource) appComponent.pagingSourceProvider.get(), 0);
        detailsViewModel2.getShowUseCase = component.createTrackMapper();
        detailsViewModel2.followShowUseCase = component.createDeviceInfo();
        detailsViewModel2.isFollowingShowUseCase = component.createLoginFlow();
        detailsViewModel2.onBelleTixUpdateUseCase = component.createSessionManager();
        detailsViewModel2.getChannelUseCase = new GetEpisodeBySlugUseCase((PagingSource) appComponent.pagingSourceProvider.get(), 1);
        // appComponent2 reads the same component.appComponent field again, so it is the same
        // object as appComponent.
        AppComponent appComponent2 = component.appComponent;
        detailsViewModel2.playerUseCase = new PlayerRequestHandler(appComponent2.getPlayerState(), component.createAnalyticsTracker());
        // onPlayingEpisodeUpdateUseCase and getCurrentlyPlayingEpisodeUseCase both take the player
        // info streams plus an analytics router created by its own createAnalyticsRouter call.
        detailsViewModel2.onPlayingEpisodeUpdateUseCase = new ServiceHolder((PlayerInfoStreams) appComponent.playerInfoStreamsProvider.get(), appComponent.createAnalyticsRouter());
        detailsViewModel2.getCurrentlyPlayingEpisodeUseCase = new SessionCoordinator((PlayerInfoStreams) appComponent.playerInfoStreamsProvider.get(), appComponent.createAnalyticsRouter());
        detailsViewModel2.isCurrentlyAiringUseCase = component.createLocalStore();
        detailsViewModel2.isChannelPlayingUseCase = component.createClock();
        detailsViewModel2.playChannelAndExpandPlayerOrPauseUseCase = component.createStreamUseCase();
        detailsViewModel2.onPlayerStatusUpdateUseCase = component.createNetworkCallAdapter();
        // Pairs the player info streams with a ContentLockConfig around yet another analytics
        // router.
        detailsViewModel2.isShowEpisodePlayingUseCase = new ProviderFactory((PlayerInfoStreams) appComponent2.playerInfoStreamsProvider.get(), new ContentLockConfig(appComponent2.createAnalyticsRouter(), 28));
        detailsViewModel2.isShowEpisodeLockedUseCase = component.createPlaybackEvents();
        detailsViewModel2.showPlaybackUseCase = appComponent.getPurchaseHelper();
        detailsViewModel2.shareLauncher = (ShareLauncher) component.factory.get();
        detailsViewModel2.episodeRepository = component.createUserSession();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set in onCreate rather than onResume, so the title comes from the showName argument once
        // per fragment instance.
        requireActivity().setTitle(getViewModel().showName);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        DualListBinding radioShowDetailsBinding = (DualListBinding) this.binding.getBinding(this, $$delegatedProperties[0]);
        super.onViewCreated(view, bundle);
        RadioShowDetailsCallbacks radioShowDetailsCallbacks = new RadioShowDetailsCallbacks(this, 2);
        RadioShowDetailsCallbacks radioShowDetailsCallbacks2 = new RadioShowDetailsCallbacks(this, 3);
        RadioShowDetailsActions radioShowDetailsActions = new RadioShowDetailsActions(this, 0);
        RadioShowDetailsActions radioShowDetailsActions2 = new RadioShowDetailsActions(this, 1);
        // Header and episode adapters are recreated for each view, with callbacks that hold this
        // fragment.
        this.headerAdapter = new CuratorDetailAdapter(radioShowDetailsCallbacks, radioShowDetailsCallbacks2, radioShowDetailsActions, radioShowDetailsActions2);
        EpisodesAdapter episodesAdapter = new EpisodesAdapter(new RadioShowDetailsCallbacks(this, 4), new RadioShowDetailsActions(this, 2), new RadioShowDetailsActions(this, 3));
        this.detailsAdapter = episodesAdapter;
        RecyclerView recyclerView = radioShowDetailsBinding.secondaryList;
        CuratorDetailAdapter curatorDetailAdapter = this.headerAdapter;
        if (curatorDetailAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
            throw null;
        }
        // Show header first, then the episode list, in one scrolling list
        RecyclerView.Adapter[] adapterArr = {curatorDetailAdapter, episodesAdapter};
        // The adapter is set before the layout manager; RecyclerView skips layout until both are
        // in place.
        recyclerView.setAdapter(new ConcatAdapter(adapterArr));
        requireContext();
        radioShowDetailsBinding.secondaryList.setLayoutManager(new LinearLayoutManager(1));
        // All four observers use the view lifecycle owner, so they are removed with the view and
        // registered again for the next one.
        getDetailsViewModel().state.observe(getViewLifecycleOwner(), new CallbackObserver(3, new RadioShowDetailsCallbacks(this, 5)));
        getDetailsViewModel().followState.observe(getViewLifecycleOwner(), new CallbackObserver(3, new RadioShowDetailsCallbacks(this, 6)));
        getDetailsViewModel().episodes.observe(getViewLifecycleOwner(), new CallbackObserver(3, new RadioShowDetailsCallbacks(this, 0)));
        getDetailsViewModel().error.observe(getViewLifecycleOwner(), new CallbackObserver(3, new RadioShowDetailsCallbacks(this, 1)));
        ShowDetailsViewModel detailsViewModel2 = getDetailsViewModel();
        NavController findNavController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        ChannelSearchState channelSearchState = new ChannelSearchState(findNavController, 9);
        // The show id and slugs are copied from the navigation arguments into the view model on
        // every view creation, so a recreated view writes the same values again.
        long showId = getViewModel().showId;
        String showSlug = getViewModel().showSlug;
        String episodeSlug = getViewModel().episodeSlug;
        // One ChannelSearchState, built around this view's NavController, is stored as showImage
        // and also passed to setAnalytics.
        detailsViewModel2.showImage = channelSearchState;
        detailsViewModel2.showId = showId;
        detailsViewModel2.showSlug = showSlug;
        detailsViewModel2.episodeSlug = episodeSlug;
        detailsViewModel2.setAnalytics(channelSearchState);
    }
}
