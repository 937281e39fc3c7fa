/*
 * Screen that shows one playlist's details and tracks. The constructor creates lazy holders for
 * the PlaylistDetailViewModel, the navigation arguments and the view binding, and passes the
 * layout to Fragment, so no onCreateView override is needed. onAttach injects thirty fields into
 * the view model. onCreate turns on the options menu whose share item is handled in
 * onOptionsItemSelected. onViewCreated connects observers, builds the list adapter, hands
 * navigation to the view model and launches the load. The share path and the load both depend on
 * the fields set in onAttach, which the lifecycle runs first.
 */
package com.obrezo.app.ui.playlistDetail;

import app.common.LiveDataObserver;

import app.fragment.factory.MultiClickListener;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.playlist.PlaylistDetailViewModel;
import playlistdetail.PlaylistDetailLoadBlock;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.mediarouter.app.A_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrezo.app.R;

import app.player3.ViewModelStoreLookup;

import app.playlist.ui.DefaultViewModelFactoryGetter;
import app.playlist.ui.FragmentArgumentsLambda;

import detail.PlaylistDetailBindingFactory;
import app.playlist4.PlaylistDetailFragmentArgs;
import app.playlist4.PlaylistDetailHandler;

import androidx.navigation.NavController;

import androidx.navigation.NavArgsLazy;

import core.GetPlaylistProgressUseCase;
import app.di.providers.PurchaseFlowHolder;

import app.contentsync.BillingClient;

import databinding.FragmentPlaylistDetailBinding;

import app.player.monitor.PlayerInfoStreams;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.home.UiStateManager;

import app.player3.ViewModelStoreSupplier;

import history.GetPlaylistListeningHistoryUseCase;

import app.repository.ListeningHistoryRepository;

import progress.PlaylistProgressRepository;

import app.di3.ActivityComponent;

import helpers.FragmentHelpers;
import androidx.viewbinding.ViewBindings;

import toolbar.ToolbarUpdater;

import app.follow.MemberSessionStore;

import app.navigation.DestinationNavAction;

import detail.PlaylistDetailAdapterLambda;

import app.share.ShareLauncher;

import catalog.Playlist;

import rb.FragmentViewBinding;

public final class PlaylistDetailFragment extends Fragment {
    public PlaylistDetailFragment() {
        // Passing the layout id lets the default Fragment.onCreateView inflate
        // fragment_playlist_detail.
        super(R.layout.fragment_playlist_detail);

        FragmentArgumentsLambda outerLambda = new FragmentArgumentsLambda(this, 7);
        Lazy lazy = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreSupplier(5, outerLambda));
        KClass kClass = Reflection.getOrCreateKotlinClass(PlaylistDetailViewModel.class);
        ViewModelStoreLookup lookup = new ViewModelStoreLookup(lazy, 19);
        ViewModelStoreLookup lookup2 = new ViewModelStoreLookup(lazy, 20);
        DefaultViewModelFactoryGetter getter = new DefaultViewModelFactoryGetter(this, lazy, 2);
        // Holder read through getViewModel, which casts its getValue result; the two lookups and
        // the factory getter share one lazy.
        this.viewModel = new BillingClient(kClass, lookup, getter, lookup2);
        // Holds PlaylistDetailFragmentArgs in spite of its name; getPlaylistViewModel parses them
        // on first read.
        this.playlistViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PlaylistDetailFragmentArgs.class), new FragmentArgumentsLambda(this, 6));
        this.binding = FragmentViewBinding.viewBinding(this, PlaylistDetailBindingFactory.INSTANCE);
    }

    public final BillingClient viewModel;
    public final NavArgsLazy playlistViewModel;
    public static final KProperty[] delegatedProperties;

    static {
        delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
                PlaylistDetailFragment.class, "binding", "getBinding()Lcom/obrezo/app/databinding/FragmentPlaylistDetailBinding;", 0))};
    }

    public dialogs.InfoDialogBuilder helper;
    public final PurchaseFlowHolder binding;
    /**
     * Assigned in onViewCreated to the adapter set on the recycler view, so it is null until the
     * first view is created.
     */
    public A_2 adapter;

    public final PlaylistDetailViewModel getViewModel() {
        return (PlaylistDetailViewModel) viewModel.getValue();
    }

    public final PlaylistDetailFragmentArgs getPlaylistViewModel() {
        return (PlaylistDetailFragmentArgs) playlistViewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent app = FragmentHelpers.activityComponent(this);
        PlaylistDetailViewModel viewModel = getViewModel();
        viewModel.toolbarUpdater = (ToolbarUpdater) app.appComponent.toolbarUpdaterProvider.get();
        viewModel.sendScreenOpenedAnalyticsUseCase = app.createCatalogProvider();
        viewModel.isUserLoggedInUseCase = app.appComponent.isUserLoggedInUseCase();
        viewModel.sessionRepository = (MemberSessionStore) app.appComponent.sessionRepositoryProvider.get();
        viewModel.uiStateManager = (UiStateManager) app.appComponent.uiStateManagerProvider.get();
        viewModel.analyticsTracker = app.createTimeProvider();
        viewModel.onUnregisteredStateUpdateUseCase = app.appComponent.onUnregisteredStateUpdateUseCase();
        // initLoggedInState runs after the first seven assignments and before the rest, so the
        // fields assigned below are still unset when it is called; moving an assignment across
        // this line changes what it can see.
        viewModel.initLoggedInState();
        viewModel.adsTracker = app.adsTracker();
        viewModel.authenticator = app.authenticator();
        viewModel.accountRequest = app.accountRequest();
        viewModel.trackPlayerInfoStream = (PlayerInfoStreams) app.appComponent.playerInfoStreamsProvider.get();
        viewModel.getPlaylistUseCase = app.appComponent.getPlaylistUseCase();
        // This use case is built here around the listening-history repository instead of coming
        // ready-made from the component.
        viewModel.getPlaylistListeningHistoryUseCase = new GetPlaylistListeningHistoryUseCase((ListeningHistoryRepository) app.appComponent.listeningHistoryRepositoryProvider.get());
        viewModel.isPlayingPlaylistUseCase = app.createCatalogRequest();
        viewModel.isPlaylistFollowedUseCase = app.createFollowedPlaylistsStore();
        viewModel.playPlaylistAndExpandPlayerUseCase = app.createRepositoryBridge();
        viewModel.playlistCatalog = app.appComponent.playlistCatalog();
        viewModel.followPlaylistUseCase = app.followPlaylistUseCase();
        viewModel.unfollowPlaylistUseCase = app.createUserProfileApi();
        viewModel.onFollowedPlaylistsUpdateUseCase = app.createFollowedPlaylistsRequest();
        viewModel.onPlayerStatusUpdateUseCase = app.createNetworkCallAdapter();
        // Null check on the module instance.
        app.appComponent.appModule.getClass();
        // Built from the purchase helper, the player info streams and the playlist-progress
        // repository, all taken from the app component.
        viewModel.getPlaylistProgressUseCase = new GetPlaylistProgressUseCase(app.appComponent.purchaseHelper(), (PlayerInfoStreams) app.appComponent.playerInfoStreamsProvider.get(), (PlaylistProgressRepository) app.appComponent.playlistProgressRepositoryProvider.get());
        viewModel.isPlaylistLockedUseCase = app.createMessagingService();
        viewModel.sendUnlockWithPremiumDisplayedAnalyticsUseCase = new app.analytics.SendUnlockWithPremiumDisplayedAnalyticsUseCase((app.analytics.CleverTapTracker) app.appComponent.cleverTapTracker.get());
        viewModel.channelPreferences = app.appComponent.syncAdapter();
        viewModel.purchaseHelper = app.appComponent.purchaseHelper();
        viewModel.audioSettings = app.appComponent.audioSettings();
        viewModel.shareManager = (ShareLauncher) app.factory.get();
        viewModel.userSettings = app.userSettings();
        viewModel.playerQueue = app.playerQueue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this the framework never calls onCreateOptionsMenu, and the share item would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.share_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any item other than share goes to the default handling, and its result is returned.
        if (item.getItemId() != R.id.menu_item_share) {
            return super.onOptionsItemSelected(item);
        }
        PlaylistDetailViewModel viewModel = getViewModel();
        ShareLauncher share = viewModel.shareManager;
        // If onAttach has not assigned shareManager, this throws
        // UninitializedPropertyAccessException, so the throw null below is never reached.
        if (share == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareManager");
            throw null;
        }
        Playlist playlist = viewModel.playlist;
        // A share tapped before the playlist has loaded is ignored.
        if (playlist == null) {
            return true;
        }
        share.sharePlaylist(playlist);
        // Returning true marks the share item as handled.
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LiveDataObserver observer = new LiveDataObserver(22, new PlaylistDetailHandler(this, 0));
        // Both observers are bound to the view lifecycle owner, so they are dropped with the view
        // and registered again on the next onViewCreated.
        getViewModel().playlistState.e(getViewLifecycleOwner(), observer);
        LiveDataObserver observer2 = new LiveDataObserver(22, new PlaylistDetailHandler(this, 1));
        getViewModel().trackItems.e(getViewLifecycleOwner(), observer2);
        FragmentPlaylistDetailBinding binding = (FragmentPlaylistDetailBinding) this.binding.getValue(this, delegatedProperties[0]);
        requireContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        PlaylistDetailAdapterLambda lambda = new PlaylistDetailAdapterLambda(this, 0);
        PlaylistDetailAdapterLambda lambda2 = new PlaylistDetailAdapterLambda(this, 1);
        MultiClickListener listener = new MultiClickListener(11, this, binding);
        // The adapter receives five handlers bound to this fragment and one MultiClickListener
        // that also holds the binding; it is stored in the adapter field before being attached.
        A_2 adapter = new A_2(
                new PlaylistDetailHandler(this, 2),
                new PlaylistDetailHandler(this, 3),
                lambda,
                lambda2,
                new PlaylistDetailHandler(this, 4),
                listener);
        this.adapter = adapter;
        binding.recyclerView.setAdapter(adapter);
        PlaylistDetailViewModel viewModel = getViewModel();
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        // One DestinationNavAction wraps the NavController and is both passed to openScreen and
        // stored as itemsScope, so both uses share the same instance.
        DestinationNavAction handler = new DestinationNavAction(navController);
        viewModel.openScreen(handler);
        viewModel.itemsScope = handler;
        PlaylistDetailViewModel viewModel2 = getViewModel();
        long playlistId = getPlaylistViewModel().playlistId;
        String slug = getPlaylistViewModel().playlistSlug;
        boolean play = getPlaylistViewModel().play;
        // Launched in viewModelScope, so the load outlives the view and stops only when the view
        // model is cleared; each view creation starts another load with the same id, slug and play
        // flag.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaylistDetailLoadBlock(playlistId, slug, viewModel2, play, null));
    }
}
