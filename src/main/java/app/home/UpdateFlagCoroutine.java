/*
 * Coroutine body that hands its captured enabled flag to the view model's ratingLiveData through k
 * and finishes at once with Unit, never suspending. ViewModelLambda launches it in the view
 * model's scope.
 */
package app.home;

public final class UpdateFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final boolean enabled;

    public UpdateFlagCoroutine(final kotlin.coroutines.Continuation completion, final MainViewModel viewModel, final boolean enabled) {
        super(2, completion);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        final UpdateFlagCoroutine coroutine = new UpdateFlagCoroutine(completion, this.viewModel, this.enabled);
        return (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // Builds a fresh copy bound to the given completion, keeping the same view model and flag,
        // and runs its body at once with Unit.
        return ((UpdateFlagCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before ratingLiveData is touched.
        kotlin.ResultKt.throwOnFailure((result));
        this.viewModel.ratingLiveData.k(this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
