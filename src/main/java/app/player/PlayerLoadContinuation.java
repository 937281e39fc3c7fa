/*
 * Keeps the state of updatePlaylistFollow for an ExpandedPlayerViewModel across suspensions, and
 * resumes it by calling updatePlaylistFollow with null and this continuation.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerLoadContinuation extends ContinuationImpl {
    public final ExpandedPlayerViewModel viewModel;
    public ExpandedPlayerViewModel owner;
    public ExpandedPlayerViewModel target;
    public Object result;
    public int label;

    public PlayerLoadContinuation(ExpandedPlayerViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit distinguishes a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updatePlaylistFollow(null, this);
    }
}
