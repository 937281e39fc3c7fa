package factories;

import app.playback4.ConfigHolder;
import app.player.monitor.PlayerInfoStreams;
import javax.inject.Provider;

/**
 * The playback module's browse bindings (BusEventProvider's kinds); kind 0 is the cast provider's
 * autoplay settings over the player's info streams, kind 1 the radio side's view of those streams.
 */
public final class BrowseFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public BrowseFactory(Object module, Object first, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return new ConfigHolder((PlayerInfoStreams) ((Provider) first).get());
            }
            case 1: {
                // The radio side reads the same player info streams under its own binding.
                return (PlayerInfoStreams) ((Provider) first).get();
            }
            default:
                throw new IllegalStateException("BrowseFactory has no binding of kind " + kind);
        }
    }
}
