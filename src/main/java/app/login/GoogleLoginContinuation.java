/*
 * Suspension frame for GoogleSignIn2.firebaseAuthWithGoogle, keeping the account, the credential,
 * the last resume value and the step label between resumptions.
 */
package app.login;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.GoogleAuthCredential;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class GoogleLoginContinuation extends ContinuationImpl {
    public GoogleSignInAccount account;
    public GoogleAuthCredential credential;
    public Object result;
    public int label;
    public final GoogleSignIn2 repository;

    public GoogleLoginContinuation(GoogleSignIn2 repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption, and the lower bits still hold the step, before
        // firebaseAuthWithGoogle is re-entered with a null argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.firebaseAuthWithGoogle(null, this);
    }
}
