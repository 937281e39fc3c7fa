/*
 * Builds a catalogue for the test server from JSON pieces, logs a member in and navigates the main
 * graph straight to the full-screen filtered shows destination with the filter's name as its
 * argument. The test then waits for that fragment to become the primary navigation fragment with a
 * view, checks the activity title, and searches the fragment's Compose tree. The two shows on the
 * filter's channel must appear, and the show on the other channel must be absent.
 */
package com.obrezo.app.ui.showBrowsing.mix;

import static com.obrezo.app.ui.ComposeNodes.texts;
import static com.obrezo.app.ui.ComposeNodes.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import java.util.ArrayList;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StationServer;

/** The full-screen list of one of the server's channel filters, titled with it, lists only the shows on its channels. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenFilteredShowsFragmentTest {
  /**
   * Gives one channel object with key "channel" plus its id and no images; channel(10, "Harbour")
   * yields {"id":10,"key":"channel10","name":"Harbour","images":{}}.
   */
  static String channel(long id, String name) {
    return "{\"id\":" + id + ",\"key\":\"channel" + id + "\",\"name\":\"" + name + "\",\"images\":{}}";
  }

  /**
   * Each show sits on exactly one channel; show(72, "Deep Nights", 20) lists channel_ids [20],
   * which places it under the Ambient filter.
   */
  static String show(long id, String name, long channelId) {
    return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"slug\":\"show-" + id + "\",\"channel_ids\":[" + channelId + "],\"images\":{}}";
  }

  /**
   * The event starts the given number of hours from now in UTC and ends one hour later, so its
   * duration of 3600 seconds matches its two times.
   */
  static String event(long id, long showId, int hours) {
    DateTime start = DateTime.now(DateTimeZone.UTC).plusHours(hours);
    return "{\"id\":" + id + ",\"slug\":\"event-" + id + "\",\"show_id\":" + showId + ",\"start_at\":\"" + start
        + "\",\"end_at\":\"" + start.plusHours(1) + "\",\"duration\":3600}";
  }

  @Test
  public void theFilteredShowsScreenListsTheFiltersShows() throws Exception {
    // The Ambient filter covers only channel 20, so shows 72 and 73 fall under it and show 71 on
    // channel 10 does not; each show has one event one to three hours ahead.
    StationServer server = TestServer.start("{\"channels\":[" + channel(10, "Harbour") + "," + channel(20, "Cellar Lounge") + "],"
        + "\"channel_filters\":[{\"display\":true,\"meta\":false,\"name\":\"Ambient\",\"key\":\"ambient\",\"channel_ids\":[20]}],"
        + "\"shows\":[" + show(71, "Morning Mix", 10) + "," + show(72, "Deep Nights", 20) + "," + show(73, "Low Light", 20) + "],"
        + "\"events\":[" + event(91, 71, 1) + "," + event(92, 72, 2) + "," + event(93, 73, 3) + "]}");
    try {
      TestServer.logIn(server, "ana@example.com", "secret1");
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
      Bundle args = new Bundle();
      // The filter is passed by its display name "Ambient", not by its key.
      args.putString("channelFilter", "Ambient");
      host.getNavController().navigate(R.id.fullScreenFilteredShowsFragment, args);

      // A one-element array lets the lambda keep the fragment it finds, since a lambda can only
      // capture effectively final locals; the wait also needs the view, which exists only once the
      // navigation transaction has run.
      Fragment[] shows = new Fragment[1];
      TestServer.waitUntil(() -> (shows[0] = host.getChildFragmentManager().getPrimaryNavigationFragment()) instanceof FullScreenFilteredShowsFragment
          && shows[0].getView() != null);
      assertEquals("Ambient", activity.getTitle().toString());
      LayoutNode root = ((ComposeView) shows[0].requireView()).getRoot();
      waitForText(root, "Deep Nights");
      waitForText(root, "Low Light");
      // This check runs after both waits, so the list has already loaded when the missing show is
      // looked for.
      assertFalse(texts(root, new ArrayList<>()).contains("Morning Mix"));
    } finally {
      server.stop();
    }
  }
}
