/*
 * Kotlin one-argument callback bound to a LikesViewModel. Each call starts a new coroutine in that
 * view model's viewModelScope and returns Unit right away. Jobs in that scope are cancelled when
 * the view model is cleared. Variant 0 launches a ViewModelRefreshJob; other variants launch a
 * TrackUpVotesJob carrying the received list.
 */
package viewmodel;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import app.player.monitor.TrackPlayerStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.List;

/* Variant 0 reacts to player status changes, other variants to an updated vote list. */
public final class VoteSubscriptionCallback extends Lambda implements Function1 {
    public final int variant;
    public final LikesViewModel viewModel;

    public VoteSubscriptionCallback(LikesViewModel viewModel, int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    TrackPlayerStatus status = (TrackPlayerStatus) o;
                    LikesViewModel viewModel = this.viewModel;
                    // The default start schedules the job at once. This callback does not wait for
                    // it, so two quick calls can run two jobs side by side.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewModelRefreshJob(viewModel, null));
                    return Unit.INSTANCE;
                }
            default:
                {
                    List it = (List) o;
                    // A null list throws here, before any job is launched.
                    Intrinsics.checkNotNullParameter(it, "it");
                    LikesViewModel viewModel = this.viewModel;
                    // The list goes to TrackUpVotesJob as received.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackUpVotesJob(viewModel, it, null));
                    return Unit.INSTANCE;
                }
        }
    }
}
