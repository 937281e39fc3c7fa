package playercontext;

import javax.inject.Provider;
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
            case 7:
            case 8:
            case 9: {
                // The premium status (7), the member session manager (8) and the performance
                // reporting (9) are built by the component's provider of these kinds in
                // app.contentsync.BillingClient, over the same module and providers.
                return new app.contentsync.BillingClient(module, first, second, third, fourth, kind).get();
            }
            case 10: {
                // The offline context and show list stay providers: nothing reads them off the store
                // yet, and their bindings are not written.
                return new OfflineStore(((Provider) first).get(), second, third);
            }
            default:
                throw new IllegalStateException("PlayerContextFactory has no binding of kind " + kind);
        }
    }
}
