/*
 * Coroutine body the event listener launches when playback ends while the player is not playing
 * and connected; it calls the listener's onReset once. invoke builds a fresh instance through
 * create and runs invokeSuspend directly, returning Unit.
 */
package app.playback;

/**
 * Runs the listener's reset callback once playback has ended.
 */
public final class PlaybackEndedContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final TrackPlayerEventListener owner;

    public PlaybackEndedContinuation(TrackPlayerEventListener owner, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        return new PlaybackEndedContinuation(owner, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlin.coroutines.Continuation $completion = (kotlin.coroutines.Continuation) completion;
        PlaybackEndedContinuation continuation = (PlaybackEndedContinuation) create((kotlinx.coroutines.CoroutineScope) scope, $completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before the callback runs; an exception thrown by onReset
        // propagates out of invokeSuspend.
        kotlin.ResultKt.throwOnFailure(result);
        owner.onReset.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
