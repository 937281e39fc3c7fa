/*
 * Suspension state for MemberAuthService.login, holding the service, the AuthRequest and a
 * MemberAccount between suspension points.
 */
package app.follow;

import app.auth.AuthRequest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public MemberAuthService L$0;
    public AuthRequest L$1;
    public MemberAccount L$2;
    public Object result;
    public int label;
    public final MemberAuthService this$0;

    public LoginContinuation(MemberAuthService service, Continuation continuation) {
        super(continuation);
        this.this$0 = service;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        // Resuming calls login again on the same service with this object, whose result, label and
        // L$ fields carry the state forward.
        return this$0.login(null, this);
    }
}
