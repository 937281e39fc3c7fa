/*
 * Checks that PrivacySettingsBinder maps the inflated privacy settings layout onto its binding's
 * fields, and that it refuses a layout missing a required view.
 */
package app.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.obrezo.app.R;
import app.databinding.PrivacySettingsBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacySettingsBinderTest {
  @Test
  public void bindsEachToggleToItsOwnViewsAndNamesAMissingOne() {
    View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_privacy_settings, null);

    // assertSame checks identity, so each field must be the very view found under its ID.
    PrivacySettingsBinding binding = (PrivacySettingsBinding) PrivacySettingsBinder.INSTANCE.invoke(root);
    assertSame(root, binding.rootView);
    assertSame(root.findViewById(2131428539), binding.newslettersProgressBar);
    assertSame(root.findViewById(2131428568), binding.offersAndPromotionsSwitch);
    assertSame(root.findViewById(2131428615), binding.personalizeAdsSwitch);

    ((ViewGroup) root).removeView(root.findViewById(2131428769));
    // With that view removed from the root, binding fails with a NullPointerException whose
    // message gives the missing view's full resource name.
    NullPointerException missing = assertThrows(NullPointerException.class, () -> PrivacySettingsBinder.INSTANCE.invoke(root));
    assertEquals("Missing required view with ID: com.obrezo.app:id/privacy_settings_binder_scroll_view", missing.getMessage());
  }
}
