/*
 * One-argument function that resumes a suspended coroutine. Kind 0 reads a Firebase token result
 * and resumes with SuccessResult or Cancelled, and every other kind resumes with Unit. Both
 * branches return Unit.
 */
package app.login;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.google.firebase.auth.GetTokenResult;

public final class TokenCallback extends Lambda implements Function1 {
    // 0 resumes with the token result; any other value resumes with Unit.
    public final int kind;
    /**
     * Each invoke resumes this continuation. A CancellableContinuation rejects a second
     * resumption, so each instance may fire only once.
     */
    public final CancellableContinuation continuation;

    public TokenCallback(CancellableContinuationImpl continuation, int kind) {
        super(1);
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String token = ((GetTokenResult) obj).getToken();
                CancellableContinuation continuation = this.continuation;
                // A missing token resumes the caller with Cancelled rather than an error, so
                // callers must handle Cancelled as a normal outcome.
                if (token != null) {
                    continuation.resumeWith(new SuccessResult(token));
                } else {
                    continuation.resumeWith(Cancelled.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                this.continuation.resumeWith(unit);
                return unit;
            }
        }
    }
}
