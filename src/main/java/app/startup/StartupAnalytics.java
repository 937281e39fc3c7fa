package app.startup;

import app.analytics.CleverTapTracker;
import app.analytics.ErrorTracker;
import app.analytics.FirebaseTracker;

import kotlin.jvm.internal.Intrinsics;

/**
 * The trackers that carry the signed-in member's id: crash reporting, push analytics and
 * analytics. Each member session change hands the new id to all three.
 */
public final class StartupAnalytics {
    public final ErrorTracker errorTracker;
    public final CleverTapTracker cleverTapTracker;
    public final FirebaseTracker firebaseTracker;

    public StartupAnalytics(ErrorTracker errorTracker, CleverTapTracker cleverTapTracker, FirebaseTracker firebaseTracker) {
        Intrinsics.checkNotNullParameter(errorTracker, "errorTracker");
        Intrinsics.checkNotNullParameter(cleverTapTracker, "cleverTapTracker");
        Intrinsics.checkNotNullParameter(firebaseTracker, "firebaseTracker");
        this.errorTracker = errorTracker;
        this.cleverTapTracker = cleverTapTracker;
        this.firebaseTracker = firebaseTracker;
    }
}
