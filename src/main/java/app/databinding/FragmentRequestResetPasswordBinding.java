package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of the reset-password request form. Screens read the e-mail field, the submit button
 * and the back link under two names each (emailField and emailEditText, submitButton and
 * resetPassButton, cancelButton is the back-to-login link); each pair holds the same view. The
 * form layout is what the loading state shows in the button's place.
 */
public final class FragmentRequestResetPasswordBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView backToLogin;
    public final TextView cancelButton;
    public final EditText emailEditText;
    public final EditText emailField;
    public final RelativeLayout formLayout;
    public final View loadingIndicator;
    public final Button resetPassButton;
    public final Button submitButton;
    public final TextView statusText;
    public final TextView emailErrorTextView;

    public FragmentRequestResetPasswordBinding(RelativeLayout rootView, TextView backToLogin, EditText emailEditText,
                                               RelativeLayout formLayout, Button resetPassButton, TextView statusText) {
        this.rootView = rootView;
        this.backToLogin = backToLogin;
        this.cancelButton = backToLogin;
        this.emailEditText = emailEditText;
        this.emailField = emailEditText;
        this.formLayout = formLayout;
        this.loadingIndicator = formLayout;
        this.resetPassButton = resetPassButton;
        this.submitButton = resetPassButton;
        this.statusText = statusText;
        this.emailErrorTextView = statusText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
