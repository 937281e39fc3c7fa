package dratadex;

import Cd.a_2;

import api.ApiClient;

import app.analytics.ErrorTracker;

import player.PlayerMonitor;

import app.playback4.PlayerContextWatcher;
import app.playback4.TuneInRequestUseCase;

/**
 * A provider with two dependencies: kind 0 builds the playlist history source, and any other value
 * builds TuneInRequestUseCase.
 */
public final class ProviderFactory implements a_2 {
    public final int kind;
    public final a_2 firstProvider;
    public final a_2 secondProvider;

    public ProviderFactory(a_2 firstProvider, a_2 secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // The provider order has to match kind, or the casts below throw ClassCastException.
        switch (this.kind) {
            case 0:
                ApiClient apiClient = (ApiClient) this.firstProvider.get();
                ErrorTracker errorTracker = (ErrorTracker) this.secondProvider.get();
                return new RemotePlaylistDrataDexDataSource(apiClient, errorTracker);
            default:
                PlayerContextWatcher playerContextWatcher = (PlayerContextWatcher) this.firstProvider.get();
                PlayerMonitor playerMonitor = (PlayerMonitor) this.secondProvider.get();
                return new TuneInRequestUseCase(playerContextWatcher, playerMonitor);
        }
    }
}
