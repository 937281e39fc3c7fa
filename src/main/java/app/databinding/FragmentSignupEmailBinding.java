package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of the e-mail sign-up form. The fields and the password's error line are read under
 * two names by different screens (emailField and emailEditText, errorTextView and
 * signupPasswordErrorTextView); each pair holds the same view.
 */
public final class FragmentSignupEmailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText emailField;
    public final EditText emailEditText;
    public final EditText passwordField;
    public final EditText passwordEditText;
    public final EditText passwordInput;
    public final CheckBox checkBox;
    public final TextView showPasswordButton;
    public final Button signupButton;
    public final TextView signupEmailErrorTextView;
    public final RelativeLayout signupLoadingIndicator;
    public final TextView signupPasswordErrorTextView;
    public final TextView errorTextView;
    // The form's last text view, the help link under it, which opens the contact form.
    public final TextView helpButton;

    public FragmentSignupEmailBinding(LinearLayout rootView, EditText emailField, EditText passwordField,
                                      CheckBox checkBox, TextView showPasswordButton, Button signupButton,
                                      TextView signupEmailErrorTextView, RelativeLayout signupLoadingIndicator,
                                      TextView signupPasswordErrorTextView, TextView footer) {
        this.rootView = rootView;
        this.emailField = emailField;
        this.emailEditText = emailField;
        this.passwordField = passwordField;
        this.passwordEditText = passwordField;
        this.passwordInput = passwordField;
        this.checkBox = checkBox;
        this.showPasswordButton = showPasswordButton;
        this.signupButton = signupButton;
        this.signupEmailErrorTextView = signupEmailErrorTextView;
        this.signupLoadingIndicator = signupLoadingIndicator;
        this.signupPasswordErrorTextView = signupPasswordErrorTextView;
        this.errorTextView = signupPasswordErrorTextView;
        this.helpButton = footer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
