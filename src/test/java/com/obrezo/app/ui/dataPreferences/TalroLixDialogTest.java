/*
 * Shows the TalroLix dialog straight on the activity's fragment manager and checks its body
 * against the formatted string resource. It then taps accept and polls until a toast appears,
 * accepting either of the two collector messages.
 */
package com.obrezo.app.ui.dataPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The terms dialog shows its linked body text, and accepting starts the unregistered signup. */
@RunWith(RobolectricTestRunner.class)
public class TalroLixDialogTest {
  @Test
  public void showsTheTermsAndAcceptingStartsTheSignup() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    TalroLixDialog fragment = new TalroLixDialog();
    fragment.show(activity.getSupportFragmentManager(), "terms");
    // Running pending transactions makes show take effect now, so getDialog below is not null.
    activity.getSupportFragmentManager().executePendingTransactions();
    ShadowLooper.idleMainLooper();

    Dialog dialog = fragment.getDialog();
    assertTrue(dialog.isShowing());
    TextView body = dialog.findViewById(R.id.premium_feature_dialog_binder_text_view);
    // talro_lix_2 is formatted with talro_lix and talro_lix_3 as its arguments. toString drops the
    // link spans, so only the text is compared.
    String expected = activity.getString(R.string.talro_lix_2,
        activity.getString(R.string.talro_lix), activity.getString(R.string.talro_lix_3));
    assertEquals(expected, body.getText().toString());

    // No server answers in tests, so the signup ends in its error toast.
    assertTrue(dialog.findViewById(R.id.talro_lix_button).performClick());
    Toast toast = null;
    // Polls up to 100 times with 50 ms sleeps, about five seconds, idling the main looper each
    // time so a posted toast gets shown. The loop stops at the first toast.
    for (int i = 0; i < 100 && toast == null; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
      toast = ShadowToast.getLatestToast();
    }
    assertNotNull(toast);
    // Either collector message passes.
    assertTrue(ShadowToast.showedToast(activity.getString(R.string.talro_lix_state_collector_message_id))
        || ShadowToast.showedToast(activity.getString(R.string.talro_lix_state_collector_message_id_2)));
  }
}
