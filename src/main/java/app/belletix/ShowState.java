/*
 * Wraps one Show for the list that ApplyBelleTixAction publishes. Two states are equal when their
 * shows are equal, and toString and hashCode add a reminder flag that is fixed at false.
 */
package app.belletix;

import app.schedule.Show;
import kotlin.jvm.internal.Intrinsics;

public final class ShowState {
    public final Show show;
    public ShowState(Show show) {
        // A null show is rejected here, which hashCode relies on.
        Intrinsics.checkNotNullParameter(show, "show");
        this.show = show;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        // The same reference returns true; otherwise only a ShowState with an equal show matches.
        if (this != object) {
            if (!(object instanceof ShowState)) {
                result = false;
            } else {
                ShowState other = (ShowState) object;
                if (!Intrinsics.areEqual(this.show, other.show)) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // isReminderOn is always false
        return this.show.hashCode() * 31 + 1237;
    }

    @Override
    public final String toString() {
        return "ShowState(show=" + this.show + ", isReminderOn=false)";
    }
}
