/*
 * Coroutine body that records a login tap. It reads the view model's tracker and logs a
 * Login_Tapped event whose single map entry gives the platform, finishing in one step without
 * suspending.
 */
package app.login2;

import analytics.AnalyticsTracker;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Map;

public final class SendLoginTappedAnalyticsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String platform;
    public final LoginViewModel viewModel;

    public SendLoginTappedAnalyticsCoroutine(LoginViewModel viewModel, String platform, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.platform = platform;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start builds a fresh copy bound to the same view model and platform, plus the given
        // completion.
        return new SendLoginTappedAnalyticsCoroutine(this.viewModel, this.platform, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SendLoginTappedAnalyticsCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result, so an error delivered on start ends
        // the coroutine here.
        kotlin.ResultKt.throwOnFailure(obj);
        AnalyticsTracker analyticsTracker = this.viewModel.sendLoginTappedAnalyticsUseCase;
        if (analyticsTracker != null) {
            // A null platform throws here before any event is logged.
            Intrinsics.checkNotNullParameter(this.platform, "platform");
            // For platform "email" the map is {Platform=email}.
            Map map = MapsKt.mapOf(new Pair("Platform", this.platform));
            analyticsTracker.eventLogger.logEvent("Login_Tapped", map);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sendLoginTappedAnalyticsUseCase");
        throw null;
    }
}
