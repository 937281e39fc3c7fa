/*
 * Builds a player-side object from one provider on each get(): kind 0 wraps an ExoPlayer in an
 * AdTrackResolver, and any other kind wraps PlayerInfoStreams in a TrackPlayerHolder.
 */
package app.di.providers;

import com.google.android.exoplayer2.ExoPlayer;
import javax.inject.Provider;
import app.playback.AdTrackResolver;
import app.playback4.TrackPlayerHolder;
import app.player.monitor.PlayerInfoStreams;
import app.playlist.ui.AppHelpers;

public final class PlayerFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    /**
     * The field is typed Object, but the only constructor accepts just an AppHelpers.
     */
    public final Object module;
    public final Provider provider;

    public PlayerFactory(AppHelpers module, Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ExoPlayer exoPlayer = (ExoPlayer) this.provider.get();
                return new AdTrackResolver(exoPlayer);
            }
            default: {
                PlayerInfoStreams bus = (PlayerInfoStreams) this.provider.get();
                return new TrackPlayerHolder(bus);
            }
        }
    }
}
