// Stand-in for androidx.appcompat.widget.DropDownListView (AndroidX ships it only from Google's
// repository): a list that hides its selection while touch drives it.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
    private final boolean hijackFocus;
    private boolean listSelectionHidden;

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
}
