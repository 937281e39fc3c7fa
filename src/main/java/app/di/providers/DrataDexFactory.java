package app.di.providers;

import app.api.ApiService;
import app.concurrency.Dispatcher;
import app.dispatch.AdapterFactory;
import app.follow.FollowSyncPair;
import app.inject.InstanceProvider;
import app.media.source.TrackSource;
import app.member.session.RemoteMemberSessionDataSource;
import app.shared.SharedInstances;
import com.facebook.internal.DataSourcesModule;

/**
 * Kind 0 combines two TrackSource providers; kind 1, with the shared dispatcher, builds
 * RemoteMemberSessionDataSource.
 */
public final class DrataDexFactory implements InstanceProvider {
    // Selects which object get() builds.
    public final int kind;
    public final DataSourcesModule module;
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;

    public DrataDexFactory(DataSourcesModule module, InstanceProvider firstProvider, InstanceProvider secondProvider) {
        this.kind = 0;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public DrataDexFactory(DataSourcesModule module, InstanceProvider firstProvider) {
        this.kind = 1;
        AdapterFactory dispatcher = SharedInstances.dispatcher;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = dispatcher;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                TrackSource channelDrataDexRepository = (TrackSource) this.firstProvider.get();
                // Both slots are cast to the same type, so swapping the two providers still
                // compiles and runs but crosses the two roles.
                TrackSource playlistDrataDexRepository = (TrackSource) this.secondProvider.get();
                return new FollowSyncPair(channelDrataDexRepository, playlistDrataDexRepository);
            }
            default: {
                ApiService api = (ApiService) this.firstProvider.get();
                Dispatcher ioDispatcher = (Dispatcher) this.secondProvider.get();
                return new RemoteMemberSessionDataSource(api, ioDispatcher);
            }
        }
    }
}
