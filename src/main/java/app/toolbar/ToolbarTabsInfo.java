/*
 * Holds the tab strip for the toolbar with value equality: two holders match when their views are
 * equal, and hashCode follows the view's own hash.
 */
package app.toolbar;

import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * A screen's tab strip to be placed in the activity's toolbar.
 */
public final class ToolbarTabsInfo {
    public final TabLayout view;

    public ToolbarTabsInfo(TabLayout view) {
        // The view is never null afterwards, so hashCode and equals need no null case.
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ToolbarTabsInfo && Intrinsics.areEqual(this.view, ((ToolbarTabsInfo) other).view);
    }

    @Override
    public int hashCode() {
        return this.view.hashCode();
    }

    @Override
    public String toString() {
        return "ToolbarTabsInfo(view=" + this.view + ")";
    }
}
