/*
 * Holds the suspended state of UnfollowShowUseCase.relink: its label, the resumed result and the
 * saved flow reference, which outlive each suspension so relink can pick up where it stopped.
 */
package app.member.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.core3.UnfollowShowUseCase;

public final class ThirdPartyAuthFlowContinuation extends ContinuationImpl {
    public final UnfollowShowUseCase owner;
    public UnfollowShowUseCase flow;
    public int label;
    public Object result;

    public ThirdPartyAuthFlowContinuation(UnfollowShowUseCase unfollowShowUseCase, Continuation continuation) {
        super(continuation);
        this.owner = unfollowShowUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the re-entered relink tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.relink(null, null, null, this);
    }
}
