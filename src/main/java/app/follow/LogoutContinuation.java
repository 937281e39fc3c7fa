/*
 * Suspension state for MemberAuthService.logout, where only the service itself is saved, as L$0.
 */
package app.follow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {
    public MemberAuthService L$0;
    public Object result;
    public int label;
    public final MemberAuthService this$0;

    public LogoutContinuation(MemberAuthService service, Continuation continuation) {
        super(continuation);
        this.this$0 = service;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        // logout takes no other arguments, so resuming needs just this continuation, whose result
        // field holds the value it was resumed with.
        return this$0.logout(this);
    }
}
