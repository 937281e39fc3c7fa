package app.playback4;

import kotlin.jvm.internal.Intrinsics;
import pingrepo.PingRepository;

/**
 * Holds the ping repository; the constructor rejects null.
 */
public final class PingRegistrar {
    public final PingRepository pingRepository;

    public PingRegistrar(PingRepository pingRepository) {
        Intrinsics.checkNotNullParameter(pingRepository, "pingRepository");
        this.pingRepository = pingRepository;
    }
}
