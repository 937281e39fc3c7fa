/*
 * Suspension state for MemberSessionHealthCheckManager.checkMemberSession. It keeps the manager
 * and a Mutex across a suspension so the check can continue where it paused.
 */
package app.follow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class HealthCheckContinuation extends ContinuationImpl {
    public MemberSessionHealthCheckManager L$0;
    public Mutex L$1;
    public Object result;
    public int label;
    public final MemberSessionHealthCheckManager this$0;

    public HealthCheckContinuation(MemberSessionHealthCheckManager manager, Continuation continuation) {
        super(continuation);
        this.this$0 = manager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        // checkMemberSession is static and takes the manager explicitly, so this$0 is passed as
        // its first argument along with this continuation.
        return MemberSessionHealthCheckManager.checkMemberSession(this$0, this);
    }
}
