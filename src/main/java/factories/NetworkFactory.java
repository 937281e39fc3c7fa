package factories;

import app.channel2.ChannelRepository;
import app.channels.filter.RemoteDataSource;
import app.channels.filter.SkipService;
import javax.inject.Provider;
import kotlinx.coroutines.Dispatchers;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class NetworkFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public NetworkFactory(Object module, Object first, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The channel lookups over the stored channels, run off the main thread.
                return new SkipService((ChannelRepository) ((Provider) first).get(), Dispatchers.getIO());
            }
            case 1: {
                // The channel filters stored in the same channels database.
                return new RemoteDataSource((ChannelRepository) ((Provider) first).get(), Dispatchers.getIO());
            }
            default:
                throw new IllegalStateException("NetworkFactory has no binding of kind " + kind);
        }
    }
}
