// Stand-in for AndroidX core's ContinuationOutcomeReceiver (androidx.core.os, behind
// Continuation.asOutcomeReceiver()): the platform OutcomeReceiver that resumes a suspended caller
// once, with the result or the error. Under its caller's name.
package app.outcome;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ContinuationCallback<R, E extends Throwable> extends AtomicBoolean implements OutcomeReceiver<R, E> {
    private final Continuation<? super R> continuation;

    public ContinuationCallback(Continuation<? super R> continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public void onResult(R result) {
        // Only the first outcome resumes the caller; a second one would resume it twice.
        if (compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(E error) {
        if (compareAndSet(false, true)) {
            ((Continuation<Object>) continuation).resumeWith(ResultKt.createFailure(error));
        }
    }

    @Override
    public String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
