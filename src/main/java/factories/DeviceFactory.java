package factories;

import app.player.monitor.PlayerInfoStreams;
import javax.inject.Provider;
import playback.PlaybackCoroutineScope;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class DeviceFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;

    public DeviceFactory(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return new PlaybackCoroutineScope();
            }
            case 2: {
                return new PlayerInfoStreams();
            }
            default:
                throw new IllegalStateException("DeviceFactory has no binding of kind " + kind);
        }
    }
}
