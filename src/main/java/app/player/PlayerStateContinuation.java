package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state for ExpandedPlayerViewModel.bindChannelWithShow, keeping state and view model references
 * across suspension points.
 */
public final class PlayerStateContinuation extends ContinuationImpl {
    public final ExpandedPlayerViewModel source;
    public Object state;
    public ExpandedPlayerViewModel previous;
    public ExpandedPlayerViewModel owner;
    public Object result;
    public int label;

    public PlayerStateContinuation(ExpandedPlayerViewModel source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption so bindChannelWithShow picks up where it stopped.
        this.label |= Integer.MIN_VALUE;
        return this.source.bindChannelWithShow(null, null, this);
    }
}
