// Stand-in for AndroidX core's ContinuationOutcomeReceiver (androidx.core.os, behind
// Continuation.asOutcomeReceiver()): the platform OutcomeReceiver that resumes a suspended caller
// once, with the result or the error. Under its caller's name.
package app.outcome;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ContinuationCallback extends AtomicBoolean implements OutcomeReceiver<Object, Throwable> {
    private final Continuation<Object> continuation;

    public ContinuationCallback(Continuation<Object> continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        // Only the first outcome resumes the caller; a second one would resume it twice.
        if (compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    @Override
    public String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
