/*
 * Keeps the CombinedApi and coroutine dispatcher it is given, as final fields named
 * playlistRepository and scope.
 */
package app.member.session;

import api.trackvotes.CombinedApi;

public final class SessionSources {
    public final CombinedApi playlistRepository;
    public final kotlinx.coroutines.CoroutineDispatcher scope;

    public SessionSources(CombinedApi serviceApi, kotlinx.coroutines.CoroutineDispatcher coroutineScope) {
        this.playlistRepository = serviceApi;
        this.scope = coroutineScope;
    }
}
