package com.obrezo.app.ui.ratingRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.RatingBar;
import androidx.navigation.NavController;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's rating request, from the stars to where each answer leads. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  private final NavController navController = activity.getNavController();

  private RatingBar openRatingRequest() {
    activity.getViewModel().getRatingRequestPresenter().showRatingRequest();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(R.id.ratingRequestDialog, navController.getCurrentDestination().getId());
    return ShadowDialog.getLatestDialog().findViewById(R.id.rating_bar);
  }

  private void rate(RatingBar stars, float rating) {
    stars.getOnRatingBarChangeListener().onRatingChanged(stars, rating, true);
  }

  // The answers run in the view model's scope and store the usage count off the main thread.
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(condition.getAsBoolean());
  }

  // One activity for both answers: the app's storage stays with the one start that made it.
  @Test
  public void aHighRatingAsksForAReviewThatOpensTheStoreListingAndALowOneAsksToContactSupport()
      throws InterruptedException {
    // The main screen's own start-up work, which ends with its rating check, is let finish first.
    waitFor(() -> activity.getViewModel().getRatingRequestChecked());

    rate(openRatingRequest(), 5f);
    waitFor(() -> navController.getCurrentDestination().getId() == R.id.action_show_rating_prompt_2);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    assertEquals("market://details?id=com.example.player", shadowOf(activity).getNextStartedActivity().getDataString());

    rate(openRatingRequest(), 2f);
    waitFor(() -> navController.getCurrentDestination().getId() == R.id.action_show_rating_prompt);
    // The contact-support dialog is shown once its fragment starts.
    waitFor(() -> activity.getString(R.string.contact_support_request_title).equals(
        String.valueOf(shadowOf(ShadowDialog.getLatestDialog()).getTitle())));
  }
}
