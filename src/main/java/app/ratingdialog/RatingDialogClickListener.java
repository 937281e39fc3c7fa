/*
 * Dialog button listener for RatingDialog that sets the prompt-enabled flag on its view model:
 * action 0 enables it, and any other action disables it.
 */
package app.ratingdialog;

import android.content.DialogInterface;

import com.obrezo.app.ui.ratingRequest.RatingDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final RatingDialog dialog;

    public RatingDialogClickListener(RatingDialog ratingDialog, int i) {
        this.action = i;
        this.dialog = ratingDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index i is not read; only the action fixed at construction decides.
        switch (this.action) {
            case 0:
                RatingDialog this$0 = this.dialog;
                // Throws if the dialog is null, before its view model is read.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().setPromptEnabled(true);
                return;
            default:
                RatingDialog this$02 = this.dialog;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getViewModel().setPromptEnabled(false);
                return;
        }
    }
}
