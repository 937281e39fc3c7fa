package shows;

import app.paging.UpcomingEventsRepositoryImpl;
import app.playlist.ui.AppHelpers;
import app.schedule.ScheduledEventManager;
import app.timing.Clock;
import bus.ApplicationCoroutineScope;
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
                // The upcoming module's scheduled events (the presenter's detail view model, the
                // scheduled preferences and the provider context read it): the upcoming events and
                // the clock it was given. The module makes the scope its jobs run in, a scope of
                // the application's kind, as the first-commit modules make their repositories'
                // scopes. The engine module's binding of this form has no reader yet.
                if (module instanceof AppHelpers) {
                    return new ScheduledEventManager((UpcomingEventsRepositoryImpl) ((Provider) first).get(),
                            (Clock) ((Provider) second).get(), new ApplicationCoroutineScope());
                }
                throw new IllegalStateException("ShowFollowFactory has no binding of kind " + kind + " for this module");
            }
            default:
                throw new IllegalStateException("ShowFollowFactory has no binding of kind " + kind);
        }
    }
}
