package app.playback4;

import kotlin.jvm.internal.Intrinsics;
import pingrepo.PingRepository;

/**
 * Holds the ping repository; the constructor rejects null.
 */
public final class PingRegistrar {
    public final PingRepository pingRepository;
    // A track due to start at a time plays from the time passed since then, on this clock.
    public final app.timing.Clock clock;

    public PingRegistrar(PingRepository pingRepository) {
        Intrinsics.checkNotNullParameter(pingRepository, "pingRepository");
        this.pingRepository = pingRepository;
        this.clock = new app.timing.Clock();
    }

    // The component hands the finder the clock the skip limits and the performance checkpoints
    // read (the show list binding).
    public PingRegistrar(app.timing.Clock clock) {
        this.pingRepository = null;
        this.clock = clock;
    }
}
