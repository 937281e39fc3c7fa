/*
 * Updates LoginFragment's loading indicators and error views from the states it observes. The int
 * type chosen at construction picks the stream: 0 handles LoginUiState from email and password
 * login, and any other value handles ProviderAuthState from Google and Facebook sign-in. In both
 * streams, success clears every spinner and a new attempt clears earlier errors. An error scrolls
 * the form to the top, hides the login prompt and shows a message in errorTextView. Each call
 * returns Unit, as a Kotlin one-argument lambda does.
 */
package app.fragment.factory;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.databinding.FragmentLoginBinding;

import app.login2.FieldError;
import app.login2.LoginError;
import app.login2.LoginIdle;
import app.login2.LoginSuccess;
import app.login2.LoginUiState;

import auth.social.FacebookLoading;
import auth.social.GoogleLoading;
import auth.social.ProviderAuthError;
import auth.social.ProviderAuthState;
import auth.social.ProviderAuthStopped;
import auth.social.ProviderAuthSuccess;

import com.obrezo.app.ui.auth.login.LoginFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class LoginStateHandler extends Lambda implements Function1 {
    /**
     * 0 selects the LoginUiState branch; every other value selects the ProviderAuthState branch.
     */
    public final int type;
    public final LoginFragment fragment;

    public LoginStateHandler(LoginFragment loginFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LoginFragment loginFragment = this.fragment;
        switch (this.type) {
            case 0:
                LoginUiState loginUiState = (LoginUiState) obj;
                // A null emission throws here rather than being ignored, so the observed source
                // must only carry non-null states.
                Intrinsics.checkNotNull(loginUiState);
                KProperty[] kPropertyArr = LoginFragment.bindingProperties;
                loginFragment.getClass();
                // Success turns off the email, Google and Facebook indicators together, whichever
                // of them was showing.
                if (loginUiState instanceof LoginSuccess) {
                    loginFragment.setLoading(false);
                    loginFragment.setGoogleLoading(false);
                    loginFragment.setFacebookLoading(false);
                } else {
                    // LoginIdle is handled as an attempt in progress: earlier errors are cleared
                    // and the email login spinner is shown.
                    if (loginUiState.equals(LoginIdle.INSTANCE)) {
                        loginFragment.clearErrors();
                        loginFragment.setLoading(true);
                    } else if (loginUiState instanceof LoginError) {
                        loginFragment.setLoading(false);
                    } else if (loginUiState instanceof FieldError) {
                        // Each flag is applied on its own. For example, FieldError(true, false)
                        // shows the email message and hides the password message, and hiding also
                        // clears that view's text so no stale message remains.
                        FieldError fieldError = (FieldError) loginUiState;
                        FragmentLoginBinding binding3 = loginFragment.getBinding();
                        if (fieldError.emailEmpty) {
                            binding3.emailErrorTextView.setText(loginFragment.getString(2132082967));
                            View textView = binding3.emailErrorTextView;
                            Intrinsics.checkNotNullExpressionValue(textView, "emailErrorTextView");
                            textView.setVisibility(0);
                        } else {
                            binding3.emailErrorTextView.setText((CharSequence) null);
                            View textView2 = binding3.emailErrorTextView;
                            Intrinsics.checkNotNullExpressionValue(textView2, "emailErrorTextView");
                            textView2.setVisibility(8);
                        }
                        if (fieldError.passwordEmpty) {
                            binding3.passwordErrorTextView.setText(loginFragment.getString(2132083455));
                            View textView3 = binding3.passwordErrorTextView;
                            Intrinsics.checkNotNullExpressionValue(textView3, "passwordErrorTextView");
                            textView3.setVisibility(0);
                        } else {
                            binding3.passwordErrorTextView.setText((CharSequence) null);
                            View textView4 = binding3.passwordErrorTextView;
                            Intrinsics.checkNotNullExpressionValue(textView4, "passwordErrorTextView");
                            textView4.setVisibility(8);
                        }
                        loginFragment.setLoading(false);
                    }
                    // Tested again after the chain above. For a LoginError, that chain only
                    // stopped the spinner, and this block then scrolls up and shows the message.
                    if (loginUiState instanceof LoginError) {
                        LoginError loginError = (LoginError) loginUiState;
                        FragmentLoginBinding binding32 = loginFragment.getBinding();
                        binding32.scrollView.smoothScrollTo(0, 0);
                        // The ordinal of the error enum picks the string resource: ordinals 0, 1
                        // and 2 each map to their own string. Any other ordinal throws
                        // NoWhenBranchMatchedException, so a new enum constant needs a branch
                        // here.
                        int ordinal = loginError.error.ordinal();
                        int i3;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                i3 = 2132082904;
                            } else {
                                i3 = 2132082905;
                            }
                        } else {
                            i3 = 2132083121;
                        }
                        String string = loginFragment.getString(i3);
                        TextView textView5 = binding32.errorTextView;
                        textView5.setText(string);
                        // Showing the error hides the login prompt, so on this path the prompt and
                        // the error are not both visible.
                        View loginPrompt = binding32.loginPrompt;
                        Intrinsics.checkNotNullExpressionValue(loginPrompt, "loginPrompt");
                        loginPrompt.setVisibility(8);
                        textView5.setVisibility(0);
                        String str = loginError.message;
                        // The error's own message is also shown as a short toast, but only when it
                        // is non-null and non-empty; otherwise only the mapped string in
                        // errorTextView appears.
                        if (str != null && str.length() > 0) {
                            Toast.makeText(loginFragment.requireContext(), str, 0).show();
                        }
                        loginFragment.setLoading(false);
                    }
                }
                return unit;
            default:
                ProviderAuthState providerAuthState = (ProviderAuthState) obj;
                Intrinsics.checkNotNull(providerAuthState);
                KProperty[] kPropertyArr2 = LoginFragment.bindingProperties;
                loginFragment.getClass();
                if (providerAuthState instanceof ProviderAuthSuccess) {
                    loginFragment.setLoading(false);
                    loginFragment.setGoogleLoading(false);
                    loginFragment.setFacebookLoading(false);
                } else {
                    // The Facebook and Google checks are two separate chains, so one state can
                    // reach both. ProviderAuthStopped or a ProviderAuthError turns off both
                    // indicators, while FacebookLoading or GoogleLoading turns on only its own
                    // indicator and clears the errors.
                    boolean facebookLoading = providerAuthState.equals(FacebookLoading.INSTANCE);
                    ProviderAuthStopped stopped = ProviderAuthStopped.INSTANCE;
                    if (facebookLoading) {
                        loginFragment.clearErrors();
                        loginFragment.setFacebookLoading(true);
                    } else if (providerAuthState.equals(stopped)) {
                        loginFragment.setFacebookLoading(false);
                    } else if (providerAuthState instanceof ProviderAuthError) {
                        loginFragment.setFacebookLoading(false);
                    }
                    if (providerAuthState.equals(GoogleLoading.INSTANCE)) {
                        loginFragment.clearErrors();
                        loginFragment.setGoogleLoading(true);
                    } else if (providerAuthState.equals(stopped)) {
                        loginFragment.setGoogleLoading(false);
                    } else if (providerAuthState instanceof ProviderAuthError) {
                        loginFragment.setGoogleLoading(false);
                    }
                    if (providerAuthState instanceof ProviderAuthError) {
                        ProviderAuthError providerAuthError = (ProviderAuthError) providerAuthState;
                        FragmentLoginBinding binding33 = loginFragment.getBinding();
                        binding33.scrollView.smoothScrollTo(0, 0);
                        String message = providerAuthError.message;
                        // A null message falls back to a string resource. Any non-null message,
                        // even an empty one, is shown unchanged.
                        String str2 = message == null ? loginFragment.getString(2132082906) : message;
                        TextView textView6 = binding33.errorTextView;
                        textView6.setText(str2);
                        View loginPrompt2 = binding33.loginPrompt;
                        Intrinsics.checkNotNullExpressionValue(loginPrompt2, "loginPrompt");
                        loginPrompt2.setVisibility(8);
                        textView6.setVisibility(0);
                    }
                }
                return unit;
        }
    }
}
