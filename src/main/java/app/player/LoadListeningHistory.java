/*
 * Wraps one loadListeningHistory call as a resumable coroutine. invoke builds a fresh instance
 * through create for the given completion and runs invokeSuspend. invokeSuspend starts the call at
 * label 0 and, if the call suspends, finishes at label 1 on resume.
 */
package app.player;

import app.model2.Track2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine ListenerAdapter launches for each track of the player's track stream: it runs
 * loadListeningHistory with that track, which ignores a null one.
 */
public final class LoadListeningHistory extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Track2 track;
    public final PlayerViewModel viewModel;

    public LoadListeningHistory(Track2 track, PlayerViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.track = track;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept; only the track and the view model are carried into the
        // copy.
        return new LoadListeningHistory(track, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadListeningHistory) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume lands in case 1 instead of loading the
                // history again.
                this.label = 1;
                if (LoadListeningHistoryKt.loadListeningHistory(viewModel, track, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume the outcome of loadListeningHistory arrives here, and a failure is
                // rethrown into the launching scope.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
