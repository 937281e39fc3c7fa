/*
 * Provides either a FollowSyncPair or a RemoteMemberSessionDataSource on each get(). Kind 0 comes
 * from the three-argument constructor: it reads two TrackSource values, the channel one from the
 * first slot and the playlist one from the second, and pairs them. Kind 1 comes from the
 * two-argument constructor, which uses SharedInstances.dispatcher as its second slot; get() then
 * builds the remote member session source from an ApiService and that dispatcher.
 */
package app.di.providers;

import app.api.ApiService;
import kotlinx.coroutines.CoroutineDispatcher;
import app.dispatch.AdapterFactory;
import app.follow.FollowSyncPair;
import javax.inject.Provider;
import app.media.source.TrackSource;
import app.member.session.RemoteMemberSessionDataSource;
import app.shared.SharedInstances;
import com.facebook.internal.DataSourcesModule;

public final class DrataDexFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final DataSourcesModule module;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public DrataDexFactory(DataSourcesModule module, Provider firstProvider, Provider secondProvider) {
        this.kind = 0;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public DrataDexFactory(DataSourcesModule module, Provider firstProvider) {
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
                // Both slots are cast to the same type, so swapped providers still compile and run
                // but reach FollowSyncPair in the other order.
                TrackSource playlistDrataDexRepository = (TrackSource) this.secondProvider.get();
                return new FollowSyncPair(channelDrataDexRepository, playlistDrataDexRepository);
            }
            default: {
                ApiService api = (ApiService) this.firstProvider.get();
                CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) this.secondProvider.get();
                return new RemoteMemberSessionDataSource(api, ioDispatcher);
            }
        }
    }
}
