/*
 * Saved-state frame for MemberSessionHealthCheckManager.confirmInvalidSession while that suspend
 * method is paused. It keeps one manager reference and the resumed value. On resume, invokeSuspend
 * records the value, flags the frame and calls confirmInvalidSession again with this frame.
 */
package app.follow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionCloseContinuation extends ContinuationImpl {

    public MemberSessionHealthCheckManager closeSource;

    /**
     * Only the sign bit is touched here; the other bits are never changed in this class.
     */
    public int stateFlags;

    public Object result;

    public final MemberSessionHealthCheckManager owner;

    public SessionCloseContinuation(MemberSessionHealthCheckManager memberSessionHealthCheckManager, Continuation continuation) {
        super(continuation);
        this.owner = memberSessionHealthCheckManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.confirmInvalidSession(this);
    }
}
