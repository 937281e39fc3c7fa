/*
 * Holds the ad start time, from which ScheduledAdsLauncher measures elapsed time.
 */
package ads;

import org.joda.time.DateTime;

public final class AdTimeTracker {
    public DateTime startTime;
}
