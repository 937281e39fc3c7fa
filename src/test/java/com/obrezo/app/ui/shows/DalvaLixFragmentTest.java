/*
 * Tests the shows tab against a local test server. Each test builds the server's JSON from the
 * show and event helpers, logs a member in, starts the main activity under Robolectric, navigates
 * to the shows destination and polls until the recycler list holds the expected titles. The first
 * test also moves through days by clicking date-pager tiles, which tile finds by their
 * day-of-month text. It checks the empty-day view and the order of a later day's rows. The other
 * two tests reuse openShows, and every test stops the server in a finally block.
 */
package com.obrezo.app.ui.shows;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StationServer;

/** The shows tab lists the server's upcoming events of the day picked in its date pager. */
@RunWith(RobolectricTestRunner.class)
public class DalvaLixFragmentTest {
  /**
   * Every show is on channel 1, the only channel in these fixtures. Its artist id is the show id
   * plus 100, so show 71 gets artist 171, slug "show-71" and tagline "with DJ 71".
   */
  static String show(long id, String name) {
    return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"slug\":\"show-" + id + "\",\"artists_tagline\":\"with DJ " + id + "\","
        + "\"artists\":[{\"id\":" + (id + 100) + ",\"name\":\"DJ " + id + "\"}],\"channel_ids\":[1],"
        + "\"images\":{\"default\":\"http://127.0.0.1:8089/images/show" + id + ".png\"}}";
  }

  /**
   * Start and end are written in UTC. The end is always two hours after the start, which matches
   * the fixed duration of 7200 seconds.
   */
  static String event(long id, long showId, DateTime start) {
    return "{\"id\":" + id + ",\"slug\":\"event-" + id + "\",\"show_id\":" + showId + ",\"start_at\":\"" + start.withZone(DateTimeZone.UTC)
        + "\",\"end_at\":\"" + start.plusHours(2).withZone(DateTimeZone.UTC) + "\",\"duration\":7200}";
  }

  /** The show titles of the list's rows, top to bottom. */
  static List<String> titles(RecyclerView list) {
    // Only rows currently attached to the RecyclerView are read, so the result reflects what is
    // laid out at this moment.
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView title = list.getChildAt(i).findViewById(R.id.showTitle);
      // Rows without a showTitle view are skipped rather than added as blanks.
      if (title != null) {
        titles.add(title.getText().toString());
      }
    }
    return titles;
  }

  /**
   * Searches the pager's view tree depth first for a TextView whose text starts with the day of
   * the month and a newline. For the 14th, "14\nTue" matches. Returns the first match in child
   * order, or null if none is found.
   */
  static View tile(ViewGroup pager, LocalDate day) {
    for (int i = 0; i < pager.getChildCount(); i++) {
      View child = pager.getChildAt(i);
      if (child instanceof TextView && ((TextView) child).getText().toString().startsWith(day.getDayOfMonth() + "\n")) {
        return child;
      }
      // A nested group counts as a hit only when the recursive search inside it finds a tile.
      // Otherwise the search goes on with the next sibling.
      if (child instanceof ViewGroup && tile((ViewGroup) child, day) != null) {
        return tile((ViewGroup) child, day);
      }
    }
    return null;
  }

  @Test
  public void theShowsTabListsTheEventsOfThePickedDay() throws Exception {
    // One show on air now, two three days on, none the day before. The show on air runs an hour
    // past now, into tomorrow late in the day, and the app lists a show on each day it overlaps, so
    // the empty day is not tomorrow.
    LocalDate later = LocalDate.now().plusDays(3);
    // Event 91 started an hour ago, so it is on air now. Events 92 and 93 fall on the later day at
    // 20:00 and 08:00 local time. They are given out of start order, so the final check tests
    // sorting rather than the fixture's order.
    StationServer server = TestServer.start("{\"channels\":[{\"id\":1,\"key\":\"harbour\",\"name\":\"Harbour\",\"images\":{}}],"
        + "\"channel_filters\":[],\"shows\":[" + show(71, "Harbour Hour") + "," + show(72, "Night Shift") + "," + show(73, "Early Tide") + "],"
        + "\"events\":[" + event(91, 71, DateTime.now().minusHours(1)) + "," + event(92, 72, later.toDateTimeAtStartOfDay().plusHours(20)) + ","
        + event(93, 73, later.toDateTimeAtStartOfDay().plusHours(8)) + "]}");
    try {
      // The member is logged in before the activity is built, so the activity starts as that
      // member.
      TestServer.logIn(server, "ana@example.com", "secret1");
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
      host.getNavController().navigate(R.id.showsFragment);
      TestServer.waitUntil(() -> activity.findViewById(R.id.dalva_lix_binding_recycler_view) != null);

      RecyclerView list = activity.findViewById(R.id.dalva_lix_binding_recycler_view);
      ViewGroup pager = activity.findViewById(R.id.datePagerView);
      // The tab opens on today, which holds only event 91's show.
      TestServer.waitUntil(() -> list.getVisibility() == View.VISIBLE && titles(list).equals(List.of("Harbour Hour")));

      // The day before the later day has no events. If no tile matched, tile would return null and
      // this call would fail the test.
      tile(pager, later.minusDays(1)).performClick();
      View empty = activity.findViewById(R.id.dalva_lix_binding_relative_layout);
      TestServer.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
      // With no events, the list is hidden as GONE while the empty layout is shown.
      assertEquals(View.GONE, list.getVisibility());
      assertEquals(activity.getString(R.string.dalva_lix_callbacks_message_id_2),
          ((TextView) activity.findViewById(R.id.dalva_lix_binding_text_view)).getText().toString());

      // On the later day, event 93 at 08:00 comes before event 92 at 20:00, giving Early Tide then
      // Night Shift.
      tile(pager, later).performClick();
      // The day's shows in the order they start.
      TestServer.waitUntil(() -> list.getVisibility() == View.VISIBLE && titles(list).equals(List.of("Early Tide", "Night Shift")));
    } finally {
      // Stopping the server in finally frees it even when an assertion or a wait fails.
      server.stop();
    }
  }

  /** Logs a member in, opens the shows tab and gives its list. */
  static RecyclerView openShows(StationServer server) throws Exception {
    // These are the same login and navigation steps as the first test, returned once the list view
    // exists.
    TestServer.logIn(server, "ana@example.com", "secret1");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    host.getNavController().navigate(R.id.showsFragment);
    TestServer.waitUntil(() -> activity.findViewById(R.id.dalva_lix_binding_recycler_view) != null);
    return activity.findViewById(R.id.dalva_lix_binding_recycler_view);
  }

  @Test
  public void aShowWithoutImagesIsListed() throws Exception {
    // The replace swaps show 71's images object for an empty one, so the show has no default
    // image.
    StationServer server = TestServer.start("{\"channels\":[{\"id\":1,\"key\":\"harbour\",\"name\":\"Harbour\",\"images\":{}}],"
        + "\"channel_filters\":[],\"shows\":[" + show(71, "Harbour Hour").replace("{\"default\":\"http://127.0.0.1:8089/images/show71.png\"}", "{}") + "],"
        + "\"events\":[" + event(91, 71, DateTime.now().minusHours(1)) + "]}");
    try {
      RecyclerView list = openShows(server);
      TestServer.waitUntil(() -> list.getVisibility() == View.VISIBLE && titles(list).equals(List.of("Harbour Hour")));
    } finally {
      server.stop();
    }
  }

  @Test
  public void theShowsTabOpensWithAShowMoreThanAMonthAhead() throws Exception {
    // Event 92 lies 40 days ahead, and the list for today must still show only the show on air.
    StationServer server = TestServer.start("{\"channels\":[{\"id\":1,\"key\":\"harbour\",\"name\":\"Harbour\",\"images\":{}}],"
        + "\"channel_filters\":[],\"shows\":[" + show(71, "Harbour Hour") + "," + show(72, "Night Shift") + "],"
        + "\"events\":[" + event(91, 71, DateTime.now().minusHours(1)) + ","
        + event(92, 72, LocalDate.now().plusDays(40).toDateTimeAtStartOfDay().plusHours(20)) + "]}");
    try {
      RecyclerView list = openShows(server);
      TestServer.waitUntil(() -> list.getVisibility() == View.VISIBLE && titles(list).equals(List.of("Harbour Hour")));
    } finally {
      server.stop();
    }
  }
}
