package viewmodel;

import Dd.Unit;

import androidx.lifecycle.ViewModelKt;

import ce.A_2;

import app.player.monitor.TrackPlayerStatus;

import Sd.Intrinsics;
import Sd.Lambda;

import Rd.Function1;

import java.util.List;

/* Variant 0 reacts to player status changes, other variants to an updated vote list. */
public final class VoteSubscriptionCallback extends Lambda implements Function1 {
    /**
     * The variant is fixed at construction; every value except 0 is treated as a vote list.
     */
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
                    // The status value is not passed on; the job receives only the view model.
                    A_2.w(ViewModelKt.getViewModelScope(viewModel), null, 0, new PlayerStatusUpdateJob(viewModel, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List it = (List) o;
                    Intrinsics.f(it, "it");
                    LikesViewModel viewModel = this.viewModel;
                    // The list is handed to the job exactly as received, without copying.
                    A_2.w(ViewModelKt.getViewModelScope(viewModel), null, 0, new TrackUpVotesJob(viewModel, it, null), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
