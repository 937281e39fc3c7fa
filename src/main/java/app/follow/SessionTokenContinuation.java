/*
 * Saved-state frame for FollowSyncPair.syncBoth while it is suspended. It keeps one FollowSyncPair
 * reference between resumes. invokeSuspend records the resumed value, flags the frame and calls
 * syncBoth again, which takes only this frame.
 */
package app.follow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionTokenContinuation extends ContinuationImpl {

    public FollowSyncPair tokenSource;

    public int stateFlags;

    public Object result;

    public final FollowSyncPair owner;

    public SessionTokenContinuation(FollowSyncPair followSyncPair, Continuation continuation) {
        super(continuation);
        this.owner = followSyncPair;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.syncBoth(this);
    }
}
