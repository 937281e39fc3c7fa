/*
 * Routes the show-list callbacks of a BelleTixListFragment through one Function1 class, with the
 * index given at construction picking the behaviour. Index 0 builds a navigation Bundle from the
 * show and hands it to the view model's analytics navigation state. Any other index launches an
 * UnfollowShowCoroutine in the view model's scope. Each call returns Unit.
 */
package app.dalvalix;

import kotlin.Unit;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import app.belletix.BelleTixViewModel;

import app.belletix.UnfollowShowCoroutine;

import app.schedule.Show;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.obrezo.app.ui.shows.BelleTixListFragment;

import navigation.ChannelSearchState;

import kotlin.jvm.functions.Function1;

import app.actions.ToggleAction;

/**
 * The caseIndex field is final, so the open callback and the unfollow callback each need their own
 * instance.
 */
public final class BelleTixClickHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final BelleTixListFragment fragment;

    public BelleTixClickHandler(BelleTixListFragment belleTixListFragment, int index) {
        super(1);
        this.caseIndex = index;
        this.fragment = belleTixListFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0:
                Show show = (Show) arg;
                Intrinsics.checkNotNullParameter(show, "show");
                BelleTixViewModel viewModel = this.fragment.getViewModel();
                // Calling getClass() throws a NullPointerException here if getViewModel returned
                // null, before the analytics field is read.
                viewModel.getClass();
                ChannelSearchState channelSearchState = viewModel.analytics;
                // When the navigation state is null, the tap is dropped without any navigation.
                if (channelSearchState != null) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("showId", show.id);
                    // The slug keys are written explicitly as null. The four keys match the ones
                    // that RadioShowDetailsFragmentArgs.fromBundle reads, so only the id and the
                    // name identify the show.
                    bundle.putString("showSlug", null);
                    bundle.putString("showName", show.name);
                    bundle.putString("episodeSlug", null);
                    ToggleAction.navigate(channelSearchState, channelSearchState.navController, 2131427423, bundle);
                }
                break;
            default:
                Show show2 = (Show) arg;
                Intrinsics.checkNotNullParameter(show2, "show");
                BelleTixViewModel viewModel2 = this.fragment.getViewModel();
                // The coroutine runs in viewModelScope with the default context and start mode. It
                // keeps running after the click returns and is cancelled when the view model is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnfollowShowCoroutine(viewModel2, show2, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
