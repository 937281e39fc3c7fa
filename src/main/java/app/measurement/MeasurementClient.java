/*
 * Wraps the platform MeasurementManager so that its callback-based requests can be awaited as
 * Kotlin suspend calls. The constructor looks up the manager once through the system service and
 * keeps it for every later request. getMeasurementApiStatus, registerSource and registerTrigger
 * all follow the same steps. Each builds a cancellable continuation from the caller's continuation
 * and passes the manager call a direct executor plus a ContinuationCallback that wraps that
 * continuation. It then returns whatever getResult gives back, which is the suspension marker
 * until the callback resumes the caller.
 */
package app.measurement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.provider.MeasurementApi;

import kotlin.jvm.internal.Intrinsics;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import kotlinx.coroutines.CancellableContinuationImpl;

import app.outcome.ContinuationCallback;

public final class MeasurementClient {

    /**
     * Set once in the constructor and shared by the request methods that reach the platform.
     */
    public final MeasurementManager measurementManager;

    public MeasurementClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getSystemService is given the class object from MeasurementApi and returns an untyped
        // object. A null result fails the check on the next line before anything is stored.
        Object systemService = context.getSystemService(MeasurementApi.getMeasurementManagerClass());
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
        MeasurementManager mMeasurementManager = MeasurementApi.asMeasurementManager(systemService);
        Intrinsics.checkNotNullParameter(mMeasurementManager, "mMeasurementManager");
        this.measurementManager = mMeasurementManager;
    }

    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        MeasurementApi.newDeletionRequestBuilder();
        throw null;
    }

    public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
        // Intercepting the caller's continuation lets the resume run on the caller's dispatcher.
        // initCancellability must run before the continuation is handed to the callback, so that
        // cancelling the coroutine is tracked.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        // Runnable::run as executor runs the callback on whatever thread the platform delivers it
        // on, with no extra hop.
        MeasurementApi.getMeasurementApiStatus(this.measurementManager, Runnable::run, new ContinuationCallback(cancellableContinuationImpl));
        // getResult yields COROUTINE_SUSPENDED while the callback has not fired yet, or the value
        // at once if it already has. Either one is returned unchanged.
        Object result = cancellableContinuationImpl.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        MeasurementApi.registerSource(this.measurementManager, uri, inputEvent, Runnable::run, new ContinuationCallback(cancellableContinuationImpl));
        Object result = cancellableContinuationImpl.getResult();
        // The suspension marker must pass through untouched so the coroutine machinery waits for
        // the callback. A result that is already complete is replaced by Unit, because the caller
        // expects no value.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        // Same steps as registerSource, but with no input event passed along.
        MeasurementApi.registerTrigger(this.measurementManager, uri, Runnable::run, new ContinuationCallback(cancellableContinuationImpl));
        Object result = cancellableContinuationImpl.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object registerWebSource(WebSourceRegistrationRequest webSourceRegistrationRequest, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        MeasurementApi.newWebSourceRequestBuilder();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRegistrationRequest webTriggerRegistrationRequest, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        MeasurementApi.newWebTriggerRequestBuilder();
        throw null;
    }
}
