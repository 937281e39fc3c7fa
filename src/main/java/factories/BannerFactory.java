package factories;

import ads.AdPlayerWrapper;
import app.playback.BaseTrackPlayer;
import javax.inject.Provider;
import kotlinx.coroutines.Dispatchers;

/**
 * The download module's banner bindings; kind 0 is the ad player over the track player.
 */
public final class BannerFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public BannerFactory(Object module, Object first, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The ad player drives the track player, which runs on the main thread.
                return new AdPlayerWrapper((BaseTrackPlayer) ((Provider) first).get(), Dispatchers.getMain());
            }
            default:
                throw new IllegalStateException("BannerFactory has no binding of kind " + kind);
        }
    }
}
