package adsconfig;

import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class AdConfigFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    public AdConfigFactory(Object module, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth) {
        this.kind = 0;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The cast provider (radioCatalogProvider): the app's context, the network names
                // the cast device shows, and the player's context, state, elapsed time, autoplay
                // settings, info listener, track player and scope, in its constructor's order.
                return new app.cast.CastProvider((android.content.Context) ((Provider) first).get(), new network.NetworkNameMapper(),
                        (app.playback4.PlayerContextWatcher) ((Provider) second).get(),
                        (app.playback4.PlayerStateHolder) ((Provider) third).get(),
                        (app.playback4.PlayerRepositoryHolder) ((Provider) fourth).get(),
                        (app.playback4.ConfigHolder) ((Provider) fifth).get(),
                        (app.playback4.TrackPlayerInfoListener) ((Provider) sixth).get(),
                        (app.playback4.TrackPlayerHolder) ((Provider) seventh).get(),
                        (playback.PlaybackCoroutineScope) ((Provider) eighth).get());
            }
            default:
                throw new IllegalStateException("AdConfigFactory has no binding of kind " + kind);
        }
    }
}
