/*
 * Shows the notification permission primer over the main activity. The test checks its message and
 * the label of its negative button, confirms back does not close it, then taps that button. It
 * then polls the reminder repository until it reports NoReminder.
 */
package com.obrezo.app.ui.notificationRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;
import app.di3.AppComponent;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import reminder.ReminderRepository;
import reminders.NoReminder;

/** The primer asks before the system prompt, can't be cancelled, and "no" means never ask again. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionPrimerDialogFragmentTest {
  @Test
  public void showsTheQuestionAndNoStopsTheReminders() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NotificationPermissionPrimerDialogFragment fragment = new NotificationPermissionPrimerDialogFragment();
    fragment.show(activity.getSupportFragmentManager(), "primer");
    activity.getSupportFragmentManager().executePendingTransactions();
    // executePendingTransactions adds the fragment synchronously, and the looper idle lets the
    // dialog appear before it is read.
    ShadowLooper.idleMainLooper();

    AlertDialog dialog = (AlertDialog) fragment.getDialog();
    assertTrue(dialog.isShowing());
    assertEquals(activity.getString(R.string.notification_permission_primer_2),
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    // The negative button carries the notification_permission_primer text, while the message uses
    // notification_permission_primer_2.
    assertEquals(activity.getString(R.string.notification_permission_primer),
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    dialog.onBackPressed();
    // Back leaves the dialog open, so it is not cancelable.
    assertTrue(dialog.isShowing());

    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    AppComponent component = (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
    ReminderRepository reminders = (ReminderRepository) component.reminderRepositoryProvider.get();
    Object reminder = null;
    // Up to 200 passes at 50 ms each, about ten seconds in all, and the loop stops as soon as
    // NoReminder is read. Each pass sleeps so background work can advance, runs tasks posted to
    // the main looper, then reads the reminder again.
    for (int i = 0; i < 200 && reminder != NoReminder.INSTANCE; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
      // getReminder is a suspend function, so it is called from Java through runBlocking with the
      // continuation passed in.
      reminder = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
          (scope, continuation) -> reminders.getReminder(continuation));
    }
    // NoReminder is a singleton INSTANCE, so identity is checked rather than equality.
    assertSame(NoReminder.INSTANCE, reminder);
  }
}
