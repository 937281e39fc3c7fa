package constraints;

import android.os.Build;

import app.connectivity.NetworkState;
import app.di2.ConstrainedWorkSpec;
import app.work.constraints.ConstraintController;
import app.work.constraints.trackers.ConstraintTracker;

/**
 * The tracker-backed constraints of the constraints tracker, by type: 0 charging, 1 battery not
 * low, 2 network connected, 3 network unmetered, 4 storage not low.
 */
public final class TrackerController extends ConstraintController {
    public final int type;

    public TrackerController(ConstraintTracker tracker, int type) {
        super(tracker);
        this.type = type;
    }

    @Override
    public boolean hasConstraint(ConstrainedWorkSpec workSpec) {
        ConstrainedWorkSpec.Constraints constraints = workSpec.constraints;
        switch (type) {
            case 0:
                return constraints.charging;
            case 1:
                return constraints.batteryNotLow;
            case 2:
                // NetworkType.CONNECTED
                return constraints.requiredNetworkType == 1;
            case 3:
                // NetworkType.UNMETERED, or TEMPORARILY_UNMETERED from API 30
                return constraints.requiredNetworkType == 2
                        || (Build.VERSION.SDK_INT >= 30 && constraints.requiredNetworkType == 5);
            default:
                return constraints.storageNotLow;
        }
    }

    @Override
    public boolean isConstrained(Object value) {
        switch (type) {
            case 2: {
                NetworkState state = (NetworkState) value;
                // From API 26 a connection counts only once the system has validated it.
                if (Build.VERSION.SDK_INT >= 26) {
                    return !state.isConnected || !state.isValidated;
                }
                return !state.isConnected;
            }
            case 3: {
                NetworkState state = (NetworkState) value;
                return !state.isConnected || state.isMetered;
            }
            default:
                // The other trackers hold whether their condition holds now.
                return !((Boolean) value);
        }
    }
}
