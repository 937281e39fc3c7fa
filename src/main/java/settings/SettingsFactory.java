package settings;

import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class SettingsFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;

    public SettingsFactory(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 29: {
                // The purchase state's bus: an unchanged state is not published again.
                return new billing.BillingClient(false);
            }
            default:
                throw new IllegalStateException("SettingsFactory has no binding of kind " + kind);
        }
    }
}
