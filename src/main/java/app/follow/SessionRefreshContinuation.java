/*
 * Saved-state frame for FollowSync.removeFollow across a suspension. Between resumes it keeps a
 * Playlist, a FollowSync and a timestamp. invokeSuspend records the resumed value, flags the frame
 * and calls removeFollow again with null and this frame.
 */
package app.follow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import catalog.Playlist;

public final class SessionRefreshContinuation extends ContinuationImpl {

    public Playlist sessionHolder;

    public FollowSync outerState;

    public long timestamp;

    public int stateFlags;

    public Object result;

    public final FollowSync owner;

    public SessionRefreshContinuation(FollowSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.removeFollow(null, this);
    }
}
