/*
 * Rating bar listener that, for changes made by the user, asks the rating view model to show a
 * prompt for the chosen star count.
 */
package app.ratingdialog;

import app.rating.RatingViewModel;
import app.rating.ShowRatingPrompt;

import android.widget.RatingBar;

import androidx.lifecycle.ViewModelKt;

import com.obrezo.app.ui.ratingRequest.RatingDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialog dialog;

    public RatingBarListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        RatingDialog this$0 = this.dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Programmatic changes arrive with z false and are ignored, so setting the bar from code
        // sends no prompt.
        if (z) {
            RatingViewModel viewModel = this$0.getViewModel();
            // The float rating is truncated to int, so 3.5 becomes 3.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowRatingPrompt(viewModel, (int) f, null));
        }
    }
}
