package home;

import app.home.MainViewModel;
import app.player.slide.PlayerSlideRequest;

/**
 * Hands a player slide request heard on the request stream to the activity, which observes the
 * view model's request and slides the player; the request is set on the main thread, where the
 * view model's scope runs.
 */
public final class HandleSlideRequestCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final PlayerSlideRequest request;
    public int label;

    public HandleSlideRequestCoroutine(final MainViewModel viewModel, final PlayerSlideRequest request, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        return new HandleSlideRequestCoroutine(this.viewModel, this.request, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((HandleSlideRequestCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.playerSlideRequest.setValue(this.request);
        return kotlin.Unit.INSTANCE;
    }
}
