/*
 * A NavigationEvent carrying a ToolbarViewInfo; equality compares the whole info with a null-safe
 * equals, while the hash is taken from the info's view field alone.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import app.toolbar.ToolbarViewInfo;

public final class ToolbarViewUpdate extends NavigationEvent {
    public final ToolbarViewInfo info;

    public ToolbarViewUpdate(final ToolbarViewInfo info) {
        super();
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolbarViewUpdate)) {
            return false;
        }
        final ToolbarViewUpdate that = (ToolbarViewUpdate) other;
        return Intrinsics.areEqual(this.info, that.info);
    }

    @Override
    public int hashCode() {
        // Reads info.view, so the hash depends on that one field; info itself is never null after
        // the constructor's check.
        return this.info.view.hashCode();
    }

    @Override
    public String toString() {
        return "ToolbarViewUpdate(info=" + this.info + ")";
    }
}
