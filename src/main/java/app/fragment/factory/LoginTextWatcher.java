/*
 * Clears a shown "field empty" error as soon as the user edits that field, by rewriting the login
 * view model's state. Type 0 watches the email field and any other value watches the password
 * field. Only onTextChanged acts. It replaces the MutableLiveData value with a new FieldError only
 * when the current value already is a FieldError, so loading, success and other error states are
 * left untouched. setValue requires the main thread, where EditText delivers these callbacks.
 */
package app.fragment.factory;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import app.login2.FieldError;
import app.login2.LoginUiState;

import com.obrezo.app.ui.auth.login.LoginFragment;

public final class LoginTextWatcher implements TextWatcher {
    public final int type;
    public final LoginFragment fragment;

    public LoginTextWatcher(LoginFragment loginFragment, int i) {
        this.type = i;
        this.fragment = loginFragment;
    }

    private final void onAfterChanged(Editable editable) {
    }

    private final void onBeforeChanged(Editable editable) {
    }

    private final void onTextChangedAlt(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedInternal(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int type = this.type;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int type = this.type;
    }

    // Editing a field clears its own "empty" error and keeps the other field's flag
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs on every keystroke, but it writes only while a FieldError is current, so typing in
        // an error-free form does not touch the LiveData.
        switch (this.type) {
            case 0:
                MutableLiveData uiState = this.fragment.getViewModel().mutableState;
                LoginUiState loginUiState = (LoginUiState) uiState.getValue();
                if (loginUiState instanceof FieldError) {
                    FieldError fieldError = (FieldError) loginUiState;
                    boolean passwordEmpty = fieldError.passwordEmpty;
                    // Example: the state FieldError(true, true) becomes FieldError(false, true) on
                    // the first email keystroke, and the password error stays until the password
                    // field is edited.
                    uiState.setValue(new FieldError(false, passwordEmpty));
                }
                return;
            default:
                MutableLiveData uiState2 = this.fragment.getViewModel().mutableState;
                LoginUiState loginUiState2 = (LoginUiState) uiState2.getValue();
                if (loginUiState2 instanceof FieldError) {
                    FieldError fieldError2 = (FieldError) loginUiState2;
                    boolean emailEmpty = fieldError2.emailEmpty;
                    // This mirrors the email case with the roles swapped: the password flag is
                    // reset and the email flag is copied from the current state.
                    uiState2.setValue(new FieldError(emailEmpty, false));
                }
                return;
        }
    }
}
