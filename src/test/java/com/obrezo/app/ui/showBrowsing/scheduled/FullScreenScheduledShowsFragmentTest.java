/*
 * Opens the full-screen scheduled shows destination with a title and the All filter after storing
 * one upcoming event in the repository state. The test then checks that the primary fragment has
 * exactly the expected class and that the activity title is the title passed in. Finally it waits
 * for the event's show in the Compose tree.
 */
package com.obrezo.app.ui.showBrowsing.scheduled;

import static com.obrezo.app.ui.ComposeNodes.waitForText;
import static com.obrezo.app.ui.showBrowsing.ShowsTestData.event;
import static com.obrezo.app.ui.showBrowsing.ShowsTestData.keepEvents;
import static org.junit.Assert.assertEquals;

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
import schedule.FullScreenScheduledShowsFragmentArgs;

/** The scheduled shows of one filter open under their title and list the filter's upcoming events. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenScheduledShowsFragmentTest {
  @Test
  public void theScheduledShowsScreenListsTheUpcomingEvents() throws Exception {
    MainActivityLoggedInStartTest.logIn();
    keepEvents(event(1, "Morning Mix", 10));
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();

    // The arguments are built through the generated args class; "Tonight" becomes the activity
    // title, and ScheduledShowsFilterParcelable.All.INSTANCE is the All filter.
    nav.navigate(R.id.fullScreenScheduledShowsFragment,
        new FullScreenScheduledShowsFragmentArgs("Tonight", ScheduledShowsFilterParcelable.All.INSTANCE).toBundle());
    ShadowLooper.idleMainLooper();

    Fragment shows = host.getChildFragmentManager().getPrimaryNavigationFragment();
    // assertEquals on the class requires that exact class, so a subclass would fail this check.
    assertEquals(FullScreenScheduledShowsFragment.class, shows.getClass());
    assertEquals("Tonight", activity.getTitle().toString());
    waitForText(((ComposeView) shows.requireView()).getRoot(), "Morning Mix");
  }
}
