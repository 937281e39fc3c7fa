/*
 * Bridges Play Services task listeners and Retrofit callbacks onto one CancellableContinuation.
 * onComplete takes a finished AuthResult task and passes its user to FirebaseAuth's h method. It
 * then attaches success, cancel and failure listeners to the returned task, each resuming the same
 * continuation, so the final value comes from that second task. $r8$classId matters only on
 * cancel: 0 yields ApiResultCancelled and other values yield Cancelled. Retrofit failures are
 * thrown at the caller, while task failures arrive as ErrorResult values.
 */
package app.login;

import retrofit2.Response;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

import signin.ApiResultCancelled;

public final class TaskCompletionHandler implements OnCanceledListener, OnCompleteListener, OnFailureListener, retrofit2.Callback {
    public final int $r8$classId;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public TaskCompletionHandler(kotlinx.coroutines.CancellableContinuationImpl cancellableContinuationImpl, int i) {
        this.$r8$classId = i;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public void onResponse(retrofit2.Call call, Response response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        if (response.raw().isSuccessful()) {
            // Unlike CallResponseHandler with id 3, a successful response resumes with its body
            // even when that body is null.
            this.continuation.resumeWith(response.body());
        } else {
            this.continuation.resumeWith(kotlin.ResultKt.createFailure(new retrofit2.HttpException(response)));
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        this.continuation.resumeWith(kotlin.ResultKt.createFailure(th));
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        switch (this.$r8$classId) {
            case 0:
                this.continuation.resumeWith(ApiResultCancelled.INSTANCE);
                break;
            default:
                this.continuation.resumeWith(Cancelled.INSTANCE);
                break;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "result");
        try {
            // getResult throws if the task failed, and the cast fails for other AuthResult types;
            // both land in the catch below.
            zzx firebaseUser = ((zzr) (AuthResult) task.getResult()).a;
            // With no user in the result, no task is made and this method leaves the continuation
            // unresumed.
            Task userTask = firebaseUser != null ? FirebaseAuth.getInstance(com.google.firebase.FirebaseApp.getInstance(firebaseUser.c)).h(firebaseUser) : null;
            if (userTask != null) {
                // A Task ends in exactly one of success, failure or cancellation, so only one of
                // these three listeners resumes the shared continuation.
                userTask.addOnSuccessListener(new KeyEventMapper(new TokenCallback((kotlinx.coroutines.CancellableContinuationImpl) continuation, 0)));
            }
            if (userTask != null) {
                userTask.addOnCanceledListener(new TaskCompletionHandler((kotlinx.coroutines.CancellableContinuationImpl) continuation, 1));
            }
            if (userTask != null) {
                userTask.addOnFailureListener(new CallResponseHandler((kotlinx.coroutines.CancellableContinuationImpl) continuation, 1));
            }
        } catch (Throwable th) {
            // Any throwable from the block, including a failed task, resumes the caller with an
            // ErrorResult value instead of an exception.
            continuation.resumeWith(new ErrorResult(th));
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        ErrorResult errorResult = new ErrorResult(exc);
        this.continuation.resumeWith(errorResult);
    }
}
