package factories;

import app.player.sync.SkipRepository;
import app.player.monitor.PlayerInfoStreams;
import app.playback4.PlayerRepositoryHolder;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class SleepTimerFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public SleepTimerFactory(Object module, Object first, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The cast provider's elapsed-time repository over the player's info streams, as
                // the first-commit TrackSkippingProvider builds this module's kind 0.
                return new PlayerRepositoryHolder((PlayerInfoStreams) ((Provider) first).get());
            }
            case 1: {
                // The remote track skipping source handed on as the skip repository
                // (TrackSkippingProvider's other kind).
                return (SkipRepository) ((Provider) first).get();
            }
            default:
                throw new IllegalStateException("SleepTimerFactory has no binding of kind " + kind);
        }
    }
}
