package app.startup;

import app.analytics.CleverTapTracker;
import app.analytics.ErrorTracker;
import app.analytics.FirebaseTracker;
import app.follow.MemberSessionStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * The trackers that carry the signed-in member's id: crash reporting, push analytics and
 * analytics. Each member session change in the holder hands the new id to all three (the startup
 * task collects the holder's sessions into ActionRunner kind 14).
 */
public final class StartupAnalytics {
    public final ErrorTracker errorTracker;
    public final CleverTapTracker cleverTapTracker;
    public final FirebaseTracker firebaseTracker;
    public final MemberSessionStore holder;

    public StartupAnalytics(ErrorTracker errorTracker, CleverTapTracker cleverTapTracker, FirebaseTracker firebaseTracker,
            MemberSessionStore holder) {
        Intrinsics.checkNotNullParameter(errorTracker, "errorTracker");
        Intrinsics.checkNotNullParameter(cleverTapTracker, "cleverTapTracker");
        Intrinsics.checkNotNullParameter(firebaseTracker, "firebaseTracker");
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.errorTracker = errorTracker;
        this.cleverTapTracker = cleverTapTracker;
        this.firebaseTracker = firebaseTracker;
        this.holder = holder;
    }
}
