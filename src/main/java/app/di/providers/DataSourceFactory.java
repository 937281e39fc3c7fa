/*
 * Builds one object from a single provider on each get(): kind 0 wraps a CastSessionHolder in a
 * ConfigHolder, and any other kind passes a Context to a new AudioOutputController.
 */
package app.di.providers;

import android.content.Context;
import javax.inject.Provider;
import app.playback.AudioOutputController;
import app.playback.CastSessionHolder;
import app.playlist.ui.AppHelpers;
import app.session.ConfigHolder;

public final class DataSourceFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final AppHelpers module;
    /**
     * One slot serves both kinds, so it must supply a CastSessionHolder for kind 0 and a Context
     * for any other kind; a mismatch fails inside get() with ClassCastException.
     */
    public final Provider provider;

    public DataSourceFactory(AppHelpers module, Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                CastSessionHolder dataSource = (CastSessionHolder) this.provider.get();
                return new ConfigHolder(dataSource);
            }
            default: {
                Context context = (Context) this.provider.get();
                return new AudioOutputController(context);
            }
        }
    }
}
