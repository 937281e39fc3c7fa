/*
 * Coroutine body that returns a BaseTrackPlayer to an empty state. It marks a track change as
 * awaited and ends recovery. It then empties the queue's playlist and the ExoPlayer's media items,
 * detaches the event listener and publishes a null track to subscribers.
 */
package app.playback;

import logging.Logger2;

/**
 * Clears the player's queue and media items and detaches its event listener.
 */
public final class ClearPlayerContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final BaseTrackPlayer player;

    public ClearPlayerContinuation(BaseTrackPlayer player, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.player = player;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        return new ClearPlayerContinuation(player, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlin.coroutines.Continuation $completion = (kotlin.coroutines.Continuation) completion;
        // invoke runs a fresh instance made by create; since the body never suspends, its Unit
        // result is returned directly.
        ClearPlayerContinuation continuation = (ClearPlayerContinuation) create((kotlinx.coroutines.CoroutineScope) scope, $completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown here, before any player field changes.
        kotlin.ResultKt.throwOnFailure(result);
        BaseTrackPlayer p = player;
        p.awaitingTrackChange = true;

        Logger2 logger = p.trackLogger;
        String message = "clear";
        logger.debug(message);
        p.isRecovering = false;

        {
            com.google.android.exoplayer2.source.ConcatenatingMediaSource source = player.trackQueue.playlist;
            // The index is read first, and the call is then made while holding the playlist's
            // monitor, so code synchronizing on the same playlist cannot run alongside it.
            int i = source.E();
            synchronized (source) {
                source.F(i);
            }
        }

        p.exoPlayer.clearMediaItems();
        p.isListening = false;
        p.exoPlayer.removeListener(p.eventListener);

        // currentTrack is cleared before null is published, so a subscriber that reads the player
        // sees no current track.
        p.currentTrack = null;
        p.trackEvents.trackStream.publish(null);

        return kotlin.Unit.INSTANCE;
    }
}
