/*
 * Holds the suspended state of SessionCoordinator.reAuthenticateSocial: the label, the resumed
 * result and the saved tokenSource, which outlive each suspension.
 */
package app.member.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.di2.SessionCoordinator;

public final class ThirdPartyAuthTokenContinuation extends ContinuationImpl {
    public final SessionCoordinator owner;
    public SessionCoordinator tokenSource;
    public int label;
    public Object result;

    public ThirdPartyAuthTokenContinuation(SessionCoordinator sessionCoordinator, Continuation continuation) {
        super(continuation);
        this.owner = sessionCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so reAuthenticateSocial, re-entered with this
        // frame, continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reAuthenticateSocial(null, null, this);
    }
}
