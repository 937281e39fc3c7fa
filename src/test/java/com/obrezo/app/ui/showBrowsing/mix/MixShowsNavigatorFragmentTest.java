/*
 * Opens the mix shows navigator for a logged-in member without a test server. The upcoming events
 * come from the repository state that keepEvents fills before the activity starts. After
 * navigating, the test idles the main looper, checks the destination and the fragment type, and
 * waits for both show names in the Compose tree.
 */
package com.obrezo.app.ui.showBrowsing.mix;

import static com.obrezo.app.ui.ComposeNodes.waitForText;
import static com.obrezo.app.ui.showBrowsing.ShowsTestData.event;
import static com.obrezo.app.ui.showBrowsing.ShowsTestData.keepEvents;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.compose.ui.platform.ComposeView;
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

/** A member opens the mix shows navigator from the main graph and sees the upcoming events' shows. */
@RunWith(RobolectricTestRunner.class)
public class MixShowsNavigatorFragmentTest {
  @Test
  public void theMixShowsScreenListsTheUpcomingShows() throws Exception {
    MainActivityLoggedInStartTest.logIn();
    // Two events on channels 10 and 20, each starting an hour from now.
    keepEvents(event(1, "Morning Mix", 10), event(2, "Deep Nights", 20));
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();

    nav.navigate(R.id.mixShowsNavigatorFragment, new Bundle());
    // Idling runs the pending fragment transaction, so the checks below see the new destination.
    ShadowLooper.idleMainLooper();

    assertEquals(R.id.mixShowsNavigatorFragment, nav.getCurrentDestination().getId());
    Fragment shows = host.getChildFragmentManager().getPrimaryNavigationFragment();
    assertTrue(shows instanceof MixShowsNavigatorFragment);
    // The Compose content can fill in after the looper idles, so the test waits for the text.
    waitForText(((ComposeView) shows.requireView()).getRoot(), "Morning Mix");
    waitForText(((ComposeView) shows.requireView()).getRoot(), "Deep Nights");
  }
}
