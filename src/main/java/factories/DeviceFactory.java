package factories;

import app.player.monitor.PlayerInfoStreams;
import javax.inject.Provider;
import playback.PlaybackCoroutineScope;
import syncing.SyncState;

/**
 * The playback module's factory of the objects that need nothing to be built: the playback
 * coroutine scope (kind 0), the sync state (kind 1) and the player's info streams (kind 2). The
 * component wraps each in a single-instance provider.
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
            case 1: {
                return new SyncState();
            }
            case 2: {
                return new PlayerInfoStreams();
            }
            default:
                throw new IllegalStateException("DeviceFactory has no binding of kind " + kind);
        }
    }
}
