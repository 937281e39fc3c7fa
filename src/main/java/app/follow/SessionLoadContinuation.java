/*
 * Saved-state frame for FollowItemSync.removeFollowItem across a suspension. Between resumes it
 * keeps a FollowItemSync, a Show and a timestamp. invokeSuspend stores the resumed value, flags
 * the frame and re-enters removeFollowItem with a null item and this frame.
 */
package app.follow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.schedule.Show;

public final class SessionLoadContinuation extends ContinuationImpl {

    public FollowItemSync loadState;

    public Show loadSource;

    public long timestamp;

    public int stateFlags;

    public Object result;

    public final FollowItemSync owner;

    public SessionLoadContinuation(FollowItemSync followItemSync, Continuation continuation) {
        super(continuation);
        this.owner = followItemSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.removeFollowItem(null, this);
    }
}
