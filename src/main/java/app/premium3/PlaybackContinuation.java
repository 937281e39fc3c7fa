/*
 * Keeps the paused progress of ForwardingAdapter.hasEnabledItems. Only the resume step in label
 * and the delivered value in result are needed, and resuming re-enters hasEnabledItems with this
 * object.
 */
package app.premium3;

import app.playback4.ForwardingAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ForwardingAdapter owner;

    public PlaybackContinuation(ForwardingAdapter forwardingAdapter, Continuation continuation) {
        super(continuation);
        this.owner = forwardingAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasEnabledItems(this);
    }
}
