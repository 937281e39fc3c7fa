/*
 * Holds the sign-up methods screen's root, its checkbox and its text view, all passed in by
 * whoever looked them up; no lookup or check happens here.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The views of the sign-up methods layout that the screen uses. */
public final class FragmentSignupMethodsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CheckBox checkBox;
    public final TextView textView;

    public FragmentSignupMethodsBinding(RelativeLayout rootView, CheckBox checkBox, TextView textView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    /**
     * The root that ViewBinding hands out to attach the layout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
