/*
 * Saved-state frame for the static MemberSessionHealthCheckManager.checkAndConfirm while it is
 * suspended. Between resumes it keeps an untyped source object, a SessionCheckState and a kotlinx
 * Mutex. invokeSuspend stores the resumed value, flags the frame and calls checkAndConfirm again,
 * passing the owner, null and this frame.
 */
package app.follow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionOpenContinuation extends ContinuationImpl {

    public Object openSource;

    public SessionCheckState tokenHolder;

    public kotlinx.coroutines.sync.Mutex channelHolder;

    public int stateFlags;

    public Object result;

    public final MemberSessionHealthCheckManager owner;

    public SessionOpenContinuation(MemberSessionHealthCheckManager memberSessionHealthCheckManager, Continuation continuation) {
        super(continuation);
        this.owner = memberSessionHealthCheckManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return MemberSessionHealthCheckManager.checkAndConfirm(owner, null, this);
    }
}
