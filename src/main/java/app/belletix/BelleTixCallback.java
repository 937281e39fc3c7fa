/*
 * One Function1 class serves three ShowDetailsViewModel callbacks, chosen by kind. Kind 0 takes a
 * belleTix list and launches CheckShowFollowedCoroutine with it, kind 1 takes a TrackPlayerStatus
 * and launches RefreshAfterToggleCoroutine, and any other kind takes an Episode and launches
 * ClearShowsAction. Each launch goes into the owner's viewModelScope, so the work is cancelled
 * when that view model is cleared. invoke returns Unit without waiting for it.
 */
package app.belletix;

import java.util.List;

import androidx.lifecycle.ViewModelKt;
import app.player.monitor.TrackPlayerStatus;
import app.schedule.Episode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BelleTixCallback extends Lambda implements Function1 {
    /**
     * Each branch casts value to its own type, so a caller that pairs a kind with the wrong
     * argument gets a ClassCastException.
     */
    public final int kind;
    public final ShowDetailsViewModel owner;

    public BelleTixCallback(ShowDetailsViewModel owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                List belleTix = (List) value;
                // A null list throws here, before any coroutine is launched.
                Intrinsics.checkNotNullParameter(belleTix, "belleTix");
                ShowDetailsViewModel viewModel = owner;
                viewModel.getClass();
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckShowFollowedCoroutine(belleTix, viewModel, null));
                return Unit.INSTANCE;
            case 1:
                // The status is cast but not passed on; its arrival alone triggers the refresh.
                TrackPlayerStatus status = (TrackPlayerStatus) value;
                ShowDetailsViewModel viewModel2 = owner;
                viewModel2.getClass();
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshAfterToggleCoroutine(viewModel2, null));
                return Unit.INSTANCE;
            default:
                // Likewise, the episode is not handed to ClearShowsAction.
                Episode episode = (Episode) value;
                ShowDetailsViewModel viewModel3 = owner;
                viewModel3.getClass();
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearShowsAction(viewModel3, null));
                return Unit.INSTANCE;
        }
    }
}
