/*
 * Bottom-sheet context menu for one playlist cell. The constructor only sets up lazy holders for
 * the view model, the view binding and the navigation arguments. onAttach fills the view model's
 * use-case fields from the activity component. onViewCreated then wires four LiveData observers
 * and five button listeners and launches the playlist load with the id from the arguments. The
 * fields must be filled in onAttach because the fragment lifecycle runs it before onViewCreated,
 * and both the load and the click handlers read those fields.
 */
package com.obrezo.app.ui.playlistBrowsing;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.base.BaseBottomSheet;

import app.vote.PlaylistRepository;

import app.playlist2.PlaylistStateLoader;
import app.playlist2.PlaylistContextViewModel;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.di2.ServiceProvider;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;

import com.obrezo.app.R;

import app.player3.ViewModelStoreLookup;

import helpers.FragmentHelpers;

import androidx.viewbinding.ViewBindings;

import app.playlist.ui.PlaylistCellContextMenuClickListener;
import app.playlist.ui.PlaylistCellContextMenuBinder;
import app.playlist.ui.PlaylistCellContextMenuLambda;
import app.playlist.ui.DefaultViewModelFactoryGetter;
import app.playlist.ui.PlaylistCellContextMenuArgs;
import app.playlist.ui.FragmentArgumentsLambda;

import app.di3.ActivityComponent;

import app.di.providers.PurchaseFlowHolder;

import app.contentsync.BillingClient;

import androidx.navigation.NavArgsLazy;

import app.analytics.ErrorTracker;

import app.databinding.PlaylistCellContextMenuBinding;

import app.common.LiveDataObserver;

import app.fragment.factory.MultiClickListener;

import app.player3.ViewModelStoreSupplier;

import app.share.ShareLauncher;

import app.navigation.AccountNavigation;

import rb.FragmentViewBinding;

public final class PlaylistCellContextMenu extends BaseBottomSheet {
    /**
     * Property references used by the binding delegate; slot 0 describes the binding getter and is
     * passed to binding.getValue on every access.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Holder read through getViewModel, which casts its getValue result to
     * PlaylistContextViewModel; it is built from the class token, two store lookups and a factory
     * getter that all share one lazy.
     */
    public final BillingClient viewModel;

    static {
        delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
                PlaylistCellContextMenu.class, "binding", "getBinding()Lcom/obrezo/app/databinding/PlaylistCellContextMenuBinding;", 0))};
    }

    public PlaylistCellContextMenu() {
        FragmentArgumentsLambda lambda = new FragmentArgumentsLambda(this, 1);
        // LazyThreadSafetyMode.NONE takes no lock, so this lazy must be read from a single thread
        // only.
        Lazy lazy = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreSupplier(3, lambda));
        KClass kClass = Reflection.getOrCreateKotlinClass(PlaylistContextViewModel.class);
        ViewModelStoreLookup lookup = new ViewModelStoreLookup(lazy, 12);
        ViewModelStoreLookup lookup2 = new ViewModelStoreLookup(lazy, 13);
        DefaultViewModelFactoryGetter getter = new DefaultViewModelFactoryGetter(this, lazy, 0);
        this.viewModel = new BillingClient(kClass, lookup, getter, lookup2);
        this.binding = FragmentViewBinding.viewBinding(this, PlaylistCellContextMenuBinder.INSTANCE);
        // The navigation arguments are parsed on first getValue, which happens in onViewCreated
        // when playlistId is needed.
        this.contextViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PlaylistCellContextMenuArgs.class), new FragmentArgumentsLambda(this, 0));
    }

    /**
     * Holds the lazily parsed PlaylistCellContextMenuArgs, not a view model; its only read is in
     * onViewCreated.
     */
    public final NavArgsLazy contextViewModel;
    /**
     * View-binding delegate; getBinding reads it with slot 0 of delegatedProperties.
     */
    public final PurchaseFlowHolder binding;
    public final PlaylistContextViewModel getViewModel() {
        return (PlaylistContextViewModel) viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent app = FragmentHelpers.activityComponent(this);
        PlaylistContextViewModel viewModel = getViewModel();
        // Each use case is assigned here by hand, after super.onAttach, into plain fields of the
        // view model; code that reads one of them before this method runs finds it unset.
        viewModel.getPlaylistUseCase = new ServiceProvider((PlaylistRepository) app.appComponent.playlistRepositoryProvider.get(), (ErrorTracker) app.appComponent.errorTrackerProvider.get());
        viewModel.isPlayingPlaylistUseCase = app.createCatalogRequest();
        viewModel.pauseUseCase = app.appComponent.playlistCatalog();
        viewModel.playPlaylistAndExpandPlayerUseCase = app.createRepositoryBridge();
        viewModel.isPlaylistFollowedUseCase = app.createFollowedPlaylistsStore();
        viewModel.followPlaylistUseCase = app.followPlaylistUseCase();
        viewModel.unfollowPlaylistUseCase = app.createUserProfileApi();
        viewModel.isPlaylistLockedUseCase = app.createMessagingService();
        viewModel.shareLauncher = (ShareLauncher) app.factory.get();
        viewModel.channelFilterState = app.createUserSettings();
        viewModel.channelSortState = app.playerQueue();
        PlaylistContextViewModel viewModel2 = getViewModel();
        // The view model gets navigation only through this AccountNavigation around the
        // NavController; findNavController throws if the fragment is not inside a navigation host.
        AccountNavigation navigation = new AccountNavigation(androidx.navigation.fragment.NavHostFragment.findNavController(this), 1);
        viewModel2.accountNavigation = navigation;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself; attaching here would add it twice.
        return inflater.inflate(R.layout.playlist_cell_context_menu, viewGroup, false);
    }

    public final PlaylistCellContextMenuBinding getBinding() {
        return (PlaylistCellContextMenuBinding) binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LiveDataObserver observer = new LiveDataObserver(20, new PlaylistCellContextMenuLambda(this, 0));
        getViewModel().playlistState.e(getViewLifecycleOwner(), observer);
        LiveDataObserver observer2 = new LiveDataObserver(20, new PlaylistCellContextMenuLambda(this, 1));
        // The observers are tied to the view lifecycle owner, so they are removed when the sheet's
        // view is destroyed and are not stacked when the view is recreated.
        getViewModel().eventView.observe(getViewLifecycleOwner(), observer2);
        LiveDataObserver observer3 = new LiveDataObserver(20, new PlaylistCellContextMenuLambda(this, 2));
        getViewModel().followState.observe(getViewLifecycleOwner(), observer3);
        LiveDataObserver observer4 = new LiveDataObserver(20, new PlaylistCellContextMenuLambda(this, 3));
        getViewModel().playbackStateView.observe(getViewLifecycleOwner(), observer4);
        PlaylistCellContextMenuBinding binding = getBinding();
        // Each PlaylistCellContextMenuClickListener receives this fragment plus its own index; the
        // share button instead gets a MultiClickListener that also holds the binding.
        binding.playButton.setOnClickListener(new PlaylistCellContextMenuClickListener(this, 0));
        binding.followButton.setOnClickListener(new PlaylistCellContextMenuClickListener(this, 1));
        binding.unfollowButton.setOnClickListener(new PlaylistCellContextMenuClickListener(this, 2));
        binding.shareButton.setOnClickListener(new MultiClickListener(9, binding, this));
        binding.closeButton.setOnClickListener(new PlaylistCellContextMenuClickListener(this, 3));
        PlaylistContextViewModel viewModel = getViewModel();
        PlaylistCellContextMenuArgs args = (PlaylistCellContextMenuArgs) contextViewModel.getValue();
        // The load runs in viewModelScope, so it is cancelled only when the view model is cleared,
        // not when the view goes away; every onViewCreated starts another load for
        // args.playlistId.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaylistStateLoader(viewModel, args.playlistId, null));
    }
}
