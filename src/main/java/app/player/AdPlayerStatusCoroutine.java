/*
 * Runs one ad status update as a resumable coroutine. invoke makes a fresh copy through create,
 * bound to the caller's completion and scope, and drives invokeSuspend. In invokeSuspend, the
 * label tells a first run from a resume after the updater suspended. The scope kept by create is
 * the one the updater is handed.
 */
package app.player;

import ads.PlaybackState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine ViewModelCallback launches for each ad playback state: it runs an
 * AdPlayerStatusUpdater for that state in the launching scope.
 */
public final class AdPlayerStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Set only by create; it is cast to CoroutineScope when the updater runs, so it must be the
     * scope the launch passed in.
     */
    public Object scope;
    public final PlayerViewModel viewModel;
    public final PlaybackState adStatus;

    public AdPlayerStatusCoroutine(PlayerViewModel viewModel, PlaybackState adStatus, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.adStatus = adStatus;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AdPlayerStatusCoroutine coroutine = new AdPlayerStatusCoroutine(viewModel, adStatus, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdPlayerStatusCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before the call, so that when the updater suspends and
                // later resumes this coroutine, the next invokeSuspend takes case 1 rather than
                // running the update twice.
                this.label = 1;
                if (new AdPlayerStatusUpdater(viewModel, adStatus).invoke((CoroutineScope) scope, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume the updater's outcome arrives here, and a failure from it is rethrown
                // into the launching scope.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
