package factories;

import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class IdentityFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;

    public IdentityFactory(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // A value stream that tells its listeners only of changed values, as the player
                // context module's first-commit twin (app.di.providers.FlagProvider) builds its
                // kind 0; the module's other twin (app.di.providers.ConfigProvider) holds the
                // local track votes that HistoryFactory kind 0 gives.
                return new billing.BillingClient(false);
            }
            case 1: {
                // The holder through which the screens hand the player the views its reminder
                // sheets anchor to (FlagProvider's other kind).
                return new app.player3.AnchorContainer();
            }
            default:
                throw new IllegalStateException("IdentityFactory has no binding of kind " + kind);
        }
    }
}
