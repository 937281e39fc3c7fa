/*
 * Lists the user's followed playlists using a FollowedPlaylistsViewModel and a
 * PlaylistsScreenViewModel, both created lazily. initViewModel fills the first view model's fields
 * from the activity and application components. refreshContent launches the loader coroutine in
 * the view model's scope. onViewCreated builds a prompt view for finding playlists and observes
 * playlistsState with a handler that holds the list binding. It also installs navigation and
 * restarts the content-availability coroutine.
 */
package app.playlist.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.common.LiveDataObserver;
import androidx.lifecycle.ViewModelLazy;
import app.databinding.FragmentPlaylistsListBinding;
import app.di3.ActivityComponent;
import app.di3.AppComponent;
import app.playlists.GetFollowedPlaylistsUseCase;
import app.fragment.factory.ViewModelFactoryLambda;
import app.listeners.PlaylistsFragmentListener;
import androidx.navigation.NavController;
import app.lambda.SwitchLambda;
import app.owner.OwnerDependentProducer;
import app.fragment.factory.OwnerProvider;
import app.playlist2.ContentAvailabilityObserver;
import app.playlist2.FollowedPlaylistsLoader;
import app.playlist2.FollowedPlaylistsViewModel;
import app.playlist2.PlaylistsScreenViewModel;
import app.fragment.factory.FragmentProvider;
import navigation.ChannelSearchState;
import app.follow.FollowSync;
import app.analytics.ErrorTracker;
import app.tracks.TracksScreenAnalyticsUseCase;
import adapters.AdapterFactory;
import androidx.viewbinding.ViewBindings;

import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FollowPlaylistsFragment extends PlaylistsFragment {

    public static final int DEFAULT_INDEX = 0;
    public FindPlaylistToFollowView followView;
    public final ViewModelLazy playlistViewModel;
    public final ViewModelLazy mainViewModel;

    public FollowPlaylistsFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this, 29);
        // Resolved on the first getValue() through getViewModel(). This owner lazy is
        // unsynchronized (NONE), unlike the screen view model's owner below.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(2, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FollowedPlaylistsViewModel.class);
        OwnerDependentProducer storeProducer = new OwnerDependentProducer(owner, 10);
        OwnerDependentProducer extrasProducer = new OwnerDependentProducer(owner, 11);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 29);
        this.playlistViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        Lazy mainOwner = LazyKt.lazy(new FragmentProvider(this, 28));
        OwnerDependentProducer mainStoreProducer = new OwnerDependentProducer(mainOwner, 7);
        KClass mainViewModelClass = Reflection.getOrCreateKotlinClass(PlaylistsScreenViewModel.class);
        OwnerDependentProducer mainExtrasProducer = new OwnerDependentProducer(mainOwner, 8);
        OwnerDependentProducer mainFactoryProducer = new OwnerDependentProducer(mainOwner, 9);
        this.mainViewModel = new ViewModelLazy(mainViewModelClass, mainStoreProducer, mainFactoryProducer, mainExtrasProducer);
    }

    @Override
    public final PlaylistsAdapter createAdapter(int i) {
        // Only the three middle slots are filled, with PlaylistActionHandler actions 0, 1 and 2;
        // the other five slots get null.
        return new PlaylistsAdapter(i, null, null, new PlaylistActionHandler(this, 0), new PlaylistActionHandler(this, 1),
                new PlaylistActionHandler(this, 2), null, null, null);
    }

    @Override
    public final void initViewModel() {
        // Follows the same wiring pattern as the faceted screen, but with a followed-playlists use
        // case and store instead of tag dependencies.
        ActivityComponent activityComponent = helpers.FragmentHelpers.activityComponent(this);
        FollowedPlaylistsViewModel viewModel = getViewModel();
        viewModel.playbackStateUseCase = activityComponent.providePlaybackStateUseCase();
        // The session's analytics count a tap on a locked playlist's icon.
        viewModel.sendLockIconTappedAnalyticsUseCase = activityComponent.provideUserSession();
        AppComponent appComponent = activityComponent.appComponent;
        viewModel.userStateUseCase = AppComponent.provideUserState(appComponent);
        viewModel.followPlaylistUseCase = activityComponent.provideFollowPlaylistUseCase();
        viewModel.premiumStatus = appComponent.providePremiumStatus();
        viewModel.connectivity = appComponent.provideConnectivity();
        viewModel.playPlaylistUseCase = activityComponent.providePlayPlaylistUseCase();
        viewModel.currentTrackUseCase = activityComponent.provideCurrentTrackUseCase();
        viewModel.favoritesUseCase = activityComponent.provideFavoritesUseCase();
        viewModel.imageUrlBuilder = appComponent.provideImageUrlBuilder();
        viewModel.dateFormatter = appComponent.provideDateFormatter();
        viewModel.tracksScreenAnalyticsUseCase = (TracksScreenAnalyticsUseCase) appComponent.tracksScreenAnalyticsUseCaseProvider.get();
        viewModel.contentAvailabilityUseCase = activityComponent.provideContentAvailabilityUseCase();
        // A new use case is built on every call, from the follow-sync and error-tracker providers.
        viewModel.getFollowedPlaylistsUseCase = new GetFollowedPlaylistsUseCase((FollowSync) appComponent.followSyncProvider.get(), (ErrorTracker) appComponent.errorTrackerProvider.get());
        viewModel.followedPlaylistsStore = activityComponent.provideFollowedPlaylistsStore();
        viewModel.getColumnsCountUseCase = new AdapterFactory(27);
        viewModel.arePlaylistsLockedUseCase = activityComponent.provideAdsUseCase();
        viewModel.stringProvider = appComponent.provideStringProvider();
    }

    @Override
    public final void refreshContent() {
        FollowedPlaylistsViewModel viewModel = getViewModel();
        // Launched in viewModelScope, so loading continues across a view recreation until the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FollowedPlaylistsLoader(viewModel, null));
    }

    @Override
    public final FollowedPlaylistsViewModel getViewModel() {
        return (FollowedPlaylistsViewModel) this.playlistViewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The binding is fetched before super.onViewCreated and captured by the state observer
        // below.
        FragmentPlaylistsListBinding binding = binding();
        super.onViewCreated(view, bundle);
        Context contextRequireContext = requireContext();
        // A fresh prompt view is built on each view creation and replaces the previous one in
        // followView.
        FindPlaylistToFollowView findPlaylistToFollowView = new FindPlaylistToFollowView(contextRequireContext);
        findPlaylistToFollowView.setFindPlaylistToFollowClickListener(new PlaylistsFragmentListener(this, 19));
        this.followView = findPlaylistToFollowView;
        // Observed with the view lifecycle owner, so this observer is removed when the view is
        // destroyed.
        getViewModel().playlistsState.observe(getViewLifecycleOwner(), new LiveDataObserver(19, new SwitchLambda(13, binding, this)));
        FollowedPlaylistsViewModel viewModel = getViewModel();
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        // Set both as a field and through setNavigation. PlaylistActionHandler's default action
        // reads it back via getNavigation() and casts it to ChannelSearchState.
        ChannelSearchState navigation = new ChannelSearchState(navController, 7);
        viewModel.navigation = navigation;
        viewModel.setNavigation(navigation);
        // Cancelling the previous job before relaunching leaves a single availability observer
        // after the view is recreated.
        if (viewModel.contentAvailabilityJob != null) {
            viewModel.contentAvailabilityJob.cancel((CancellationException) null);
        }
        viewModel.contentAvailabilityJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentAvailabilityObserver(viewModel, null));
    }
}
