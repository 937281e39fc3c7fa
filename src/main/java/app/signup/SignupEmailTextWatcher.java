/*
 * TextWatcher that clears one field's error from the sign-up state as the user types. Code 0
 * clears the email side and any other code clears the password side. On each text change it reads
 * the current SignUpResult from the view model's signUpState. If it is a MissingFieldsInput or a
 * SignUpError, it builds a copy with that side reset and the other side kept. The result, changed
 * or not, is passed to k. beforeTextChanged and afterTextChanged do nothing.
 */
package app.signup;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import com.obrezo.app.ui.auth.signup.SignupEmailFragment;

import app.signup2.MissingFieldsInput;
import app.signup2.SignUpError;
import app.signup2.SignUpResult;

public final class SignupEmailTextWatcher implements TextWatcher {
    public final SignupEmailFragment fragment;
    public final int type;

    private final void handleAfterTextChanged(Editable s) {}

    private final void handleBeforeTextChanged(
            int charSequence,
            int p1,
            int i,
            CharSequence charSequence2) {}

    private final void handleEditableChanged(Editable editable) {}

    private final void handleTextChangedInternal(
            int charSequence,
            int p1,
            int i,
            CharSequence charSequence2) {}

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.type) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void beforeTextChanged(
            CharSequence charSequence, int p1, int i, int i2) {
        switch (this.type) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(
            CharSequence charSequence, int p1, int i, int i2) {
        switch (this.type) {
            case 0:
                // The state is read fresh on every keystroke, not cached.
                MutableLiveData g_2 = this.fragment.getViewModel().signUpState;
                SignUpResult signUpResult =
                        (SignUpResult)
                                g_2.getValue();
                // Example: MissingFieldsInput(true, true) becomes MissingFieldsInput(false, true).
                // A SignUpError keeps passwordMessage and drops the email message. Any other
                // result, or a null value, fails both checks and is passed on unchanged.
                if (signUpResult instanceof MissingFieldsInput) {
                    signUpResult = new MissingFieldsInput(false, ((MissingFieldsInput) signUpResult).passwordError);
                } else if (signUpResult instanceof SignUpError) {
                    signUpResult = new SignUpError(null, ((SignUpError) signUpResult).passwordMessage);
                }
                g_2.k(signUpResult);
                break;
            default:
                MutableLiveData g_22 = this.fragment.getViewModel().signUpState;
                SignUpResult signUpResult2 =
                        (SignUpResult)
                                g_22.getValue();
                if (signUpResult2 instanceof MissingFieldsInput) {
                    // Mirror of case 0: the email error is kept and the password flag is forced to
                    // false.
                    signUpResult2 = new MissingFieldsInput(((MissingFieldsInput) signUpResult2).emailError, false);
                } else if (signUpResult2 instanceof SignUpError) {
                    // A SignUpError keeps emailMessage and its password message becomes null.
                    signUpResult2 = new SignUpError(((SignUpError) signUpResult2).emailMessage, null);
                }
                g_22.k(signUpResult2);
                break;
        }
    }

    /**
     * The fragment must already have its view model when text changes, since onTextChanged calls
     * getViewModel each time.
     */
    public SignupEmailTextWatcher(SignupEmailFragment signupEmailFragment, int i) {
        this.type = i;
        this.fragment = signupEmailFragment;
    }
}
