/*
 * Holds one SessionEventLogger in a public final field for callers to read, refusing null when the
 * object is built.
 */
package app.analytics.holder;

import app.analytics.SessionEventLogger;

import kotlin.jvm.internal.Intrinsics;

/* The variant only selects the parameter name reported by the null check. */
public final class AnalyticsTracker {
    public final SessionEventLogger analytics;

    public AnalyticsTracker(SessionEventLogger analytics, int variant) {
        switch (variant) {
            case 1:
                // A null logger throws here, before the field is assigned, so no constructed
                // tracker holds null.
                Intrinsics.checkNotNullParameter(analytics, "generalAnalytics");
                this.analytics = analytics;
                return;
            default:
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                this.analytics = analytics;
                return;
        }
    }
}
