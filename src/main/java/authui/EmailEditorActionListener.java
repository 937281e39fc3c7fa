/*
 * Starts the password reset request when the editor action fires on the email field. It reads the
 * typed text from the binding and launches ResetPasswordContinuation in the view model's scope, so
 * the request is tied to the view model rather than the view and is cancelled when the view model
 * is cleared.
 */
package authui;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.obrezo.app.ui.auth.password.RequestResetPasswordFragment;

import app.databinding.FragmentRequestResetPasswordBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.resetpassword.ResetPasswordContinuation;
import app.resetpassword.RequestResetPasswordViewModel;

public final class EmailEditorActionListener implements TextView.OnEditorActionListener {
    public final RequestResetPasswordFragment fragment;
    public final FragmentRequestResetPasswordBinding binding;

    public EmailEditorActionListener(RequestResetPasswordFragment fragment, FragmentRequestResetPasswordBinding fragmentRequestResetPasswordBinding) {
        this.fragment = fragment;
        this.binding = fragmentRequestResetPasswordBinding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        KProperty[] properties = RequestResetPasswordFragment.bindingProperties;
        RequestResetPasswordFragment requestResetPasswordFragment = this.fragment;
        Intrinsics.checkNotNullParameter(requestResetPasswordFragment, "this$0");
        FragmentRequestResetPasswordBinding fragmentRequestResetPasswordBinding = this.binding;
        Intrinsics.checkNotNullParameter(fragmentRequestResetPasswordBinding, "$this_with");
        RequestResetPasswordViewModel viewModel = requestResetPasswordFragment.getViewModel();
        // The text is sent as typed, with no trimming or format check here; an empty field sends
        // an empty string.
        String email = fragmentRequestResetPasswordBinding.emailEditText.getText().toString();
        Intrinsics.checkNotNullParameter(email, "email");
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetPasswordContinuation(viewModel, email, null));
        return true;
    }
}
