/*
 * A NavigationEvent carrying a ToolbarTabsInfo; two updates are equal when their infos are equal,
 * and hashCode and toString both come from the info.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import app.toolbar.ToolbarTabsInfo;

public final class ToolbarTabsUpdate extends NavigationEvent {
    public final ToolbarTabsInfo info;

    public ToolbarTabsUpdate(final ToolbarTabsInfo info) {
        super();
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolbarTabsUpdate)) {
            return false;
        }
        final ToolbarTabsUpdate that = (ToolbarTabsUpdate) other;
        return Intrinsics.areEqual(this.info, that.info);
    }

    @Override
    public int hashCode() {
        // The constructor rejected a null info, so this never dereferences null.
        return this.info.hashCode();
    }

    @Override
    public String toString() {
        return "ToolbarTabsUpdate(info=" + this.info + ")";
    }
}
