/*
 * Decides whether work that asks for a metered network must wait. The tracker supplies
 * NetworkState values, and the work is held back unless the device is both connected and on a
 * metered network.
 */
package constraints;

import app.connectivity.NetworkState;
import app.di2.ConstrainedWorkSpec;
import app.work.constraints.ConstraintController;
import app.work.constraints.trackers.ConstraintTracker;

/** The metered network constraint of the constraints tracker. */
public final class NetworkRequirementController extends ConstraintController {

    public NetworkRequirementController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(ConstrainedWorkSpec workSpec) {
        // NetworkType.METERED
        return workSpec.constraints.requiredNetworkType == 4;
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // A connected but unmetered network still returns true here, so the work keeps waiting.
        return !state.isConnected || !state.isMetered;
    }
}
