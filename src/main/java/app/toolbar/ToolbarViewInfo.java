package app.toolbar;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * A screen's own view (such as the quality spinner) to be placed in the activity's toolbar.
 */
public final class ToolbarViewInfo {
    public final View view;

    public ToolbarViewInfo(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ToolbarViewInfo && Intrinsics.areEqual(this.view, ((ToolbarViewInfo) other).view);
    }

    @Override
    public int hashCode() {
        return this.view.hashCode();
    }

    @Override
    public String toString() {
        return "ToolbarViewInfo(view=" + this.view + ")";
    }
}
