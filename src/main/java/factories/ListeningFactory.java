package factories;

import ads.AdPlaybackWatchdogTimer;
import ads.PlaybackStateTracker;
import android.content.Context;
import app.ads.ApplicationAdsLoader;
import app.ads2.AdvertisingIdProvider;
import app.analytics.ErrorTracker;
import app.player.monitor.PlayerInfoStreams;
import app.shared.SharedInstances;
import bus.ApplicationCoroutineScope;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class ListeningFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ListeningFactory(Object module, Object first, Object second, Object third, Object fourth) {
        this.kind = 0;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ListeningFactory(Object module, Object first, Object second, Object third) {
        this.kind = 1;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = null;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The ad playback's watchdog, as the first-commit AdComponentFactory builds it: the
                // ad player's state, the player's info streams, the error tracker and the
                // application's scope.
                return new AdPlaybackWatchdogTimer((PlaybackStateTracker) ((Provider) first).get(), (PlayerInfoStreams) ((Provider) second).get(),
                        (ErrorTracker) ((Provider) third).get(), (ApplicationCoroutineScope) ((Provider) fourth).get());
            }
            case 1: {
                // The application's ads loader; it loads on the shared IO dispatcher.
                Context context = (Context) ((Provider) first).get();
                ApplicationCoroutineScope applicationScope = (ApplicationCoroutineScope) ((Provider) second).get();
                AdvertisingIdProvider adInfoProvider = (AdvertisingIdProvider) ((Provider) third).get();
                return new ApplicationAdsLoader(context, adInfoProvider, applicationScope, (CoroutineDispatcher) SharedInstances.dispatcher.get());
            }
            default:
                throw new IllegalStateException("ListeningFactory has no binding of kind " + kind);
        }
    }
}
