package app.di3;

import javax.inject.Provider;

/**
 * The binding that needs neither a module nor another binding; one instance serves every
 * component, so it carries no per-component state. It gives the app's activity status, which the
 * member session manager (app.contentsync.BillingClient kind 8) reads.
 */
public final class SharedProvider implements Provider {
    public static final SharedProvider instance = new SharedProvider();

    private SharedProvider() {
    }

    @Override
    public final Object get() {
        return new app.lifecycle.AppActivityStatusManager();
    }
}
