package com.obrezo.app.ui.dataPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import android.widget.ToggleButton;
import app.preferences.consent.ConsentState;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The privacy dialog's settings link opens the privacy settings dialog, which shows its linked
 * text, takes an answer, and saving closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsDialogTest {
  @Test
  public void theSettingsLinkOpensTheChoicesAndSaveClosesThem() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    PrivacyDialog privacyDialog = waitFor(host, PrivacyDialog.class);
    TextView body = privacyDialog.getDialog().findViewById(R.id.premium_feature_dialog_binder_text_view);
    Spanned text = (Spanned) body.getText();
    String settings = activity.getString(R.string.title_settings);
    int start = text.toString().indexOf(settings);
    ClickableSpan[] links = text.getSpans(start, start + settings.length(), ClickableSpan.class);
    assertEquals(1, links.length);
    links[0].onClick(body);

    PrivacySettingsDialog fragment = waitFor(host, PrivacySettingsDialog.class);
    Dialog dialog = fragment.getDialog();
    assertTrue(dialog.isShowing());
    TextView privacyText = dialog.findViewById(R.id.privacyText);
    assertEquals(activity.getString(R.string.privacy_settings_link,
        activity.getString(R.string.granted_navigation_privacy_policy),
        activity.getString(R.string.granted_navigation_terms_of_service)), privacyText.getText().toString());
    // An answer given on a toggle pair reaches the view model's preferences.
    ToggleButton yes = dialog.findViewById(R.id.personalizeAdsYesButton);
    yes.performClick();
    ConsentState answers = null;
    for (int i = 0; i < 200 && answers == null; i++) {
      ShadowLooper.idleMainLooper();
      answers = fragment.getViewModel().preferences;
      if (answers == null) Thread.sleep(50);
    }
    assertNotNull(answers);
    assertEquals(Boolean.TRUE, answers.personalizeAds);

    assertTrue(dialog.findViewById(R.id.saveButton).performClick());
    ShadowLooper.idleMainLooper();
    assertFalse(dialog.isShowing());
  }

  private static <T extends Fragment> T waitFor(NavHostFragment host, Class<T> type) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      ShadowLooper.idleMainLooper();
      for (Fragment f : host.getChildFragmentManager().getFragments()) {
        if (type.isInstance(f) && f.isResumed()) return type.cast(f);
      }
      Thread.sleep(50);
    }
    assertNotNull(null);
    return null;
  }
}
