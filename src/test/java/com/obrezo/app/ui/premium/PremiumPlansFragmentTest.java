package com.obrezo.app.ui.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import app.premium.PremiumPlansViewModel;
import com.obrezo.app.R;
import com.obrezo.app.databinding.PremiumPlansBinding;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.MainActivityLoggedInStartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** For a member, the premium plans screen shows its title and its plan list, and hands its view model a navigator. */
@RunWith(RobolectricTestRunner.class)
public class PremiumPlansFragmentTest {
  @Test
  public void showsThePlanListWithANavigator() {
    MainActivityLoggedInStartTest.logIn();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    PremiumPlansFragment fragment = new PremiumPlansFragment();
    host.getChildFragmentManager().beginTransaction().replace(R.id.main_nav_host_fragment, fragment).commitNow();
    ShadowLooper.idleMainLooper();

    assertEquals(activity.getString(R.string.title_premium_plans), activity.getTitle().toString());
    PremiumPlansBinding binding = (PremiumPlansBinding) fragment.binding.getBinding(fragment, PremiumPlansFragment.$$delegatedProperties[0]);
    assertSame(fragment.adapter, binding.plansList.getAdapter());
    PremiumPlansViewModel viewModel = new ViewModelProvider(fragment).get(PremiumPlansViewModel.class);
    assertNotNull(viewModel.navigation);
  }
}
