// Stand-in for androidx.appcompat.widget.ListPopupWindow (AndroidX ships it only from Google's
// repository): the drop-down list it shows, which its selection listener un-hides.
package androidx.appcompat.widget;

import android.content.Context;

public class ListPopupWindow {
    public DropDownListView mDropDownList;

    public ListPopupWindow(Context context) {
        mDropDownList = new DropDownListView(context, false);
    }
}
