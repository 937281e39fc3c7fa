/*
 * Supplies a playback-related object on each get(). Kind 0 comes from the two-argument constructor
 * and wraps a DataSource.Factory in a DataSourceFactoryHolder. Kind 1 comes from the one-argument
 * constructor and returns the value of SyncConstants.POOL cast to SyncSessionHolder.
 */
package app.di.providers;

import javax.inject.Provider;
import app.playback.DataSourceFactoryHolder;
import app.player.sync.SyncConstants;
import app.player.sync.SyncSessionHolder;
import app.playlist.ui.AppHelpers;
import com.google.android.exoplayer2.upstream.DataSource;

public final class MediaSourceFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final AppHelpers module;
    public final Provider sourceProvider;

    public MediaSourceFactory(AppHelpers module, Provider sourceProvider) {
        this.kind = 0;
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public MediaSourceFactory(AppHelpers module) {
        this.kind = 1;
        // This overload takes its source from a shared static rather than from a caller-supplied
        // provider, so kind 1 always reads SyncConstants.POOL.
        AppHelpers localTrackSkipping = SyncConstants.POOL;
        this.module = module;
        this.sourceProvider = localTrackSkipping;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                DataSource.Factory dataSourceFactory = (DataSource.Factory) this.sourceProvider.get();
                return new DataSourceFactoryHolder(dataSourceFactory);
            }
            default: {
                // The repository is handed on as it is.
                SyncSessionHolder localTrackSkippingRepository = (SyncSessionHolder) this.sourceProvider.get();
                return localTrackSkippingRepository;
            }
        }
    }
}
