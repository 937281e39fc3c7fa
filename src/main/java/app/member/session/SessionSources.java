package app.member.session;

import api.trackvotes.ServiceApi;

/**
 * Groups the service API with the dispatcher used for session work.
 */
public final class SessionSources {
    public final ServiceApi playlistRepository;
    public final kotlinx.coroutines.CoroutineDispatcher scope;

    public SessionSources(ServiceApi serviceApi, kotlinx.coroutines.CoroutineDispatcher coroutineScope) {
        this.playlistRepository = serviceApi;
        this.scope = coroutineScope;
    }
}
