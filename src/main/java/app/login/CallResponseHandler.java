package app.login;

import Re.S_2;
import Re.t_2;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Resumes a continuation from a call or task outcome; id 3 checks the body, other ids pass the raw
 * response through.
 */
public final class CallResponseHandler implements OnFailureListener, OnCanceledListener, Re.h_2 {
    public final int $r8$classId;
    public final ce.g_2 continuation;

    public CallResponseHandler(ce.h_2 cancellableContinuationImpl, int i) {
        this.$r8$classId = i;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public void e(Re.e_2 call, S_2 response) {
        switch (this.$r8$classId) {
            case 3:
                Sd.k_2.f(call, "call");
                if (response.a.h()) {
                    Object obj = response.b;
                    // A successful response with no body fails, because the declared return type
                    // does not allow null; the message names the called method.
                    if (obj == null) {
                        t_2 invocation = (t_2) t_2.class.cast(call.request().e.get(t_2.class));
                        Sd.k_2.c(invocation);
                        this.continuation.resumeWith(com.bumptech.glide.c_2.m(new Dd.g_2("Response from " + invocation.a.getName() + '.' + invocation.c.getName() + " was null but response body type was declared as non-null")));
                        break;
                    } else {
                        this.continuation.resumeWith(obj);
                        break;
                    }
                } else {
                    this.continuation.resumeWith(com.bumptech.glide.c_2.m(new Ab.n_2(response)));
                    break;
                }
            default:
                Sd.k_2.f(call, "call");
                // Passes the whole response on, so the caller must check its status itself.
                this.continuation.resumeWith(response);
                break;
        }
    }

    @Override
    public void f(Re.e_2 call, Throwable th) {
        switch (this.$r8$classId) {
            case 3:
                Sd.k_2.f(call, "call");
                this.continuation.resumeWith(com.bumptech.glide.c_2.m(th));
                break;
            default:
                Sd.k_2.f(call, "call");
                this.continuation.resumeWith(com.bumptech.glide.c_2.m(th));
                break;
        }
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        // A cancelled task resumes the caller with Cancelled, so it is never left suspended.
        com.bumptech.glide.e_2.C(this.continuation, Cancelled.INSTANCE);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        Sd.k_2.f(exc, "it");
        ErrorResult errorResult = new ErrorResult(exc);
        com.bumptech.glide.e_2.C(this.continuation, errorResult);
    }
}
