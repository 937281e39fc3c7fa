/*
 * Provider that, by selector, either wraps PlayerInfoStreams in a new PlayerRepositoryHolder (0)
 * or passes on the SkipRepository from the upstream provider unchanged (any other value).
 */
package app.di.providers;

import javax.inject.Provider;

import app.playback4.PlayerRepositoryHolder;
import app.playlist.ui.AppHelpers;
import app.player.monitor.PlayerInfoStreams;
import kotlin.jvm.internal.Intrinsics;
import app.player.sync.SkipRepository;

public final class TrackSkippingProvider implements Provider {
    public final int selector;
    public final AppHelpers module;
    public final Provider provider;

    public TrackSkippingProvider(AppHelpers appHelpers, Provider provider, int selector) {
        this.selector = selector;
        this.module = appHelpers;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                PlayerInfoStreams playerInfoStreams = (PlayerInfoStreams) this.provider.get();
                AppHelpers appHelpers = this.module;
                appHelpers.getClass();
                Intrinsics.checkNotNullParameter(playerInfoStreams, "bus");
                return new PlayerRepositoryHolder(playerInfoStreams);
            default:
                SkipRepository skipRepository = (SkipRepository) this.provider.get();
                AppHelpers appHelpers2 = this.module;
                appHelpers2.getClass();
                // A null repository throws here instead of being handed on to callers.
                Intrinsics.checkNotNullParameter(skipRepository, "remoteTrackSkippingDataSourceImpl");
                // The upstream instance itself is returned, so this path keeps whatever scoping
                // the upstream provider has, unlike case 0, which builds a new holder on each
                // call.
                return skipRepository;
        }
    }
}
