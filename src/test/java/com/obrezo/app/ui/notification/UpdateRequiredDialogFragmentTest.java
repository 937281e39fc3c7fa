package com.obrezo.app.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The update notice can't be cancelled, and its button opens the app's store page. */
@RunWith(RobolectricTestRunner.class)
public class UpdateRequiredDialogFragmentTest {
  @Test
  public void theButtonOpensTheStoreAndTheNoticeStays() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    UpdateRequiredDialogFragment fragment = new UpdateRequiredDialogFragment();
    fragment.show(activity.getSupportFragmentManager(), "update");
    activity.getSupportFragmentManager().executePendingTransactions();
    ShadowLooper.idleMainLooper();

    AlertDialog dialog = (AlertDialog) fragment.getDialog();
    assertTrue(dialog.isShowing());
    assertEquals(activity.getString(R.string.update_required_message),
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    dialog.onBackPressed();
    assertTrue(dialog.isShowing());

    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull(opened);
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertTrue(opened.getDataString().endsWith("?id=org.example.player")
        || opened.getDataString().endsWith("?p=org.example.player"));
    assertTrue(dialog.isShowing());
  }
}
