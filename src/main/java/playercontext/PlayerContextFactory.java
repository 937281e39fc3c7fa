package playercontext;

import javax.inject.Provider;
import app.premium.billing.PremiumStatusManager;
import app.prefs.StorageDelegate;
import app.timing.Clock;
import bradezo.BradeZoRepository;
import bus.ApplicationCoroutineScope;
import offline.OfflineStore;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class PlayerContextFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PlayerContextFactory(Object module, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public PlayerContextFactory(Object module, Object first, Object second, Object third) {
        this.kind = 10;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = null;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 7: {
                // The premium status: the member's subscriptions, the store the last status is kept
                // in, the clock its checks are timed by and the application's scope.
                return new PremiumStatusManager((BradeZoRepository) ((Provider) first).get(), (StorageDelegate) ((Provider) second).get(),
                        (Clock) ((Provider) third).get(), (ApplicationCoroutineScope) ((Provider) fourth).get());
            }
            case 10: {
                return new OfflineStore(((Provider) first).get(), ((Provider) second).get(), ((Provider) third).get());
            }
            default:
                throw new IllegalStateException("PlayerContextFactory has no binding of kind " + kind);
        }
    }
}
