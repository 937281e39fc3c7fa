/*
 * Coroutine frame for LikesViewModel.getPlayableState. It has slots for a view model, a
 * ShowEpisodeTrackVote and a boolean kept across a suspension. invokeSuspend records the result
 * and resumes getPlayableState with this frame.
 */
package viewmodel;

import app.vote.ShowEpisodeTrackVote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class VoteUpdateContinuation extends ContinuationImpl {
    public LikesViewModel L$0;
    public ShowEpisodeTrackVote L$1;
    public boolean Z$0;
    public int label;
    public final LikesViewModel this$0;
    public Object result;

    public VoteUpdateContinuation(LikesViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption of this frame rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getPlayableState(null, this);
    }
}
