package shows;

import channels.FollowedChannelsRepository;
import engine.EngineEvents;
import javax.inject.Provider;
import kotlin.coroutines.Continuation;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class ShowScheduleFactory implements Provider, FollowedChannelsRepository {
    // Selects which object get() builds.
    public final int kind;
    public final Object first;
    public final Object second;

    public ShowScheduleFactory(int kind, Object module, Object first) {
        this.kind = kind;
        this.first = first;
        this.second = null;
    }

    public ShowScheduleFactory(Object first, Object second) {
        this.kind = 30;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                throw new IllegalStateException("ShowScheduleFactory has no binding of kind " + kind);
        }
    }

    /**
     * Built from the engine's events and the error tracker (kind 30), this is the followed-channels
     * use case: the member's followed channels, a failure tracked before it is handed on.
     */
    @Override
    public final Object getFollowedChannels(Continuation continuation) {
        EngineEvents engineEvents = (EngineEvents) first;
        return new app.core2.ProviderFactory(engineEvents.followedChannels, (app.analytics.ErrorTracker) second)
                .invoke(continuation);
    }
}
