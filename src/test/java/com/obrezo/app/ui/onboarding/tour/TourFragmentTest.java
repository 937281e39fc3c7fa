package com.obrezo.app.ui.onboarding.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.tour.TourNavigation;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.MainActivityLoggedInStartTest;
import com.obrezo.app.ui.channelBrowsing.ChannelsNavigatorFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The tour, opened for a member who is logged in, leaves for the app's start with nothing under it. */
@RunWith(RobolectricTestRunner.class)
public class TourFragmentTest {
  @Test
  public void aLoggedInMembersTourLeavesForTheChannels() {
    MainActivityLoggedInStartTest.logIn();
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    ShadowLooper.idleMainLooper();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();

    TourNavigation.openTour(nav);
    ShadowLooper.idleMainLooper();

    assertEquals(R.id.dest_frame2, nav.getCurrentDestination().getId());
    assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ChannelsNavigatorFragment);
    assertFalse(nav.popBackStack());
    // The channels screen reloads its styles for as long as it lives, and the API does not answer
    // here: it is closed, so that its loads do not run on into the next test.
    controller.pause().stop().destroy();
  }
}
