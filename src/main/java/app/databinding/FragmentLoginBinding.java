/*
 * Collects the login form's views into public final fields, so its screen and state handler share
 * one set of references. The constructor takes 13 arguments and fills 16 fields, storing each of
 * three views a second time under another name. socialButtons is kept as a FooterBinder, not as a
 * View. getRoot returns rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import bindings.FooterBinder;

/**
 * The views of the login form. The screen and its state handler read the fields and the error
 * banner under two names each (emailField and emailEditText, passwordField and passwordEditText,
 * errorMessageTextView and errorTextView); each pair holds the same view. socialButtons is the
 * included row of sign-in buttons.
 */
public final class FragmentLoginBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView emailErrorTextView;
    public final EditText emailEditText;
    /**
     * Same object as emailEditText, so text or errors set through one name show through the other.
     */
    public final EditText emailField;
    public final TextView errorTextView;
    public final TextView errorMessageTextView;
    public final RelativeLayout loadingIndicator;
    public final Button loginButton;
    public final TextView createAccountButton;
    public final TextView loginPrompt;
    public final ScrollView scrollView;
    public final TextView passwordErrorTextView;
    public final EditText passwordEditText;
    public final EditText passwordField;
    public final FooterBinder socialButtons;
    public final TextView loginWithSocialLabel;

    /**
     * Parameter order does not follow field order, and several neighbours are TextViews
     * (errorTextView and createAccountButton, loginPrompt and loginWithSocialLabel). A swap
     * therefore compiles and puts error text in the wrong view.
     */
    public FragmentLoginBinding(RelativeLayout rootView, TextView emailErrorTextView, EditText emailEditText,
                                TextView errorTextView, TextView createAccountButton, RelativeLayout loadingIndicator,
                                Button loginButton, TextView loginPrompt, TextView loginWithSocialLabel,
                                ScrollView scrollView, TextView passwordErrorTextView, EditText passwordEditText,
                                FooterBinder socialButtons) {
        this.rootView = rootView;
        this.emailErrorTextView = emailErrorTextView;
        this.emailEditText = emailEditText;
        this.emailField = emailEditText;
        this.errorTextView = errorTextView;
        // Takes the parameter errorTextView, so both names are always the same view.
        this.errorMessageTextView = errorTextView;
        this.loadingIndicator = loadingIndicator;
        this.loginButton = loginButton;
        this.createAccountButton = createAccountButton;
        this.loginPrompt = loginPrompt;
        this.loginWithSocialLabel = loginWithSocialLabel;
        this.scrollView = scrollView;
        this.passwordErrorTextView = passwordErrorTextView;
        this.passwordEditText = passwordEditText;
        this.passwordField = passwordEditText;
        this.socialButtons = socialButtons;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
