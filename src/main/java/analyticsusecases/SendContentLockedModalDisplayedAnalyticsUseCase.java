package analyticsusecases;

import analytics.AnalyticsTracker;

/**
 * Reports that the content-locked dialog was shown; the dialog sends the event through the
 * analytics it holds (kind 0 is the dialog's form).
 */
public final class SendContentLockedModalDisplayedAnalyticsUseCase {
    public final AnalyticsTracker analytics;
    public final int kind;

    public SendContentLockedModalDisplayedAnalyticsUseCase(AnalyticsTracker analytics, int kind) {
        this.analytics = analytics;
        this.kind = kind;
    }
}
