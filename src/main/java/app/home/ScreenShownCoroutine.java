package app.home;

/**
 * Ends the loading state that showUiOrNavigate turned on, once the observers have had the screen's
 * UI state and the loading flag on the main thread.
 */
public final class ScreenShownCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseViewModel2 viewModel;
    public int label;

    public ScreenShownCoroutine(final BaseViewModel2 viewModel, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        return (kotlin.coroutines.Continuation) new ScreenShownCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((ScreenShownCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // The view model's scope runs on the main thread at once; yielding lets the
                // screen draw with the flag on before it goes off again.
                this.label = 1;
                if (kotlinx.coroutines.YieldKt.yield(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.viewModel.mutableLoading.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
