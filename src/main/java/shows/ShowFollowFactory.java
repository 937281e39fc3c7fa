package shows;

import app.paging.UpcomingEventsRepositoryImpl;
import app.schedule.ScheduledEventManager;
import app.shared.SharedInstances;
import app.timing.Clock;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class ShowFollowFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;
    public final Object third;

    public ShowFollowFactory(Object module, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ShowFollowFactory(Object module, Object first, Object second) {
        this.kind = 30;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 30: {
                // The scheduled events of the channel on air: the upcoming events against the clock
                // (ShowListFactory kind 26), timed in the application's coroutine scope.
                return new ScheduledEventManager((UpcomingEventsRepositoryImpl) ((Provider) first).get(),
                        (Clock) ((Provider) second).get(), (CoroutineScope) SharedInstances.scheduler.get());
            }
            default:
                throw new IllegalStateException("ShowFollowFactory has no binding of kind " + kind);
        }
    }
}
