package factories;

import app.playback.SourcePair;
import app.player.monitor.PlayerInfoStreams;
import javax.inject.Provider;

/**
 * The playback module's factory of the player's info streams as the component reads them (kind 0,
 * the same streams the base binding gives) and of the playlist track loader's page pair (kind 1).
 */
public final class CacheFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public CacheFactory(Object module, Object first) {
        this.kind = 0;
        this.module = module;
        this.first = first;
    }

    public CacheFactory(Object module) {
        this.kind = 1;
        this.module = module;
        this.first = null;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The player's info streams are one object, read as the stream and as the sink.
                return (PlayerInfoStreams) ((Provider) first).get();
            }
            case 1: {
                return new SourcePair();
            }
            default:
                throw new IllegalStateException("CacheFactory has no binding of kind " + kind);
        }
    }
}
