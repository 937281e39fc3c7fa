/*
 * Dialog shown at the end of a playlist, with close, replay, follow and next buttons. The
 * constructor creates lazy holders for the PlaylistViewModel, the dialog arguments and the
 * binding, and passes the layout to DialogFragment so it inflates the view itself. onAttach
 * injects the view model's use cases and its share manager. onViewCreated observes playlist and
 * follow state, binds the four buttons, gives the view model a router and the playlist id, starts
 * the follow-state update and then clears the item held by the reset use case. That last step
 * throws unless onAttach ran first.
 */
package com.obrezo.app.ui.playlistDetail;

import app.common.LiveDataObserver;

import app.playlist.PlaylistFollowStateUpdater;
import app.playlist.PlaylistViewModel;

import app.lambda.SwitchLambda;

import app.coroutines2.DispatchingCallback;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelKt;

import com.obrezo.app.R;

import app.player3.ViewModelStoreLookup;

import helpers.FragmentHelpers;

import androidx.viewbinding.ViewBindings;

import app.playlist.ui.DefaultViewModelFactoryGetter;
import app.playlist.ui.FragmentArgumentsLambda;

import app.playlist4.PlaylistEndDialogClickListener;
import app.playlist4.PlaylistEndDialogBindingFactory;
import app.playlist4.PlaylistEndDialogArgs;

import databinding.PlaylistEndDialogBinding;

import androidx.navigation.NavArgsLazy;

import app.di3.ActivityComponent;

import app.di.providers.PurchaseFlowHolder;

import app.contentsync.BillingClient;

import ads.PlaybackState;

import app.player3.ViewModelStoreSupplier;

import app.share.ShareLauncher;

import usecase.ResetPlaylistPlaybackStatusUseCase;

import catalog.ItemHolder;

import premiumnav.DialogNavigation;

import rb.FragmentViewBinding;

public final class PlaylistEndDialog extends DialogFragment {

    public static final KProperty[] delegatedProperties;

    public PlaylistEndDialog() {
        super(R.layout.playlist_end_dialog);

        FragmentArgumentsLambda outerLambda = new FragmentArgumentsLambda(this, 9);
        Lazy lazy = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreSupplier(6, outerLambda));
        KClass kClass = Reflection.getOrCreateKotlinClass(PlaylistViewModel.class);
        ViewModelStoreLookup lookup = new ViewModelStoreLookup(lazy, 21);
        ViewModelStoreLookup lookup2 = new ViewModelStoreLookup(lazy, 22);
        DefaultViewModelFactoryGetter getter = new DefaultViewModelFactoryGetter(this, lazy, 3);
        this.viewModel = new BillingClient(kClass, lookup, getter, lookup2);
        this.argsViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PlaylistEndDialogArgs.class), new FragmentArgumentsLambda(this, 8));
        this.binding = FragmentViewBinding.viewBinding(this, PlaylistEndDialogBindingFactory.INSTANCE);
    }

    /**
     * Holder read through getViewModel, which casts its getValue result to PlaylistViewModel.
     */
    public final BillingClient viewModel;
    /**
     * Holds the parsed PlaylistEndDialogArgs; it is read in onViewCreated for playlistId.
     */
    public final NavArgsLazy argsViewModel;

    static {
        delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
                PlaylistEndDialog.class, "binding", "getBinding()Lcom/obrezo/app/databinding/PlaylistEndDialogBinding;", 0))};
    }

    public final PurchaseFlowHolder binding;


    public final PlaylistViewModel getViewModel() {
        return (PlaylistViewModel) viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent app = FragmentHelpers.activityComponent(this);
        PlaylistViewModel viewModel = getViewModel();
        viewModel.getPlaylistUseCase = app.appComponent.getPlaylistUseCase();
        viewModel.isPlaylistFollowedUseCase = app.isPlaylistFollowedUseCase();
        viewModel.playPlaylistAndExpandPlayerUseCase = app.playPlaylistAndExpandPlayerUseCase();
        viewModel.followPlaylistUseCase = app.followPlaylistUseCase();
        viewModel.onFollowedPlaylistsUpdateUseCase = app.onFollowedPlaylistsUpdateUseCase();
        viewModel.unfollowPlaylistUseCase = app.unfollowPlaylistUseCase();
        // Null check on the module instance.
        app.appComponent.appModule.getClass();
        // The reset use case wraps the component's ItemHolder; onViewCreated later reaches into
        // that holder directly to clear its item.
        viewModel.resetPlaylistPlaybackStatusUseCase = new ResetPlaylistPlaybackStatusUseCase((ItemHolder) app.appComponent.itemHolderProvider.get());
        PlaybackState playbackState = (PlaybackState) app.appComponent.playbackStateProvider.get();
        // The share manager comes from shareManagerProvider here, while the other two screens take
        // theirs from factory.
        viewModel.shareManager = (ShareLauncher) app.shareManagerProvider.get();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // In spite of the local name, this is the whole dialog binding; the button fields below
        // are read from it.
        PlaylistEndDialogBinding button = (PlaylistEndDialogBinding) binding.getValue(this, delegatedProperties[0]);
        LiveDataObserver playlistObserver = new LiveDataObserver(23, new SwitchLambda(16, this, button));
        // Both observers are tied to the view lifecycle owner, so they are removed together with
        // the dialog's view.
        getViewModel().playlistState.e(getViewLifecycleOwner(), playlistObserver);
        LiveDataObserver followersObserver = new LiveDataObserver(23, new DispatchingCallback(button, 20));
        getViewModel().followedState.e(getViewLifecycleOwner(), followersObserver);
        // Each button gets the same listener class with its own index: 0 close, 1 replay, 2
        // follow, 3 next.
        button.closeButton.setOnClickListener(new PlaylistEndDialogClickListener(this, 0));
        button.replayButton.setOnClickListener(new PlaylistEndDialogClickListener(this, 1));
        button.followButton.setOnClickListener(new PlaylistEndDialogClickListener(this, 2));
        button.nextButton.setOnClickListener(new PlaylistEndDialogClickListener(this, 3));
        PlaylistViewModel viewModel = getViewModel();
        PlaylistEndDialogArgs argsId = (PlaylistEndDialogArgs) argsViewModel.getValue();
        // A new DialogNavigation around the NavController is assigned on each view creation and
        // replaces any earlier router.
        viewModel.router = new DialogNavigation(androidx.navigation.fragment.NavHostFragment.findNavController(this), 1);
        // The argument's playlistId is stored into the view model's lastRefreshTime field and the
        // same value goes to the coroutine; for example, an argument id of 42 leaves
        // lastRefreshTime at 42.
        long playlistId = viewModel.lastRefreshTime = argsId.playlistId;
        // Runs in viewModelScope, so it is not cancelled when the dialog's view is destroyed.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaylistFollowStateUpdater(viewModel, playlistId, null));
        ResetPlaylistPlaybackStatusUseCase resetUseCase = viewModel.resetPlaylistPlaybackStatusUseCase;
        // Throws UninitializedPropertyAccessException if onAttach never assigned the use case.
        if (resetUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resetPlaylistPlaybackStatusUseCase");
            throw null;
        }
        ((ItemHolder) resetUseCase.itemHolder).item = null;
    }
}
