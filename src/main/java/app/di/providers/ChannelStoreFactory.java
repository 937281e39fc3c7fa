/*
 * Wraps a ChannelRepository and an I/O dispatcher in a data source, created anew on each get().
 * Kind 0 builds a ChannelStoreDataSource and any other kind builds a RemoteDataSource. Both read
 * the repository from storeProvider and the dispatcher from ioDispatcherProvider.
 */
package app.di.providers;

import app.channel2.ChannelRepository;
import app.channels.filter.ChannelStoreDataSource;
import app.channels.filter.RemoteDataSource;
import kotlinx.coroutines.CoroutineDispatcher;
import app.dispatch.AdapterFactory;
import javax.inject.Provider;
import app.shared.SharedInstances;
import com.facebook.internal.DataSourcesModule;

public final class ChannelStoreFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final DataSourcesModule module;
    public final Provider storeProvider;
    public final Provider ioDispatcherProvider;

    public ChannelStoreFactory(DataSourcesModule module, Provider storeProvider, int kind) {
        this.kind = kind;
        // Both branches store the same values, so the dispatcher slot is
        // SharedInstances.dispatcher whatever kind is passed; kind matters only in get().
        switch (kind) {
            case 1:
                AdapterFactory dispatcher = SharedInstances.dispatcher;
                this.module = module;
                this.storeProvider = storeProvider;
                this.ioDispatcherProvider = dispatcher;
                return;
            default:
                AdapterFactory dispatcher2 = SharedInstances.dispatcher;
                this.module = module;
                this.storeProvider = storeProvider;
                this.ioDispatcherProvider = dispatcher2;
                return;
        }
    }

    @Override
    public final Object get() {
        // Every kind value other than 0, not just 1, reaches the RemoteDataSource branch.
        switch (this.kind) {
            case 0: {
                ChannelRepository store = (ChannelRepository) this.storeProvider.get();
                CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) this.ioDispatcherProvider.get();
                return new ChannelStoreDataSource(store, ioDispatcher);
            }
            default: {
                ChannelRepository store = (ChannelRepository) this.storeProvider.get();
                CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) this.ioDispatcherProvider.get();
                return new RemoteDataSource(store, ioDispatcher);
            }
        }
    }
}
