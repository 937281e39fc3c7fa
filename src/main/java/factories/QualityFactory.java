package factories;

import api.trackvotes.CombinedApi;
import app.media.source.MemberSessionRepositoryImpl;
import app.member.session.LocalMemberSessionDataSource;
import app.member.session.RemoteMemberSessionDataSource;
import app.member.session.SessionSources;
import app.shared.SharedInstances;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class QualityFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;

    public QualityFactory(Object module, Object first, Object second) {
        this.kind = 0;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    public QualityFactory(Object module, Object first) {
        this.kind = 1;
        this.module = module;
        this.first = first;
        this.second = null;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The member session store, as MemberSessionFactory kind 1 builds it: the session
                // kept on the device and the server's side of it.
                LocalMemberSessionDataSource localMemberSessionDataSource = (LocalMemberSessionDataSource) ((Provider) first).get();
                RemoteMemberSessionDataSource remoteMemberSessionDataSource = (RemoteMemberSessionDataSource) ((Provider) second).get();
                return new MemberSessionRepositoryImpl(localMemberSessionDataSource, remoteMemberSessionDataSource);
            }
            case 1: {
                // The session calls, as MemberSessionFactory kind 0 builds them: the API on the
                // shared IO dispatcher.
                CombinedApi api = (CombinedApi) ((Provider) first).get();
                CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) SharedInstances.dispatcher.get();
                return new SessionSources(api, ioDispatcher);
            }
            default:
                throw new IllegalStateException("QualityFactory has no binding of kind " + kind);
        }
    }
}
