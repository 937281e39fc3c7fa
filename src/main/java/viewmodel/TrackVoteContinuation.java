/*
 * Coroutine frame for LikesViewModel.toItem, with one TrackVote slot kept across a suspension.
 * invokeSuspend records the result and re-enters toItem with this frame.
 */
package viewmodel;

import app.vote.TrackVote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class TrackVoteContinuation extends ContinuationImpl {
    public TrackVote L$0;
    public int label;
    public final LikesViewModel this$0;
    public Object result;

    public TrackVoteContinuation(LikesViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption of this frame rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.toItem(null, this);
    }
}
