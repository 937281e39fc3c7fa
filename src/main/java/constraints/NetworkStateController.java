package constraints;

import android.os.Build;

import app.connectivity.NetworkState;
import app.di2.ConstrainedWorkSpec;
import app.work.constraints.ConstraintController;
import app.work.constraints.trackers.ConstraintTracker;

/** The not-roaming network constraint of the constraints tracker. */
public final class NetworkStateController extends ConstraintController {

    public NetworkStateController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(ConstrainedWorkSpec workSpec) {
        // NetworkType.NOT_ROAMING
        return workSpec.constraints.requiredNetworkType == 3;
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // Below API 24 the roaming state can't be read: a connection is enough.
        if (Build.VERSION.SDK_INT < 24) {
            return !state.isConnected;
        }
        return !state.isConnected || !state.isNotRoaming;
    }
}
