// Stand-in for androidx.recyclerview.widget.ViewBoundsCheck (AndroidX ships it only as an AAR from
// Google's repository): the bounds a layout manager gives its visibility checks. Public here, as the
// shipped code implements the callback outside the library's package.
package androidx.recyclerview.widget;

import android.view.View;

public class ViewBoundsCheck {
    public interface Callback {
        View getChildAt(int index);

        int getParentStart();

        int getParentEnd();

        int getChildStart(View view);

        int getChildEnd(View view);
    }
}
