/*
 * Dialog button listener for ReviewRequestDialog, laid out three ways like the contact support
 * listener. Action 0 sends RatingAction.ReviewApp through a coroutine, 1 disables the prompt, and
 * any other value enables it.
 */
package app.ratingdialog;

import app.rating.RatingAction;
import app.rating.RatingActionHandler;
import app.rating.RatingViewModel;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.obrezo.app.ui.ratingRequest.ReviewRequestDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReviewRequestClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ReviewRequestDialog dialog;

    public ReviewRequestClickListener(ReviewRequestDialog reviewRequestDialog, int i) {
        this.action = i;
        this.dialog = reviewRequestDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        RatingAction ratingAction;
        switch (this.action) {
            case 0:
                ReviewRequestDialog this$0 = this.dialog;
                // Throws if the dialog is null, before its view model is touched.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RatingViewModel viewModel = this$0.getViewModel();
                ratingAction = RatingAction.ReviewApp;
                // The handler runs in the view model's scope, so onClick returns at once and the
                // work is cancelled with that view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RatingActionHandler(viewModel, ratingAction, null));
                return;
            case 1:
                ReviewRequestDialog this$02 = this.dialog;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Setting the flag is synchronous and completes before onClick returns.
                this$02.getViewModel().setPromptEnabled(false);
                return;
            default:
                ReviewRequestDialog this$03 = this.dialog;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Any action other than 0 or 1 falls here and enables the prompt.
                this$03.getViewModel().setPromptEnabled(true);
                return;
        }
    }
}
