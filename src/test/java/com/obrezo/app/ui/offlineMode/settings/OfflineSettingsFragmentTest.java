/*
 * Shows the offline settings fragment in the main nav host and checks the activity title and the
 * two lines built from the stored settings. It then taps the audio quality line and checks both
 * the new label and the value stored in the offline preferences.
 */
package com.obrezo.app.ui.offlineMode.settings;

import static com.obrezo.app.ui.ComposeNodes.click;
import static com.obrezo.app.ui.ComposeNodes.waitForText;
import static org.junit.Assert.assertEquals;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import app.di3.AppComponent;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The offline settings show the stored choices and a tap on the quality moves to the next one. */
@RunWith(RobolectricTestRunner.class)
public class OfflineSettingsFragmentTest {
  @Test
  public void showsTheSettingsAndStoresTheNextQualityOnTap() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    OfflineSettingsFragment fragment = new OfflineSettingsFragment();
    // commitNow creates the view synchronously, so the title and root can be read right after.
    navHost.getChildFragmentManager().beginTransaction().replace(navHost.getId(), fragment).commitNow();
    LayoutNode root = ((ComposeView) fragment.requireView()).getRoot();

    // The activity title is already the offline settings one once the commit finishes.
    assertEquals(activity.getString(R.string.nav_offline_settings), activity.getTitle().toString());
    // The offline listening line is formatted with false, the value shown before anything is
    // changed.
    waitForText(root, activity.getString(R.string.offline_listening, false));
    waitForText(root, activity.getString(R.string.offline_audio_quality, "64 kbps"));

    click(root, activity.getString(R.string.offline_audio_quality, "64 kbps"));
    // One tap moves the quality from the 64 kbps label to the 128 kbps one.
    waitForText(root, activity.getString(R.string.offline_audio_quality, "128 kbps"));
    AppComponent component = (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
    // The 128 kbps choice the tap moved to is stored as 1 in the offline preferences.
    assertEquals(1, component.offlinePreferencesProvider.get().getAudioQuality());
  }
}
