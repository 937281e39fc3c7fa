/*
 * Combines an app lifecycle state with a track player status into one boolean: true when the app
 * is ACTIVE or the player reports it is trying to play. Each invoke builds a fresh instance
 * holding the two inputs and evaluates it at once, so the result comes back without suspending.
 */
package app.schedule;

import kotlin.Unit;

import app.lifecycle.AppLifecycleState;
import app.player.monitor.TrackPlayerStatus;

// Yields whether the app is active or the player is trying to play.
public final class ActiveCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public AppLifecycleState status;
    public TrackPlayerStatus playbackState;

    public ActiveCheckCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A null player status counts as not trying to play, so with the app not ACTIVE the result
        // is false.
        return Boolean.valueOf(this.status == AppLifecycleState.ACTIVE || (this.playbackState != null && this.playbackState.isTryingToPlay));
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A fresh instance per call means each invocation reads only its own pair of inputs; the
        // third argument must be the continuation, as the cast requires.
        ActiveCheckCoroutine activeCheckCoroutine = new ActiveCheckCoroutine(3, (kotlin.coroutines.Continuation) p3);
        activeCheckCoroutine.status = (AppLifecycleState) p1;
        activeCheckCoroutine.playbackState = (TrackPlayerStatus) p2;
        return activeCheckCoroutine.invokeSuspend(Unit.INSTANCE);
    }
}
