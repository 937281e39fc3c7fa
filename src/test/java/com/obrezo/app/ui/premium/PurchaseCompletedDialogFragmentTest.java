package com.obrezo.app.ui.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.TitleRowBinding;
import app.premium.ui.ActionPremiumProcessingFragmentToPurchaseCompletedDialogFragment;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A finished purchase opens the purchase-completed dialog, which thanks for a product it can't name with the plain text. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseCompletedDialogFragmentTest {
  @Test
  public void aPurchaseOfAnUnnamedProductShowsThePlainThanks() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();

    // As the processing screen's purchase listener goes on once the purchase went through.
    nav.navigate(new ActionPremiumProcessingFragmentToPurchaseCompletedDialogFragment(new ProductDataParcelable(null, null)));
    ShadowLooper.idleMainLooper();

    Fragment shown = null;
    for (Fragment f : host.getChildFragmentManager().getFragments()) {
      if (f instanceof PurchaseCompletedDialogFragment) {
        shown = f;
      }
    }
    assertTrue(shown instanceof PurchaseCompletedDialogFragment);
    PurchaseCompletedDialogFragment dialog = (PurchaseCompletedDialogFragment) shown;
    TitleRowBinding binding = (TitleRowBinding) dialog.binding.getBinding(dialog, PurchaseCompletedDialogFragment.$$delegatedProperties[0]);
    String plain = activity.getString(R.string.purchase_completed) + "\n";
    assertEquals(activity.getString(R.string.purchase_completed_6, plain) + ":", binding.subtitle.getText().toString());
  }
}
