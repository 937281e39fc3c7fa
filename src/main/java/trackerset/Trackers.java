/*
 * Groups the four trackers so they can be passed around as one value. Each field is final and set
 * once in the constructor, so callers read each tracker straight off the holder.
 */
package trackerset;

import app.work.constraints.trackers.BroadcastTracker;
import app.work.constraints.trackers.ConstraintTracker;

/** The device state trackers the work constraints follow, one of each kind. */
public final class Trackers {
    public final ConstraintTracker chargingTracker;
    /**
     * The only tracker typed as a BroadcastTracker; the other three are ConstraintTrackers.
     */
    public final BroadcastTracker batteryTracker;
    public final ConstraintTracker networkTracker;
    public final ConstraintTracker storageTracker;

    public Trackers(ConstraintTracker chargingTracker, BroadcastTracker batteryTracker, ConstraintTracker networkTracker,
            ConstraintTracker storageTracker) {
        this.chargingTracker = chargingTracker;
        this.batteryTracker = batteryTracker;
        this.networkTracker = networkTracker;
        this.storageTracker = storageTracker;
    }
}
