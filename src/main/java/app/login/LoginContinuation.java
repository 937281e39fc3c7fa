/*
 * Suspension frame for GoogleSignIn2.signIn, keeping a pending repository reference, the last
 * resume value and the step label between resumptions.
 */
package app.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoginContinuation extends ContinuationImpl {
    public GoogleSignIn2 pendingRepository;
    public Object result;
    public int label;
    public final GoogleSignIn2 repository;

    public LoginContinuation(GoogleSignIn2 repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption before signIn is re-entered with a null argument and
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.signIn(null, this);
    }
}
