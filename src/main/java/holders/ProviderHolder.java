package holders;

import app.analytics.ErrorTracker;
import app.playback4.GetRoutineForPlaylistUseCase;
import app.playback4.PlayerContextHolder;
import app.playback4.PlayerContextWatcher;
import app.playback4.SetPlayerContextUseCase;
import app.session.PlaylistTrackLoader;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class ProviderHolder implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object first;
    public final Object second;

    public ProviderHolder(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ProviderHolder(Object first) {
        this.kind = 4;
        this.first = first;
        this.second = null;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 2: {
                // The playlist's routine from the playlist track loader, failures reported to the
                // error tracker: the second part of the tracks-for-context use case that the
                // component's ActionRouter kind 0 is built over (the first-commit PlaybackFactory
                // kind 0 takes the same four parts).
                return new GetRoutineForPlaylistUseCase((PlaylistTrackLoader) ((Provider) first).get(), (ErrorTracker) ((Provider) second).get());
            }
            case 3: {
                // The player context's reader and writer together, the fourth part of that use case.
                return new PlayerContextHolder((PlayerContextWatcher) ((Provider) first).get(), (SetPlayerContextUseCase) ((Provider) second).get());
            }
            case 4: {
                // The member's data preferences on the server, over the API and read on the IO
                // dispatcher as the component's data preferences manager reads them: the lookup
                // module's source (ServiceProvider kind 16) that its curators read (BusProviderFactory kind 0).
                return new app.preferences.sync.DataPreferencesRemoteSource((api.trackvotes.DataPreferencesApi) ((Provider) first).get(), kotlinx.coroutines.Dispatchers.getIO());
            }
            default:
                throw new IllegalStateException("ProviderHolder has no binding of kind " + kind);
        }
    }
}
