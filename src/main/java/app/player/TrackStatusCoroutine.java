/*
 * Wraps one trackPlayerStatus call as a resumable coroutine. invoke copies the captured view model
 * and status into a new instance bound to the given completion. invokeSuspend runs the call once
 * and returns the suspension marker when the call pauses.
 */
package app.player;

import app.player.monitor.TrackPlayerStatus;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine ListenerAdapter launches for each status of the player's status stream: it runs
 * trackPlayerStatus with that status; a null status is passed on as it is.
 */
public final class TrackStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PlayerViewModel viewModel;
    public final TrackPlayerStatus status;

    public TrackStatusCoroutine(PlayerViewModel viewModel, TrackPlayerStatus status, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.status = status;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TrackStatusCoroutine(viewModel, status, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TrackStatusCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Setting the label to 1 first means that once trackPlayerStatus resumes this
                // coroutine, invokeSuspend only checks the outcome instead of handling the status
                // a second time.
                this.label = 1;
                if (TrackPlayerStatusKt.trackPlayerStatus(viewModel, status, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed with the call's outcome; an exception from it is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Only labels 0 and 1 exist, so any other value is a misuse of the coroutine and
                // fails at once.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
