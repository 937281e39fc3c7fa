package factories;

import ads.AdPlayerWrapper;
import app.playback.BaseTrackPlayer;
import app.prefs.StorageDelegate;
import com.obrezo.data.ads.GeneratedUuidRepositoryImpl;
import javax.inject.Provider;
import kotlinx.coroutines.Dispatchers;

/**
 * The download module's banner bindings (TrackRepositoryProvider's kinds); kind 0 is the ad player
 * over the track player, kind 1 the store of the uuid the ad requests carry, kept in the app's
 * key-value store.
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
            case 1: {
                return new GeneratedUuidRepositoryImpl((StorageDelegate) ((Provider) first).get());
            }
            default:
                throw new IllegalStateException("BannerFactory has no binding of kind " + kind);
        }
    }
}
