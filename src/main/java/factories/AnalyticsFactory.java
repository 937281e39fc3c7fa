package factories;

import app.analytics.ErrorTracker;
import javax.inject.Provider;

/**
 * The task module's analytics bindings; kind 0 is the error tracker that the use cases report
 * failures to.
 */
public final class AnalyticsFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;

    public AnalyticsFactory(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return new ErrorTracker();
            }
            default:
                throw new IllegalStateException("AnalyticsFactory has no binding of kind " + kind);
        }
    }
}
