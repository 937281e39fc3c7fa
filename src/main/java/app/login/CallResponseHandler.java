/*
 * Adapts Retrofit call callbacks and Google Play Services task listeners onto one Kotlin
 * CancellableContinuation, so a suspended caller resumes with a value or a failure. $r8$classId
 * picks the Retrofit behaviour. With 3, onResponse unwraps the body and turns non-2xx statuses
 * into HttpException; with any other value it hands back the Response itself. Task cancellation
 * and task failure arrive as plain values (Cancelled.INSTANCE, ErrorResult) rather than being
 * thrown, so callers must check the result type. An instance should see only one terminal
 * callback, because a CancellableContinuationImpl rejects a second resume.
 */
package app.login;

import retrofit2.Response;
import retrofit2.Invocation;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

public final class CallResponseHandler implements OnFailureListener, OnCanceledListener, retrofit2.Callback {
    public final int $r8$classId;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public CallResponseHandler(kotlinx.coroutines.CancellableContinuationImpl cancellableContinuationImpl, int i) {
        this.$r8$classId = i;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public void onResponse(retrofit2.Call call, Response response) {
        switch (this.$r8$classId) {
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                // OkHttp counts 200 to 299 as successful, so a 204 reply with no body reaches the
                // null branch below.
                if (response.raw().isSuccessful()) {
                    Object obj = response.body();
                    if (obj == null) {
                        // The Invocation tag supplies the service interface and method names for
                        // the message. checkNotNull throws out of this callback if the request
                        // carries no such tag.
                        Invocation invocation = (Invocation) Invocation.class.cast(call.request().getTags$okhttp().get(Invocation.class));
                        kotlin.jvm.internal.Intrinsics.checkNotNull(invocation);
                        this.continuation.resumeWith(kotlin.ResultKt.createFailure(new kotlin.KotlinNullPointerException("Response from " + invocation.service().getName() + '.' + invocation.method().getName() + " was null but response body type was declared as non-null")));
                        break;
                    } else {
                        this.continuation.resumeWith(obj);
                        break;
                    }
                } else {
                    // A 404 or 500 becomes an HttpException that keeps the Response, so the caller
                    // can still read the status and error body.
                    this.continuation.resumeWith(kotlin.ResultKt.createFailure(new retrofit2.HttpException(response)));
                    break;
                }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                this.continuation.resumeWith(response);
                break;
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable th) {
        switch (this.$r8$classId) {
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                this.continuation.resumeWith(kotlin.ResultKt.createFailure(th));
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                this.continuation.resumeWith(kotlin.ResultKt.createFailure(th));
                break;
        }
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        this.continuation.resumeWith(Cancelled.INSTANCE);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        ErrorResult errorResult = new ErrorResult(exc);
        this.continuation.resumeWith(errorResult);
    }
}
