/*
 * Registers the view model's player slide listener with the request stream once and completes at
 * once, without suspending. From then on the listener, not this coroutine, receives the requests.
 */
package home;

import app.home.MainViewModel;

import billing.BillingClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * Joins the view model to the player slide requests that screens publish; the view model removes
 * the same listener when it is cleared, so the stream does not keep it alive.
 */
public final class ObservePlayerSlideCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public int label;

    public ObservePlayerSlideCoroutine(final MainViewModel viewModel, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        return new ObservePlayerSlideCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((ObservePlayerSlideCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The body never suspends, so label 0 is the only valid state, and any resume throws.
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        kotlin.ResultKt.throwOnFailure(result);
        final BillingClient stream = this.viewModel.playerSlideRequestStream;
        // If the stream property was never injected, launching fails with an exception that names
        // playerSlideRequestStream.
        if (stream == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerSlideRequestStream");
            throw null;
        }
        // Each launch calls add again, so the coroutine should be launched once per view model.
        stream.add(this.viewModel.getPlayerSlideListener());
        return kotlin.Unit.INSTANCE;
    }
}
