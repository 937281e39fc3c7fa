/*
 * Saved-state frame for FollowItemSync.addFollowItem across a suspension. Between resumes it holds
 * a Show, a FollowItemSync and a timestamp. invokeSuspend stores the resumed value, flags the
 * frame and re-enters addFollowItem with a null item and this frame.
 */
package app.follow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.schedule.Show;

public final class SessionPollContinuation2 extends ContinuationImpl {

    public Show pollSource;

    public FollowItemSync memberState;

    public long timestamp;

    public int stateFlags;

    public Object result;

    public final FollowItemSync owner;

    public SessionPollContinuation2(FollowItemSync followItemSync, Continuation continuation) {
        super(continuation);
        this.owner = followItemSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.addFollowItem(null, this);
    }
}
