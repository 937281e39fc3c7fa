package app.playback;

import logging.Logger2;

/**
 * Clears the player's queue and media items and detaches its event listener.
 */
public final class ClearPlayerContinuation extends Kd.i_2 implements Rd.e_2 {

    public final BaseTrackPlayer player;

    public ClearPlayerContinuation(BaseTrackPlayer player, Id.e_2 $completion) {
        super(2, $completion);
        this.player = player;
    }

    @Override
    public final Id.e_2 create(Object value, Id.e_2 $completion) {
        return new ClearPlayerContinuation(player, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Id.e_2 $completion = (Id.e_2) completion;
        ClearPlayerContinuation continuation = (ClearPlayerContinuation) create((ce.z_2) scope, $completion);
        Dd.D_2 unit = Dd.D_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    /**
     * Order: the flags first, then the queue's media source, then the player's items, then the
     * listener. currentTrack and the published state are nulled last.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Jd.a_2 suspended = Jd.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.u(result);
        BaseTrackPlayer p = player;
        p.awaitingTrackChange = true;

        Logger2 logger = p.trackLogger;
        String message = "clear";
        logger.debug(message);
        p.isRecovering = false;

        {
            com.google.android.exoplayer2.source.ConcatenatingMediaSource source = player.trackQueue.mediaSource;
            int i = source.E();
            synchronized (source) {
                source.F(i);
            }
        }

        p.exoPlayer.clearMediaItems();
        p.isListening = false;
        // Detaching eventListener after the clear stops further player callbacks from reaching it.
        p.exoPlayer.removeListener(p.eventListener);

        p.currentTrack = null;
        p.trackEvents.state.b(null);

        return Dd.D_2.a;
    }
}
