/*
 * Dialog button listener for ContactSupportRequestDialog whose mode picks the action; the clicked
 * button's index is ignored. Mode 0 sends the ContactSupport rating action through a coroutine,
 * mode 1 disables the prompt, and any other mode enables it.
 */
package app.ratingdialog;

import app.rating.RatingAction;
import app.rating.RatingActionHandler;
import app.rating.RatingViewModel;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.obrezo.app.ui.ratingRequest.ContactSupportRequestDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ContactSupportClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ContactSupportRequestDialog dialog;

    public ContactSupportClickListener(ContactSupportRequestDialog contactSupportRequestDialog, int i) {
        this.mode = i;
        this.dialog = contactSupportRequestDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        RatingAction ratingAction;
        switch (this.mode) {
            case 0:
                ContactSupportRequestDialog this$0 = this.dialog;
                // Throws if the dialog reference is null, before the view model is read.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RatingViewModel viewModel = this$0.getViewModel();
                ratingAction = RatingAction.ContactSupport;
                // This is launched in the view model's scope, so the action is cancelled if that
                // view model is cleared, and onClick returns without waiting.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RatingActionHandler(viewModel, ratingAction, null));
                return;
            case 1:
                ContactSupportRequestDialog this$02 = this.dialog;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Prompt changes are plain synchronous calls; only the contact action needs a
                // coroutine.
                this$02.getViewModel().setPromptEnabled(false);
                return;
            default:
                ContactSupportRequestDialog this$03 = this.dialog;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.getViewModel().setPromptEnabled(true);
                return;
        }
    }
}
