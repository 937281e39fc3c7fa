package com.obrezo.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import app.databinding.PrivacySettingsBinding;
import app.preferences.consent.ConsentState;
import java.time.Duration;
import onboarding.PrivacyLoadState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The privacy settings screen, added to the main activity, shows its consent toggles once the
 * answers are loaded; a tap on a toggle hands the answer to the view model through its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsFragmentTest {
  @Test
  public void showsTheTogglesAndATapSetsItsAnswer() throws InterruptedException {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    PrivacySettingsFragment fragment = new PrivacySettingsFragment();
    activity.getSupportFragmentManager().beginTransaction()
        .add(R.id.player_fragment_container, fragment).commitNow();
    // No member is signed in here, so no saved answers load; the view model is given some.
    fragment.getPrivacyViewModel().setPreferences(new ConsentState(null, Boolean.FALSE, Boolean.TRUE, Boolean.TRUE, 1));
    shadowOf(Looper.getMainLooper()).idle();

    PrivacySettingsBinding binding = (PrivacySettingsBinding) fragment.bindingDelegate.getValue(fragment, PrivacySettingsFragment.$$delegatedProperties[0]);
    assertEquals(View.VISIBLE, binding.newslettersSwitch.getVisibility());
    assertEquals(View.GONE, binding.newslettersProgressBar.getVisibility());
    assertFalse(binding.newslettersSwitch.isChecked());
    assertTrue(binding.personalizeAdsSwitch.isChecked());
    assertTrue(binding.privacyTextView.getText().length() > 0);

    binding.newslettersSwitch.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Boolean.TRUE, fragment.getPrivacyViewModel().preferences.newsletters);

    // The answers are saved a second after the tap; with no member the save fails, so they are
    // not taken as saved.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    TestServer.waitUntil(() -> fragment.getPrivacyViewModel().state.getValue() != PrivacyLoadState.SAVING);
    assertEquals(PrivacyLoadState.COMPLETED, fragment.getPrivacyViewModel().state.getValue());
  }
}
