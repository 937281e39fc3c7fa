/*
 * Shows the premium feature dialog in the navigation host and waits for its loading spinner to go
 * away. Then it compares the visibility of the two offer labels.
 */
package com.obrezo.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.PremiumFeatureDialogBinding;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The premium feature dialog checks the free month and then offers either the free month or the upgrade. */
@RunWith(RobolectricTestRunner.class)
public class PremiumFeatureDialogTest {
  @Test
  public void offersTheFreeMonthOrTheUpgradeOnceTheCheckEnds() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    PremiumFeatureDialog dialog = new PremiumFeatureDialog();
    dialog.show(host.getChildFragmentManager(), "premiumFeature");
    ShadowLooper.idleMainLooper();

    // The binding is held by a property delegate, so it is read through getBinding with the
    // class's first delegated property.
    PremiumFeatureDialogBinding binding = (PremiumFeatureDialogBinding) dialog.binding.getBinding(dialog, PremiumFeatureDialog.delegatedProperties[0]);
    // Runs the main looper until the progress bar is gone or ten seconds of wall time pass; the
    // assert after the loop turns a timeout into a failure instead of a hang.
    long end = System.currentTimeMillis() + 10_000;
    while (binding.loadingProgressBar.getVisibility() != View.GONE && System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
    }
    assertEquals(View.GONE, binding.loadingProgressBar.getVisibility());
    // Exactly one of the two offers shows.
    assertNotEquals(binding.dialogStartFreeMonthLabel.getVisibility(), binding.dialogUpgradeNowLabel.getVisibility());
  }
}
