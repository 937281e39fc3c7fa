/*
 * Suspension state for MemberAuthService.fetchMembers. It holds the service, a list and an Outcome
 * across a suspension and re-enters fetchMembers when the coroutine resumes.
 */
package app.follow;

import app.common.Outcome;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchMembersContinuation extends ContinuationImpl {
    public MemberAuthService L$0;
    public List L$1;
    public Outcome L$2;
    public Object result;
    public int label;
    public final MemberAuthService this$0;

    public FetchMembersContinuation(MemberAuthService service, Continuation continuation) {
        super(continuation);
        this.this$0 = service;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        // Resumes fetchMembers on the owning service with this object as its continuation, so it
        // can pick up from label and the saved L$ fields.
        return this$0.fetchMembers(0L, null, this);
    }
}
