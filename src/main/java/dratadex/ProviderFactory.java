/*
 * Works as an injection provider that builds a new object on each get call from the values of two
 * underlying providers. The kind field picks what it builds: kind 0 builds a
 * RemotePlaylistDrataDexDataSource, and any other kind builds a TuneInRequestUseCase.
 */
package dratadex;

import javax.inject.Provider;

import api.trackvotes.CombinedApi;

import app.analytics.ErrorTracker;

import app.player.monitor.TuneInRequestManager;

import app.playback4.PlayerContextWatcher;
import app.playback4.TuneInRequestUseCase;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ProviderFactory(Provider firstProvider, Provider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Each branch casts the provided values to its own types. The two providers must therefore
        // match kind, or get throws ClassCastException.
        switch (this.kind) {
            case 0:
                CombinedApi apiClient = (CombinedApi) this.firstProvider.get();
                ErrorTracker errorTracker = (ErrorTracker) this.secondProvider.get();
                return new RemotePlaylistDrataDexDataSource(apiClient, errorTracker);
            default:
                PlayerContextWatcher playerContextWatcher = (PlayerContextWatcher) this.firstProvider.get();
                TuneInRequestManager playerMonitor = (TuneInRequestManager) this.secondProvider.get();
                return new TuneInRequestUseCase(playerContextWatcher, playerMonitor);
        }
    }
}
