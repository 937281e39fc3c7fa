package app.member.session;

import api.trackvotes.ServiceApi;

/**
 * Groups the service API with the dispatcher used for session work.
 */
public final class SessionSources {
    public final ServiceApi playlistRepository;
    public final app.coroutines.Dispatcher scope;

    public SessionSources(ServiceApi serviceApi, app.coroutines.Dispatcher coroutineScope) {
        this.playlistRepository = serviceApi;
        this.scope = coroutineScope;
    }
}
