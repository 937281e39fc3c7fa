/*
 * One controller class serving several work constraints, chosen by constraintType: hasConstraint
 * tells whether a work spec asks for the constraint, and isConstrained tells whether the tracker's
 * latest value currently blocks it. Both switches must agree on what each type number means.
 */
package app.work.constraints;

import android.os.Build;

import app.di2.ConstrainedWorkSpec;

import app.connectivity.NetworkState;

import kotlin.jvm.internal.Intrinsics;

public final class ConstraintTypeController extends ConstraintController {
    public final int constraintType;

    public ConstraintTypeController(app.work.constraints.trackers.ConstraintTracker constraintTracker, int constraintType) {
        super(constraintTracker);
        this.constraintType = constraintType;
    }

    @Override // app.work.constraints.ConstraintController
    public boolean hasConstraint(ConstrainedWorkSpec workSpec) {
        // Types 0 and 1 read the battery and storage flags, 2 and 3 test requiredNetworkType, and
        // every other value falls back to the charging flag.
        switch (this.constraintType) {
            case 0:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.batteryNotLow;
            case 1:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.storageNotLow;
            case 2:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiredNetworkType == 2;
            case 3:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                // Type 3 also accepts requiredNetworkType 6, but only on SDK 30 and newer.
                if (workSpec.constraints.requiredNetworkType == 3 || Build.VERSION.SDK_INT >= 30 && workSpec.constraints.requiredNetworkType == 6) {
                    return true;
                }
                return false;
            default:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.charging;
        }
    }

    @Override // app.work.constraints.ConstraintController
    public boolean isConstrained(Object obj) {
        boolean satisfied = true;
        // Types 2 and 3 expect a NetworkState from the tracker and every other type a Boolean; a
        // value of the wrong kind fails the cast.
        switch (this.constraintType) {
            case 2:
                NetworkState value = (NetworkState) obj;
                Intrinsics.checkNotNullParameter(value, "value");
                // From SDK 26 the network must be both connected and validated; older versions
                // only require a connection.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (!value.isConnected || !value.isValidated) {
                        satisfied = false;
                    }
                    return !satisfied;
                } else if (!value.isConnected) {
                    return true;
                }
                return false;
            case 3:
                NetworkState value2 = (NetworkState) obj;
                Intrinsics.checkNotNullParameter(value2, "value");
                // Blocked when offline or metered: a connected, metered network sets satisfied to
                // false, so this returns true.
                if (!value2.isConnected || value2.isMetered) {
                    satisfied = false;
                }
                return !satisfied;
            default:
                // A false tracker value means the condition is not met, so the work counts as
                // constrained.
                return !((Boolean) obj).booleanValue();
        }
    }
}
