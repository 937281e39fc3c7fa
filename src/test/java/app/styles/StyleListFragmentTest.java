/*
 * Starts the app against a local StationServer that serves three channel filters and three
 * channels, then checks the channels screen's third pager page. The first test switches to that
 * page and finds its StyleListFragment. It then polls until the list has an adapter and expects
 * two rows, a visible list and a hidden progress bar. The second test opens the settings, stops
 * the server and goes back. It then expects exactly three failures told, one for each tab that
 * fails to load.
 */
package app.styles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding.ProgressListBinding;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.channelBrowsing.ChannelScreens;
import com.obrezo.app.ui.settings.SettingsFragment;
import org.junit.Test;
import server.StationServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The channels screen's styles tab lists the channel filters the API (its stand-in here) answers, less the popular one.
 */
@RunWith(RobolectricTestRunner.class)
public class StyleListFragmentTest {
  /**
   * Popular is listed first. The tab leaves it out, so only Jazz and Lounge become rows.
   */
  private static final String FILTERS = "[{\"display\":true,\"meta\":false,\"name\":\"Popular\",\"key\":\"popular\",\"channel_ids\":[1]},"
      + "{\"display\":true,\"meta\":false,\"name\":\"Jazz\",\"key\":\"jazz\",\"channel_ids\":[2]},"
      + "{\"display\":true,\"meta\":false,\"name\":\"Lounge\",\"key\":\"lounge\",\"channel_ids\":[3]}]";
  private static final String CHANNELS = "[{\"id\":1,\"key\":\"hits\",\"name\":\"Hits\",\"images\":{}},"
      + "{\"id\":2,\"key\":\"jazz\",\"name\":\"Jazz\",\"images\":{}},{\"id\":3,\"key\":\"lounge\",\"name\":\"Lounge\",\"images\":{}}]";

  @Test
  public void theStylesTabListsTheFilters() throws Exception {
    // One JSON document gives the server both the filters and the channels.
    StationServer server = TestServer.start("{\"channel_filters\":" + FILTERS + ",\"channels\":" + CHANNELS + "}");
    try {
      TestServer.logIn(server, "ana@example.com", "secret1");
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      // Lets start-up navigation finish before the fragments are looked up.
      ShadowLooper.idleMainLooper();
      // The nav host's primary navigation fragment is the channels screen that holds the pager.
      Fragment channels = ((NavHostFragment) activity.getSupportFragmentManager()
          .findFragmentById(R.id.main_nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();

      ((ViewPager2) channels.requireView().findViewById(R.id.pager)).setCurrentItem(2, false);
      // Lets the pager create the fragment for page 2 before its children are searched.
      ShadowLooper.idleMainLooper();

      StyleListFragment styles = null;
      // If several children were style lists, the last one found would be kept.
      for (Fragment tab : channels.getChildFragmentManager().getFragments()) {
        if (tab instanceof StyleListFragment) {
          styles = (StyleListFragment) tab;
        }
      }
      assertNotNull(styles);
      // Reads the fragment's view binding through its binding delegate, the same way the
      // fragment's own property does.
      ProgressListBinding binding = (ProgressListBinding) styles.binding.getBinding(styles, StyleListFragment.PROPERTIES[0]);
      // Loading runs off the main thread, and the adapter is set only once the filters arrive. The
      // loop therefore polls up to 1000 times at 10 ms, about ten seconds, and idles the looper
      // each round.
      for (int i = 0; i < 1000 && binding.list.getAdapter() == null; i++) {
        Thread.sleep(10);
        ShadowLooper.idleMainLooper();
      }
      assertNotNull(binding.list.getAdapter());
      // The two rows are Jazz and Lounge.
      assertEquals(2, binding.list.getAdapter().getItemCount());
      assertEquals(View.VISIBLE, binding.list.getVisibility());
      assertEquals(View.GONE, binding.progressBar.getVisibility());
    } finally {
      // Stops the server even when an assertion fails.
      server.stop();
    }
  }

  /**
   * The network goes while the settings are open over the styles tab: back on it, the styles
   * cannot load, and the tab tells it once, not loading again and again (Popular and All, made
   * again beside it, tell their own failure once each).
   */
  @Test
  public void stylesThatCannotBeLoadedAreReportedOnce() throws Exception {
    StationServer server = TestServer.start("{\"channel_filters\":" + FILTERS + ",\"channels\":" + CHANNELS + "}");
    try {
      ChannelScreens.logIn(server);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      View window = activity.getWindow().getDecorView();
      // The pager can only be reached once the channels screen exists and has its view.
      TestServer.waitUntil(() -> ChannelScreens.screen(activity) != null && ChannelScreens.screen(activity).getView() != null);
      ((ViewPager2) ChannelScreens.screen(activity).requireView().findViewById(R.id.pager)).setCurrentItem(2, false);
      // Lounge showing means the styles loaded while the server was still up.
      TestServer.waitUntil(() -> ViewTexts.withText(window, "Lounge") != null);
      // The overflow control opens the settings, which cover the styles tab.
      ViewTexts.touch(activity.findViewById(R.id.main_menu_overflow));
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof SettingsFragment);
      // Lets pending requests finish, so the failures counted come only from what happens after
      // going back.
      TestServer.settle(server);
      server.stop();
      // Clears the toasts recorded so far.
      ShadowToast.reset();
      activity.getOnBackPressedDispatcher().onBackPressed();
      // Exactly three means each tab told its failure once and none tried again and failed again.
      assertEquals(3, TestServer.failuresTold());
    } finally {
      // Covers an assertion failing before the server is stopped above.
      server.stop();
    }
  }
}
