/*
 * Holds the reset-password confirmation screen's root, its button and its text view, all found
 * elsewhere and passed in together; nothing here looks them up or checks them.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The views of the reset password confirmation layout that the screen uses. */
public final class FragmentRequestResetPasswordConfirmationBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button button;
    public final TextView textView;

    public FragmentRequestResetPasswordConfirmationBinding(RelativeLayout rootView, Button button, TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.textView = textView;
    }

    /**
     * The RelativeLayout root, returned as a plain View as ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
