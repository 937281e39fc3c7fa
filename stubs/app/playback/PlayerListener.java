// Stand-in for ExoPlayer's MediaPeriodQueue (package-private in com.google.android.exoplayer2,
// served only as an AAR), under the name its callers use: the periods the player holds open, which
// it reports to the analytics collector each time they change.
package app.playback;

import app.analytics.AnalyticsCollector;

public final class PlayerListener {
    public final AnalyticsCollector collector;

    public PlayerListener(AnalyticsCollector collector) {
        this.collector = collector;
    }
}
