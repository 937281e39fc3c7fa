/*
 * Pushes a boolean into the expanded player view model's sleep-timer state live data from a
 * coroutine; invoke creates a fresh copy through create and runs its body once with Unit.
 */
package app.player;

public final class PlayerFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final PlayerViewModel viewModel;



    /**
     * Takes the continuation first, unlike the sibling coroutines, and create keeps that argument
     * order when copying.
     */
    public PlayerFlagCoroutine(kotlin.coroutines.Continuation continuation, PlayerViewModel playerViewModel, boolean z) {
        super(2, continuation);
        this.viewModel = playerViewModel;
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlayerFlagCoroutine(continuation, this.viewModel, this.enabled);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerFlagCoroutine result = (PlayerFlagCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ((ExpandedPlayerViewModel) this.viewModel).mutableSleepTimerStateLiveData.k(this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
