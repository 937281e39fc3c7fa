/*
 * Seeds the app's usage store so that this start counts as a third day of use. It then checks both
 * branches of the rating dialog. A high star rating leads to a review prompt whose positive button
 * starts an activity for the store listing. A low rating leads to a contact-support prompt whose
 * positive button navigates to the contact form. The @Before method waits until the rating request
 * destination is current. Each test rates by firing the bar's change listener directly.
 */
package com.obrezo.app.ui.ratingRequest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.RatingBar;
import androidx.navigation.NavController;
import app.di3.AppComponent;
import app.prefs.RemoteDataSource;
import app.prefs.StorageDelegate;
import app.usage.AppUsageTracker;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.StationServer;

/**
 * The start's rating check asks a member who has used the app on a third day for a rating: a high
 * one asks for a review that opens the store listing, a low one asks to contact support, which
 * opens the contact form.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
  private StationServer server;
  private MainActivity activity;
  private NavController navController;

  @Before
  public void startOnTheThirdDayOfUse() throws Exception {
    server = TestServer.start("{\"channels\":[],\"channel_filters\":[]}");
    TestServer.logIn(server, "ana@example.com", "secret1");
    // The member used the app on two days, the last of them yesterday.
    AppComponent component = (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
    // Wraps the app component's persistence, so the values are written where the usage tracker's
    // keys are read.
    StorageDelegate usage = new StorageDelegate((RemoteDataSource) component.persistence.get());
    // Start of yesterday in UTC: the last use falls on an earlier day, so this start counts as a
    // new day of use.
    long yesterday = LocalDate.now().minusDays(1).toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis();
    // runBlocking with a (scope, continuation) lambda calls each suspend write from Java and
    // returns only once it has finished; the day count is stored as the string "2".
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> usage.updateByKey(AppUsageTracker.PREF_APP_DAYS, "2", c));
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> usage.putLong(yesterday, AppUsageTracker.PREF_APP_LAST_USED, c));

    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    navController = activity.getNavController();
    // The rating check runs after start without finishing inside setup(), so the test polls until
    // the rating request destination is current.
    TestServer.waitUntil(() -> navController.getCurrentDestination().getId() == R.id.ratingRequestDialog);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  private void rate(float rating) {
    // The listener is called with fromUser true, as a touch on the bar would send.
    RatingBar stars = ShadowDialog.getLatestDialog().findViewById(R.id.rating_bar);
    stars.getOnRatingBarChangeListener().onRatingChanged(stars, rating, true);
  }

  @Test
  public void aHighRatingAsksForAReviewThatOpensTheStoreListing() throws Exception {
    rate(5f);
    // Five stars must lead to the review prompt destination before its positive button is clicked.
    TestServer.waitUntil(() -> navController.getCurrentDestination().getId() == R.id.action_show_rating_prompt_2);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
    assertEquals("market://details?id=com.example.player", shadowOf(activity).getNextStartedActivity().getDataString());
  }

  @Test
  public void aLowRatingAsksToContactSupportWhichOpensTheContactForm() throws Exception {
    // The wait also checks that the latest dialog is an AlertDialog with the contact-support
    // title, so the click lands on that prompt and not on the earlier rating dialog.
    rate(2f);
    TestServer.waitUntil(() -> navController.getCurrentDestination().getId() == R.id.action_show_rating_prompt
        && ShadowDialog.getLatestDialog() instanceof AlertDialog
        && activity.getString(R.string.contact_support_request_title).equals(
            String.valueOf(shadowOf(ShadowDialog.getLatestDialog()).getTitle())));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The positive button navigates to the contact form destination, whose title then shows as the
    // activity's title.
    TestServer.waitUntil(() -> navController.getCurrentDestination().getId() == R.id.action_email_in_use_navigation_2);
    assertEquals(activity.getString(R.string.contactform_title), activity.getTitle().toString());
  }
}
