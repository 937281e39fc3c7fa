package com.obrezo.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import app.databinding.SettingsBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings screen, added to the main activity, shows the app's version; the seventh tap on the
 * version shows the hidden settings, whose debug row hides them again.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
  @Test
  public void showsTheVersionAndSevenTapsShowTheHiddenSettings() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    SettingsFragment fragment = new SettingsFragment();
    activity.getSupportFragmentManager().beginTransaction()
        .add(R.id.player_fragment_container, fragment).commitNow();
    shadowOf(Looper.getMainLooper()).idle();

    SettingsBinding binding = fragment.getBinding();
    assertEquals("5.2.0.11614 (11614)", binding.versionTextView.getText().toString());
    // The chat row is always hidden.
    assertEquals(View.GONE, binding.supportChatbotRelativeLayout.getVisibility());

    assertEquals(View.GONE, binding.easterEggLayout.getVisibility());
    for (int i = 0; i < 6; i++) {
      binding.versionTextView.performClick();
    }
    assertEquals(View.GONE, binding.easterEggLayout.getVisibility());
    binding.versionTextView.performClick();
    assertEquals(View.VISIBLE, binding.easterEggLayout.getVisibility());
    assertEquals(activity.getString(R.string.easter_egg_on), activity.getTitle().toString());

    // The debug row, among the hidden settings, hides them again.
    binding.debugRow.performClick();
    assertEquals(View.GONE, binding.easterEggLayout.getVisibility());
  }
}
