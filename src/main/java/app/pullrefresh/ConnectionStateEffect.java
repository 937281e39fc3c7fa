/*
 * Coroutine body that starts loading the next page when paging is enabled and its observed state
 * is idle. create copies the three captured values into a fresh instance for each launch, and
 * invoke runs that copy's invokeSuspend at once. The body never suspends, so the call returns Unit
 * after one pass.
 */
package app.pullrefresh;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import viewmodel.AcknowledgeError;
import viewmodel.IdleState;
import viewmodel.LoadNextPageJob;
import viewmodel.LoadingState;

public final class ConnectionStateEffect extends SuspendLambda implements Function2 {
    public final State $enabled$delegate;
    /**
     * This state is only read and compared with IdleState.INSTANCE. The state that gets written is
     * the view model's own.
     */
    public final State $when$iv;
    public final AcknowledgeError $viewModel;

    public ConnectionStateEffect(State state, androidx.compose.runtime.MutableState state2, AcknowledgeError acknowledgeError, Continuation continuation) {
        super(2, continuation);
        this.$enabled$delegate = state;
        this.$when$iv = state2;
        this.$viewModel = acknowledgeError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectionStateEffect(this.$enabled$delegate, (androidx.compose.runtime.MutableState) this.$when$iv, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectionStateEffect effect = (ConnectionStateEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // When enabled and idle, switch to loading and fetch the next page
        if ((Boolean) this.$enabled$delegate.getValue() && Intrinsics.areEqual(this.$when$iv.getValue(), IdleState.INSTANCE)) {
            AcknowledgeError acknowledgeError = this.$viewModel;
            // The state becomes LoadingState before the job is launched. Any later check that
            // reads the view model's state therefore no longer sees IdleState and does not launch
            // a second LoadNextPageJob while this one is pending.
            acknowledgeError.state.setValue(LoadingState.INSTANCE);
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(acknowledgeError), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadNextPageJob(acknowledgeError, false, null));
        }
        return Unit.INSTANCE;
    }
}
