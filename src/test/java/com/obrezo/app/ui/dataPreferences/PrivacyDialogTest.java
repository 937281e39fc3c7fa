package com.obrezo.app.ui.dataPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** With no data preferences set, the start greets a new user with the privacy dialog; "got it" closes it. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {
  @Test
  public void theStartShowsTheNewUserPrivacyDialogAndGotItClosesIt() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    PrivacyDialog fragment = null;
    for (int i = 0; i < 200 && fragment == null; i++) {
      ShadowLooper.idleMainLooper();
      for (Fragment f : host.getChildFragmentManager().getFragments()) {
        if (f instanceof PrivacyDialog) fragment = (PrivacyDialog) f;
      }
      if (fragment == null) Thread.sleep(50);
    }
    assertNotNull(fragment);

    Dialog dialog = fragment.getDialog();
    assertTrue(dialog.isShowing());
    TextView title = dialog.findViewById(R.id.premium_feature_dialog_binder_text_view_5);
    TextView body = dialog.findViewById(R.id.premium_feature_dialog_binder_text_view);
    assertEquals(activity.getString(R.string.privacy_title_label_2), title.getText().toString());
    assertEquals(activity.getString(R.string.privacy_message_2, activity.getString(R.string.title_settings)),
        body.getText().toString());

    assertTrue(dialog.findViewById(R.id.privacy_button).performClick());
    ShadowLooper.idleMainLooper();
    assertFalse(dialog.isShowing());
  }
}
