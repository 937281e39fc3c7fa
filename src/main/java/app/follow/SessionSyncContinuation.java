/*
 * Saved-state frame for FollowItemSync.isFollowingItem while it is suspended. Between resumes it
 * keeps only a Show. invokeSuspend stores the resumed value, flags the frame and re-enters
 * isFollowingItem with null and this frame.
 */
package app.follow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.schedule.Show;

public final class SessionSyncContinuation extends ContinuationImpl {

    public Show syncSource;

    public int stateFlags;

    public Object result;

    public final FollowItemSync owner;

    public SessionSyncContinuation(FollowItemSync followItemSync, Continuation continuation) {
        super(continuation);
        this.owner = followItemSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.isFollowingItem(null, this);
    }
}
