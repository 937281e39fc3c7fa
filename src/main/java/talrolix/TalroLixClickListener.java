/*
 * Click listener for the two buttons of TalroLixDialog, with kind choosing the action. Kind 0
 * starts a ReloadAction coroutine in the OnboardingViewModel's scope, and any other kind pops the
 * navigation back stack.
 */
package talrolix;

import onboarding.OnboardingViewModel;
import onboarding.ReloadAction;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import com.obrezo.app.ui.dataPreferences.TalroLixDialog;

import app.signup.AuthNavDestination;

public final class TalroLixClickListener implements View.OnClickListener {
    public final int kind;
    public final TalroLixDialog dialog;

    public TalroLixClickListener(TalroLixDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TalroLixDialog talroLixDialog = this.dialog;
                Intrinsics.checkNotNullParameter(talroLixDialog, "this$0");
                OnboardingViewModel viewModel = talroLixDialog.getViewModel();
                // Launching in the view model scope ties the reload to the view model's lifetime.
                // It is cancelled when the view model is cleared, not when the dialog view goes
                // away, and the click returns at once without waiting.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReloadAction(viewModel, null));
                break;
            default:
                TalroLixDialog talroLixDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(talroLixDialog2, "this$0");
                AuthNavDestination authNavDestination = talroLixDialog2.getViewModel().navigation;
                if (authNavDestination != null) {
                    // Pops only the top destination. Navigation must already be set on the view
                    // model, or the click throws.
                    authNavDestination.navController.popBackStack();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
        }
    }
}
