/*
 * Provides one of two data-layer objects per get() call. Kind 0 comes from the three-argument
 * constructor and combines a ChannelFilterRepository and a RemoteDataSource from its two slots
 * into a SkipRulesetRepository. Kind 1 comes from the two-argument constructor, which fills the
 * second slot with SharedInstances.dispatcher; get() then builds a PlaylistItemSource from an
 * ApiService and that dispatcher.
 */
package app.di.providers;

import app.api.ApiService;
import app.channels.filter.ChannelFilterRepository;
import app.channels.filter.RemoteDataSource;
import kotlinx.coroutines.CoroutineDispatcher;
import app.dispatch.AdapterFactory;
import app.followed.PlaylistItemSource;
import javax.inject.Provider;
import app.shared.SharedInstances;
import app.skip.api.SkipRulesetRepository;
import com.facebook.internal.DataSourcesModule;

public final class ChannelRepositoryFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final DataSourcesModule module;
    /**
     * firstProvider supplies the ChannelFilterRepository for kind 0 and the ApiService for kind 1.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ChannelRepositoryFactory(DataSourcesModule module, Provider firstProvider, Provider secondProvider) {
        this.kind = 0;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public ChannelRepositoryFactory(DataSourcesModule module, Provider firstProvider) {
        this.kind = 1;
        // The I/O dispatcher comes from this shared static, so callers of this overload pass only
        // the API provider.
        AdapterFactory dispatcher = SharedInstances.dispatcher;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = dispatcher;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ChannelFilterRepository remoteChannelsDataSource = (ChannelFilterRepository) this.firstProvider.get();
                RemoteDataSource localChannelsDataSource = (RemoteDataSource) this.secondProvider.get();
                return new SkipRulesetRepository(remoteChannelsDataSource, localChannelsDataSource);
            }
            default: {
                ApiService apiService = (ApiService) this.firstProvider.get();
                CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) this.secondProvider.get();
                return new PlaylistItemSource(apiService, ioDispatcher);
            }
        }
    }
}
