package factories;

import app.analytics.ErrorTracker;
import app.analytics.FirebaseTracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import javax.inject.Provider;

/**
 * The task module's analytics bindings (AnalyticsProvider's kinds); kind 0 is the error tracker
 * that the use cases report failures to, kind 1 the event tracker over the default Firebase app's
 * analytics.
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
            case 1: {
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
                return new FirebaseTracker(analytics);
            }
            default:
                throw new IllegalStateException("AnalyticsFactory has no binding of kind " + kind);
        }
    }
}
