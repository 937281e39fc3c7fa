package factories;

import api.trackvotes.CombinedApi;
import app.curator.CuratorRepository;
import app.follow.Follow;
import app.follow.FollowSync;
import app.follow.MemberSessionManager;
import app.shared.SharedInstances;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class JobFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;

    public JobFactory(Object module, Object first, Object second) {
        this.kind = 0;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    public JobFactory(Object module, Object first) {
        this.kind = 1;
        this.module = module;
        this.first = first;
        this.second = null;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The followed playlists' sync for the member in session, as the first-commit
                // FollowedPlaylistProvider builds it from the same two bindings.
                return new FollowSync((Follow) ((Provider) first).get(), (MemberSessionManager) ((Provider) second).get());
            }
            case 1: {
                // The curators' playlists over the API, on the shared IO dispatcher.
                return new CuratorRepository((CombinedApi) ((Provider) first).get(), (CoroutineDispatcher) SharedInstances.dispatcher.get());
            }
            default:
                throw new IllegalStateException("JobFactory has no binding of kind " + kind);
        }
    }
}
