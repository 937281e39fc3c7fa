package app.di.providers;

import app.api.ApiService;
import app.concurrency.Dispatcher;
import app.dispatch.AdapterFactory;
import app.inject.InstanceProvider;
import app.media.source.MemberSessionRepositoryImpl;
import app.member.session.LocalMemberSessionDataSource;
import app.member.session.RemoteMemberSessionDataSource;
import app.member.session.SessionSources;
import app.shared.SharedInstances;
import com.facebook.internal.DataSourcesModule;

/**
 * The constructors set kind the other way round from the sibling factories: the three-argument one
 * gives kind 1, the two-argument one kind 0.
 */
public final class MemberSessionFactory implements InstanceProvider {
    // Selects which object get() builds.
    public final int kind;
    public final DataSourcesModule module;
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;

    public MemberSessionFactory(DataSourcesModule module, InstanceProvider firstProvider, InstanceProvider secondProvider) {
        this.kind = 1;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Kind 0 pairs the API provider with the shared dispatcher to build SessionSources.
     */
    public MemberSessionFactory(DataSourcesModule module, InstanceProvider firstProvider) {
        this.kind = 0;
        AdapterFactory dispatcher = SharedInstances.dispatcher;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = dispatcher;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ApiService api = (ApiService) this.firstProvider.get();
                Dispatcher ioDispatcher = (Dispatcher) this.secondProvider.get();
                return new SessionSources(api, ioDispatcher);
            }
            default: {
                LocalMemberSessionDataSource localMemberSessionDataSource = (LocalMemberSessionDataSource) this.firstProvider.get();
                // Kind 1 needs RemoteMemberSessionDataSource, which DrataDexFactory builds
                // with kind 1.
                RemoteMemberSessionDataSource remoteMemberSessionDataSource = (RemoteMemberSessionDataSource) this.secondProvider.get();
                return new MemberSessionRepositoryImpl(localMemberSessionDataSource, remoteMemberSessionDataSource);
            }
        }
    }
}
