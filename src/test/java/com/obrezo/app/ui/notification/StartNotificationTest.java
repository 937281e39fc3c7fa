/*
 * Starts a test station server whose catalogue carries a mobile_notification of a chosen type and
 * message, launches the main activity, and checks the dialog the start shows for that type.
 * shownDialog polls the nav host's child fragments for a dialog fragment of the wanted class whose
 * dialog exists. shouldShowGenericNotification reads the stored flag from Java by blocking on a
 * suspend call. The message test goes on to the privacy dialog and the tour beneath it. The
 * forced-update test logs a member in before launching.
 */
package com.obrezo.app.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.di3.AppComponent;
import app.prefs.RemoteDataSource;
import app.prefs.StorageDelegate;
import app.user.KeyValueStore;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.dataPreferences.PrivacyDialog;
import com.obrezo.app.ui.onboarding.tour.TourFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StationServer;

/** The start asks the server for its notification: a message to the member, or a forced update. */
@RunWith(RobolectricTestRunner.class)
public class StartNotificationTest {
  /**
   * The first %s takes the notification type and the second takes the message; the message is
   * placed into the JSON unescaped, so it must contain no quotes or backslashes.
   */
  private static final String CATALOGUE = "{\"channels\":[],\"channel_filters\":[],"
      + "\"mobile_notification\":{\"notification_type\":\"%s\",\"message\":\"%s\"}}";

  /**
   * Polls until a match is found; if several fragments match, the last one in the list is
   * returned, because each match overwrites found[0].
   */
  private static <T extends DialogFragment> T shownDialog(MainActivity activity, Class<T> type) throws InterruptedException {
    Fragment[] found = new Fragment[1];
    TestServer.waitUntil(() -> {
      Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
      for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
        // A fragment of the right class that has no dialog yet, or no longer has one, is skipped.
        if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null) {
          found[0] = fragment;
        }
      }
      return found[0] != null;
    });
    return type.cast(found[0]);
  }

  /**
   * getBooleanSetting is a suspend function, so it is called through runBlocking with the
   * continuation passed in. Its default is true, so the result reads true until the app stores
   * false.
   */
  private static Object shouldShowGenericNotification(KeyValueStore settings) {
    try {
      return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
          (scope, continuation) -> settings.getBooleanSetting("shouldShowGenericNotification", true, continuation));
    } catch (InterruptedException e) {
      // runBlocking declares InterruptedException; rethrowing it unchecked lets this method be
      // called inside the waitUntil lambda.
      throw new IllegalStateException(e);
    }
  }

  @Test
  public void theServersMessageShowsAtTheStartAndItsButtonMarksItSeenAndLeavesThePrivacyDialogOneTap() throws Exception {
    StationServer server = TestServer.start(String.format(CATALOGUE, "message", "The Friday jazz show moves to 9 pm."));
    try {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

      Dialog dialog = shownDialog(activity, GenericNotificationDialogFragment.class).getDialog();
      // The message view is the platform dialog's android.R.id.message, and the cast below shows
      // this dialog is a platform AlertDialog, unlike the appcompat one in the forced-update test.
      assertEquals("The Friday jazz show moves to 9 pm.",
          ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
      ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      AppComponent component = (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
      // A KeyValueStore built over the component's own persistence reads the same storage the app
      // wrote the flag to.
      KeyValueStore settings = new KeyValueStore(new StorageDelegate((RemoteDataSource) component.persistence.get()));
      // The positive button stores the flag as false; polling is needed because the write finishes
      // after the click returns.
      TestServer.waitUntil(() -> Boolean.FALSE.equals(shouldShowGenericNotification(settings)));
      assertFalse(dialog.isShowing());

      // The privacy dialog that the message opened over, at a new user's start, closes with one
      // tap on its button and leaves the tour.
      PrivacyDialog privacy = shownDialog(activity, PrivacyDialog.class);
      privacy.getDialog().findViewById(R.id.privacy_button).performClick();
      // A null dialog means the privacy dialog has been dismissed.
      TestServer.waitUntil(() -> privacy.getDialog() == null);
      assertTrue(ViewTexts.screen(activity) instanceof TourFragment);
    } finally {
      server.stop();
    }
  }

  @Test
  public void aForcedUpdateShowsTheUpdateRequiredDialogWhoseButtonOpensTheStore() throws Exception {
    StationServer server = TestServer.start(String.format(CATALOGUE, "forced_update", "Please update."));
    try {
      TestServer.logIn(server, "ana@example.com", "secret1");
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

      androidx.appcompat.app.AlertDialog dialog =
          (androidx.appcompat.app.AlertDialog) shownDialog(activity, UpdateRequiredDialogFragment.class).getDialog();
      assertEquals(activity.getString(R.string.update_required_message),
          ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
      // The member can't go on without updating: back leaves the dialog in place.
      dialog.onBackPressed();
      // The dialog is still showing after back, so it cannot be cancelled.
      assertTrue(dialog.isShowing());
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      // The shadow hands over the intent the button started, taking it off the shadow's queue of
      // started activities.
      Intent opened = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, opened.getAction());
      assertEquals("market://details?id=org.example.player", opened.getDataString());
      // The dialog stays up after the store opens, so the app still cannot be used without
      // updating.
      assertTrue(dialog.isShowing());
    } finally {
      server.stop();
    }
  }
}
