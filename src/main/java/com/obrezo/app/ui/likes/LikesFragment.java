/*
 * Shows the liked content screen as a Compose-built view backed by a LikesViewModel that outlives
 * the view. onAttach fills the view model's dependencies from the activity and app components, and
 * onCreateView builds the UI. onViewCreated gives the view model a navigation action, registers
 * vote and player status listeners and starts two coroutines in the view model's scope. The vote
 * listener is kept in two fields so that onDestroyView can take it off the repository's shared
 * list, which relies on onViewCreated and onDestroyView alternating per view.
 */
package com.obrezo.app.ui.likes;

import app.vote.FunctionAdapter;
import upvotes.VoteRepository;

import app.scroll.ComposeLambdaWrapper;

import app.fragment.factory.FragmentProvider;
import app.fragment.factory.OwnerProvider;
import app.fragment.factory.ViewModelFactoryLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import viewmodel.ContentAvailabilityJob;
import viewmodel.LikesViewModel;
import viewmodel.TrackUpVotesInitialJob;
import likes.UpVotesListener;

import app.provider.ServiceHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import helpers.FragmentHelpers;
import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.follow.MemberSessionManager;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import androidx.lifecycle.ViewModelLazy;

import app.home.UiStateManager;

import app.playback4.PlayerRequestHandler;

import app.core2.MultiTypeDelegate;

import owners.OwnerLambda;

import votes.OnTrackUpVotesUpdateUseCase;

import app.ads3.OnPlayerStatusUpdateUseCase;

import app.navigation.TrackDialogNavAction;

import app.player.monitor.PlayerInfoStreams;

import app.follow.MemberSessionStore;

import favorites.FavoritesRepository;

public final class LikesFragment extends Fragment {
    /**
     * Creates the view model on the first getValue() and returns the same instance after that; in
     * this class the first read happens in onAttach.
     */
    public final ViewModelLazy viewModel;

    /**
     * Set together with upVotesAdapter in onViewCreated and cleared in onDestroyView, so it is
     * non-null only while a view exists, which is what onDestroyView checks.
     */
    private VoteRepository upVotesRepository;
    private FunctionAdapter upVotesAdapter;

    public LikesFragment() {
        // View model scoped to this fragment, created on first access
        FragmentProvider fragmentProvider = new FragmentProvider(this, 29);
        // The owner lazy uses no synchronization (NONE), so it must be read from one thread; here
        // it is read only from lifecycle callbacks.
        Lazy owner = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(20, fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LikesViewModel.class);
        OwnerLambda storeProducer = new OwnerLambda(owner, 12);
        OwnerLambda extrasProducer = new OwnerLambda(owner, 13);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 18);
        // ViewModelLazy asks the store, factory and extras producers for their values only when
        // getValue() is first called, then caches the view model.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Inject the view model's dependencies
        ActivityComponent component = FragmentHelpers.activityComponent(this);
        // If the owner's store already holds a view model, that instance is reused and the
        // assignments below overwrite its fields.
        LikesViewModel likesViewModel = (LikesViewModel) viewModel.getValue();
        AppComponent appComponent = component.appComponent;
        likesViewModel.toolbarUpdater = (toolbar.ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        likesViewModel.getLikedTracksUseCase = component.getLikedTracksUseCase();
        likesViewModel.getLikedShowsUseCase = component.getLikedShowsUseCase();
        likesViewModel.sessionRepository = (MemberSessionStore) appComponent.sessionRepositoryProvider.get();
        likesViewModel.uiStateManager = (UiStateManager) appComponent.uiStateManagerProvider.get();
        likesViewModel.unlikeTrackUseCase = component.unlikeTrackUseCase();
        likesViewModel.likesPreferences = appComponent.likesPreferences();
        // initialize() runs after the seven fields above are assigned and before the ones below,
        // so this call has not yet set adsTracker and the rest when it runs; moving it changes
        // what it can see.
        likesViewModel.initialize();
        likesViewModel.adsTracker = component.adsTracker();
        likesViewModel.authenticator = component.authenticator();
        likesViewModel.accountRequest = component.accountRequest();
        likesViewModel.upVoteTrackUseCase = new MultiTypeDelegate(
            (MemberSessionManager) appComponent.memberSessionManagerProvider.get(),
            (VoteRepository) appComponent.voteRepositoryProvider.get()
        );
        likesViewModel.downVoteTrackUseCase = new ServiceHolder(
            (MemberSessionManager) appComponent.memberSessionManagerProvider.get(),
            (VoteRepository) appComponent.voteRepositoryProvider.get()
        );
        // The repository held by this use case is the one that onViewCreated later casts and adds
        // the vote listener to.
        likesViewModel.onTrackUpVotesUpdateUseCase = new OnTrackUpVotesUpdateUseCase(
            (VoteRepository) appComponent.voteRepositoryProvider.get()
        );
        likesViewModel.playerRequestHandler = new PlayerRequestHandler(
            component.appComponent.playerRepository(),
            component.currentChannelUseCase()
        );
        likesViewModel.onPlayerStatusUpdateUseCase = component.onPlayerStatusUpdateUseCase();
        likesViewModel.isShowEpisodeTrackPlayingUseCase = new MultiTypeDelegate(
            (PlayerInfoStreams) appComponent.playerInfoStreamsProvider.get(),
            appComponent.contentAccessRules()
        );
        likesViewModel.shareUseCase = component.shareUseCase();
        likesViewModel.isCurrentlyAiringUseCase = component.createLocalStore();
        likesViewModel.isChannelPlayingUseCase = component.createClock();
        likesViewModel.liveShowsUseCase = component.createStreamUseCase();
        likesViewModel.isShowEpisodeLockedUseCase = component.createPlaybackEvents();
        likesViewModel.contentAvailabilityUseCase = appComponent.contentAvailabilityUseCase();
        likesViewModel.sendLockIconTappedAnalyticsUseCase = component.userSettings();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater is only null-checked, and the container and saved state are not used,
        // because the view comes from the helper, which is given this fragment and the composable
        // lambda.
        return com.bumptech.glide.e_2.n(
            this,
            new ComposableLambdaImpl(
                1699026728,
                new ComposeLambdaWrapper(this, 10),
                true
            )
        );
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the activity title is set again each time this screen comes
        // back to the foreground.
        requireActivity().setTitle(2132083374);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LikesViewModel likesViewModel = (LikesViewModel) viewModel.getValue();
        // The navigation action wraps the NavController found for this view, so each new view
        // replaces the one stored on the view model.
        likesViewModel.openScreen(likesViewModel.navigation = new TrackDialogNavAction(androidx.navigation.fragment.NavHostFragment.findNavController(this)));
        OnTrackUpVotesUpdateUseCase useCase = likesViewModel.onTrackUpVotesUpdateUseCase;
        // Throws UninitializedPropertyAccessException if onAttach never injected this field; the
        // throw null after it is never reached.
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onTrackUpVotesUpdateUseCase");
            throw null;
        }
        // Listen for up-vote changes on tracks
        UpVotesListener listener = likesViewModel.upVotesListener;
        // Cast from the use case's own field, so the listener goes onto the same repository
        // instance the use case reads.
        VoteRepository repository = (VoteRepository) useCase.repository;
        FunctionAdapter adapter = new FunctionAdapter(0, listener);
        // The listener is appended to the repository's shared list on each view creation; nothing
        // but onDestroyView removes it, so it is there once while the view lives.
        repository.listeners.add(adapter);
        // Kept so that onDestroyView removes exactly this adapter instance rather than another
        // listener in the shared list.
        upVotesRepository = repository;
        upVotesAdapter = adapter;
        OnPlayerStatusUpdateUseCase statusUseCase = likesViewModel.onPlayerStatusUpdateUseCase;
        if (statusUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onPlayerStatusUpdateUseCase");
            throw null;
        }
        // playerStatusListener is a field of the view model, so each view creation adds that same
        // object again.
        statusUseCase.addListener(likesViewModel.playerStatusListener);
        // cancel(null) uses the default CancellationException; the null check covers the first
        // view of this view model, when no job exists yet.
        if (likesViewModel.contentAvailabilityJob != null) {
            likesViewModel.contentAvailabilityJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // Both jobs run in the view model's scope, so they outlive this view and are cancelled
        // only when the view model is cleared. Only the content availability job is kept for later
        // reference, and the next view cancels it before launching its own.
        likesViewModel.contentAvailabilityJob = BuildersKt.launch(
            ViewModelKt.getViewModelScope(likesViewModel),
            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            kotlinx.coroutines.CoroutineStart.DEFAULT,
            new ContentAvailabilityJob(likesViewModel, null));
        // A new initial vote job starts on every onViewCreated, alongside any earlier one still
        // running in the same scope.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(likesViewModel),
            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            kotlinx.coroutines.CoroutineStart.DEFAULT,
            new TrackUpVotesInitialJob(likesViewModel, null));
    }

    @Override
    public final void onDestroyView() {
        // Does nothing when no listener was registered, and clearing both fields turns a repeated
        // call into a no-op.
        if (upVotesRepository != null) {
            upVotesRepository.listeners.remove(upVotesAdapter);
            upVotesRepository = null;
            upVotesAdapter = null;
        }
        super.onDestroyView();
    }
}
