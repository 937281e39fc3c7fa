// Stand-in for androidx.appcompat.widget.DropDownListView (AndroidX ships it only from Google's
// repository): a list that hides its selection while touch drives it.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
    private final boolean hijackFocus;
    private boolean listSelectionHidden;
    // Set while a hover change waits to be resolved; the drawable state is left alone till then.
    public Runnable hoverResolver;

    public DropDownListView(Context context, boolean hijackFocus) {
        super(context, null);
        this.hijackFocus = hijackFocus;
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }

    @Override
    public boolean isInTouchMode() {
        // A popup that takes the focus shows the selection only while it is not hidden.
        return (hijackFocus && listSelectionHidden) || super.isInTouchMode();
    }

    @Override
    public void drawableStateChanged() {
        if (hoverResolver != null) {
            return;
        }
        super.drawableStateChanged();
    }
}
