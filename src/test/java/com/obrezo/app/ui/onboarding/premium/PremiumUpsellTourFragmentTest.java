package com.obrezo.app.ui.onboarding.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.premium.PremiumFragment;
import com.obrezo.app.views.StoreDependentTextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The premium upsell tour opens in the main graph and shows its offer: its title, the text of the
 * store the app came from (not Amazon here), and no all-music-unlocked point while listening is
 * not locked; its primary button leads on to the premium screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumUpsellTourFragmentTest {
  @Test
  public void theTourShowsItsOfferAndLeadsToPremium() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();
    nav.navigate(R.id.premiumUpsellTourFragment);
    ShadowLooper.idleMainLooper();

    Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
    assertEquals(PremiumUpsellTourFragment.class, shown.getClass());
    View view = shown.requireView();
    assertEquals(activity.getString(R.string.title_premium_upsell_tour), activity.getTitle().toString());
    assertEquals(Boolean.FALSE, ((StoreDependentTextView) view.findViewById(R.id.storeDependentText)).fromAmazon);
    assertEquals(View.GONE, view.findViewById(R.id.allMusicUnlockedUpsellItem).getVisibility());
    assertEquals(Boolean.FALSE, ((PremiumUpsellTourFragment) shown).getViewModel().contentAvailable.getValue());

    // The premium screen is seen as it is made: with no member logged in it leaves again for the
    // tour once its view model starts.
    List<Fragment> opened = new ArrayList<>();
    host.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
      @Override
      public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        opened.add(f);
      }
    }, false);
    View primary = view.findViewById(R.id.primaryButton);
    assertNotNull(primary);
    primary.performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(PremiumFragment.class, opened.get(0).getClass());
  }
}
