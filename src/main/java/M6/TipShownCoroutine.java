/*
 * Runs the expand-player tip's mark-seen call as a resumable coroutine body. invoke makes a fresh
 * instance through create and starts it with Unit, and invokeSuspend steps through its states by
 * label.
 */
package M6;

import app.player.MarkExpandPlayerTipSeenKt;
import app.player.ViewModelState;

/**
 * The expand-player tip is on screen: its view model's mark-seen use case stores that it was
 * shown, so it is not shown again.
 */
public final class TipShownCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ViewModelState viewModel;
    /**
     * The resume point: 0 before the mark-seen call, 1 once the call has been made.
     */
    public int label;

    public TipShownCoroutine(final ViewModelState viewModel, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        // A new instance per start gives each run its own label; the value argument is not used.
        return new TipShownCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((TipShownCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension reaches case 1 instead of
                // calling again.
                this.label = 1;
                if (MarkExpandPlayerTipSeenKt.markExpandPlayerTipSeen(this.viewModel, this) == suspended) {
                    // Returning the marker parks this body until the call resumes it.
                    return suspended;
                }
                break;
            case 1:
                // On resumption, rethrows the call's failure if it carried one.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
