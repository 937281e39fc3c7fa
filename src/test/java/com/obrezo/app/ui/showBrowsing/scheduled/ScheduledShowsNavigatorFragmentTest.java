/*
 * Navigates to the schedule navigator and checks that the activity takes the nav_schedule string
 * as its title. The test then waits until the navigator's Compose tree shows the all_shows entry
 * and taps it. After another idle, the current destination must be the full-screen scheduled shows
 * screen, titled with that same entry text.
 */
package com.obrezo.app.ui.showBrowsing.scheduled;

import static com.obrezo.app.ui.ComposeNodes.click;
import static com.obrezo.app.ui.ComposeNodes.waitForText;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import androidx.compose.ui.node.LayoutNode;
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

/** The scheduled shows navigator offers all shows' schedule and opens it on a tap. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledShowsNavigatorFragmentTest {
  @Test
  public void theScheduleNavigatorOpensAllShowsSchedule() throws Exception {
    MainActivityLoggedInStartTest.logIn();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();

    nav.navigate(R.id.scheduledShowsNavigatorFragment, new Bundle());
    ShadowLooper.idleMainLooper();

    Fragment navigator = host.getChildFragmentManager().getPrimaryNavigationFragment();
    assertEquals(ScheduledShowsNavigatorFragment.class, navigator.getClass());
    assertEquals(activity.getString(R.string.nav_schedule), activity.getTitle().toString());
    LayoutNode root = ((ComposeView) navigator.requireView()).getRoot();
    // The entry text is read from resources, so the test follows whatever string the current
    // configuration resolves.
    String allShows = activity.getString(R.string.all_shows);
    waitForText(root, allShows);

    click(root, allShows);
    // The tap only queues the navigation; idling the looper lets it complete before the
    // destination is checked.
    ShadowLooper.idleMainLooper();
    assertEquals(R.id.fullScreenScheduledShowsFragment, nav.getCurrentDestination().getId());
    // The tapped entry's label becomes the next screen's title.
    assertEquals(allShows, activity.getTitle().toString());
  }
}
