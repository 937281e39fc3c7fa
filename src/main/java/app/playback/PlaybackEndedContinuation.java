package app.playback;

/**
 * Runs the listener's reset callback once playback has ended.
 */
public final class PlaybackEndedContinuation extends Kd.i_2 implements Rd.e_2 {

    public final TrackPlayerEventListener owner;

    public PlaybackEndedContinuation(TrackPlayerEventListener owner, Id.e_2 $completion) {
        super(2, $completion);
        this.owner = owner;
    }

    @Override
    public final Id.e_2 create(Object value, Id.e_2 $completion) {
        return new PlaybackEndedContinuation(owner, $completion);
    }

    /**
     * Each call builds a fresh continuation and does not keep the scope argument. The body returns
     * without suspending, so onReset has run by the time invoke returns.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        Id.e_2 $completion = (Id.e_2) completion;
        PlaybackEndedContinuation continuation = (PlaybackEndedContinuation) create((ce.z_2) scope, $completion);
        Dd.D_2 unit = Dd.D_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Jd.a_2 suspended = Jd.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.u(result);
        owner.onReset.invoke();
        return Dd.D_2.a;
    }
}
