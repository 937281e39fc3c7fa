package com.obrezo.app.ui.shows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.MainActivityLoggedInStartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A member opens the shows screen from the main graph and sees it with its date pager. */
@RunWith(RobolectricTestRunner.class)
public class DalvaLixFragmentTest {
  @Test
  public void theShowsScreenOpensForAMember() {
    MainActivityLoggedInStartTest.logIn();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();

    nav.navigate(R.id.showsFragment, new android.os.Bundle());
    ShadowLooper.idleMainLooper();

    assertEquals(R.id.showsFragment, nav.getCurrentDestination().getId());
    Fragment shows = host.getChildFragmentManager().getPrimaryNavigationFragment();
    assertTrue(shows instanceof DalvaLixFragment);
    assertTrue(shows.requireView().findViewById(R.id.datePagerView) != null);
  }
}
