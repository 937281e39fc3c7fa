/*
 * Provides member session objects on each get(). Unlike ChannelRepositoryFactory and
 * DrataDexFactory, the three-argument constructor here sets kind 1 and the two-argument one sets
 * kind 0. Kind 0 builds a SessionSources from an ApiService and SharedInstances.dispatcher. Kind 1
 * combines a LocalMemberSessionDataSource and a RemoteMemberSessionDataSource into a
 * MemberSessionRepositoryImpl.
 */
package app.di.providers;

import app.api.ApiService;
import kotlinx.coroutines.CoroutineDispatcher;
import app.dispatch.AdapterFactory;
import javax.inject.Provider;
import app.media.source.MemberSessionRepositoryImpl;
import app.member.session.LocalMemberSessionDataSource;
import app.member.session.RemoteMemberSessionDataSource;
import app.member.session.SessionSources;
import app.shared.SharedInstances;
import com.facebook.internal.DataSourcesModule;

public final class MemberSessionFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final DataSourcesModule module;
    /**
     * firstProvider yields an ApiService for kind 0 and the LocalMemberSessionDataSource for kind
     * 1.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;

    public MemberSessionFactory(DataSourcesModule module, Provider firstProvider, Provider secondProvider) {
        this.kind = 1;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public MemberSessionFactory(DataSourcesModule module, Provider firstProvider) {
        this.kind = 0;
        // Only kind 0 uses this shared dispatcher, and get() casts it to CoroutineDispatcher.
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
                CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) this.secondProvider.get();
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
