package factories;

import api.trackvotes.CombinedApi;
import app.member.session.RemoteMemberSessionDataSource;
import app.shared.SharedInstances;
import engine.EngineState;
import kotlinx.coroutines.CoroutineDispatcher;
import app.media.source.TrackSource;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class RadioFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;

    public RadioFactory(Object module, Object first) {
        this.kind = 0;
        this.module = module;
        this.first = first;
        this.second = null;
    }

    public RadioFactory(Object module, Object first, Object second) {
        this.kind = 1;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The member session's server side, as DrataDexFactory kind 1 builds it: the API
                // on the shared IO dispatcher.
                CombinedApi api = (CombinedApi) ((Provider) first).get();
                CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) SharedInstances.dispatcher.get();
                return new RemoteMemberSessionDataSource(api, ioDispatcher);
            }
            case 1: {
                return new EngineState((TrackSource) ((Provider) first).get(), (TrackSource) ((Provider) second).get());
            }
            default:
                throw new IllegalStateException("RadioFactory has no binding of kind " + kind);
        }
    }
}
