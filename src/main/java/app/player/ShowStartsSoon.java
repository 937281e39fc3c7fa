/*
 * UI state meaning that a reminder for an upcoming show is pending. It is compared, hashed and
 * printed through its non-null info.
 */
package app.player;

import app.schedule.UpcomingEventReminderInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ShowStartsSoon extends PlayerUiState {
    public final UpcomingEventReminderInfo info;

    public ShowStartsSoon(UpcomingEventReminderInfo info) {
        super();
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowStartsSoon)) return false;
        ShowStartsSoon other = (ShowStartsSoon) o;

        if (!Intrinsics.areEqual(this.info, other.info)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // info is checked for null in the constructor, so this call cannot meet a null.
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowStartsSoon(info=" + this.info + ")";
    }
}
