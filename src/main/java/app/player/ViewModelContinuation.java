/*
 * Holds the state of PlayerViewModel.handleTrackStatus across suspensions, keeping the
 * TrackPlayerStatus and the ad PlaybackState at hand. Resuming calls handleTrackStatus again with
 * this object.
 */
package app.player;

import ads.PlaybackState;
import app.player.monitor.TrackPlayerStatus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public final PlayerViewModel viewModel;
    public TrackPlayerStatus status;
    public PlaybackState playbackState;
    public Object result;
    public int label;

    public ViewModelContinuation(PlayerViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleTrackStatus(this);
    }
}
