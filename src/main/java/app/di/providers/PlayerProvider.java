/*
 * Provider that builds, by selector, either a SimplePlayer from a freshly configured PlayerBuilder
 * (0) or a TrackPlayerInfoListener on the PlayerInfoStreams (any other value). It takes its one
 * input from the upstream provider on each get and returns a new instance every time.
 */
package app.di.providers;

import javax.inject.Provider;

import media.PlayerBuilder;
import media.SimplePlayer;

import util.Checks;

import android.content.Context;

import app.playback4.TrackPlayerInfoListener;
import app.playlist.ui.AppHelpers;
import app.player.monitor.PlayerInfoStreams;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerProvider implements Provider {
    public final int selector;
    public final AppHelpers module;
    public final Provider provider;

    public PlayerProvider(AppHelpers appHelpers, Provider provider, int selector) {
        this.selector = selector;
        this.module = appHelpers;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                Context context = (Context) this.provider.get();
                AppHelpers appHelpers = this.module;
                // getClass on module only makes a null module fail; the module is not otherwise
                // used.
                appHelpers.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                PlayerBuilder exoPlayerBuilder = new PlayerBuilder(context);
                // Both checks pass because the builder was just created; buildCalled is set true
                // only after mode is set, before SimplePlayer is made from the builder.
                Checks.checkState(true ^ exoPlayerBuilder.buildCalled);
                exoPlayerBuilder.mode = 2;
                Checks.checkState(true ^ exoPlayerBuilder.buildCalled);
                exoPlayerBuilder.buildCalled = true;
                return new SimplePlayer(exoPlayerBuilder);
            default:
                // Any selector other than 0 leads here and casts the upstream value to
                // PlayerInfoStreams.
                PlayerInfoStreams playerInfoStreams = (PlayerInfoStreams) this.provider.get();
                AppHelpers appHelpers2 = this.module;
                appHelpers2.getClass();
                Intrinsics.checkNotNullParameter(playerInfoStreams, "bus");
                return new TrackPlayerInfoListener(playerInfoStreams);
        }
    }
}
