package com.obrezo.app.ui.shows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.belletix.HeaderInfo;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import java.util.List;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StationServer;

/** A show's row on the shows tab opens its details: its artists, its episodes, and its follow button. */
@RunWith(RobolectricTestRunner.class)
public class RadioShowDetailsFragmentTest {
  static String track(long id, String title) {
    return "{\"id\":" + id + ",\"length\":1800,\"display_title\":\"" + title + "\",\"display_artist\":\"Mira Sol\","
        + "\"content\":{\"assets\":[{\"size\":128,\"url\":\"http://127.0.0.1:8089/audio/" + id + ".mp3\"}],\"interactive\":true,\"length\":1800,\"offset\":0}}";
  }

  static String episode(String slug, long trackId, int daysAgo, boolean free) {
    return "{\"slug\":\"" + slug + "\",\"show_id\":71,\"start_at\":\"" + DateTime.now(DateTimeZone.UTC).minusDays(daysAgo)
        + "\",\"artists_tagline\":\"with Mira Sol\",\"track_ids\":[" + trackId + "],\"free\":" + free + "}";
  }

  @Test
  public void aShowsDetailsListItsArtistsAndEpisodesAndItsFollowReachesTheServer() throws Exception {
    DateTime start = DateTime.now().minusMinutes(30);
    StationServer server = TestServer.start("{\"channels\":[{\"id\":1,\"key\":\"harbour\",\"name\":\"Harbour\",\"images\":{}}],\"channel_filters\":[],"
        + "\"shows\":[{\"id\":71,\"name\":\"Harbour Hour\",\"slug\":\"harbour-hour\",\"artists_tagline\":\"with Mira Sol\","
        + "\"artists\":[{\"id\":81,\"name\":\"Mira Sol\"},{\"id\":82,\"name\":\"Rui Costa\"}],\"description_html\":\"<p>Sea songs</p>\","
        + "\"channel_ids\":[1],\"images\":{\"default\":\"http://127.0.0.1:8089/images/show71.png\"}}],"
        + "\"events\":[{\"id\":91,\"slug\":\"harbour-hour-now\",\"show_id\":71,\"start_at\":\"" + start.withZone(DateTimeZone.UTC)
        + "\",\"end_at\":\"" + start.plusHours(1).withZone(DateTimeZone.UTC) + "\",\"duration\":3600}],"
        + "\"tracks\":[" + track(501, "Harbour Lights") + "," + track(502, "Night Bells") + "," + track(503, "Members Only") + "],"
        // The third episode is for members who subscribe: it isn't playable here, so it isn't listed.
        + "\"episodes\":[" + episode("harbour-hour-3", 501, 1, true) + "," + episode("harbour-hour-2", 503, 7, false) + ","
        + episode("harbour-hour-1", 502, 14, true) + "]}");
    try {
      long memberId = ((Number) TestServer.logIn(server, "ana@example.com", "secret1").get("id")).longValue();
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
      host.getNavController().navigate(R.id.showsFragment);
      TestServer.waitUntil(() -> activity.findViewById(R.id.showTitle) != null);
      ((View) activity.findViewById(R.id.showTitle).getParent().getParent()).performClick();

      Fragment[] details = new Fragment[1];
      TestServer.waitUntil(() -> (details[0] = host.getChildFragmentManager().getPrimaryNavigationFragment()) instanceof RadioShowDetailsFragment
          && details[0].getView() != null && ViewTexts.texts(details[0].requireView(), R.id.nameText).size() == 3);
      View screen = details[0].requireView();
      assertEquals(List.of("Harbour Hour", "Harbour Lights", "Night Bells"), ViewTexts.texts(screen, R.id.nameText));
      assertEquals(List.of("Mira Sol, Rui Costa"), ViewTexts.texts(screen, R.id.artistView_2));
      assertEquals(List.of("Next at " + start.toString(DateTimeFormat.shortTime()) + " on Harbour"), ViewTexts.texts(screen, R.id.scheduleView));

      View follow = screen.findViewById(R.id.followButton_3);
      follow.performClick();
      List<Object> followed = server.store.memberList(memberId, "followed_shows");
      TestServer.waitUntil(() -> followed.contains(71L));
      assertEquals(List.of("Following"), ViewTexts.texts(follow, R.id.follow_button_label));
      // The next tap unfollows once the screen holds the follow that the server answered.
      RadioShowDetailsFragment shown = (RadioShowDetailsFragment) details[0];
      TestServer.waitUntil(() -> shown.getDetailsViewModel().followState.getValue() != null
          && ((HeaderInfo) shown.getDetailsViewModel().followState.getValue()).isFollowing);
      screen.findViewById(R.id.followButton_3).performClick();
      TestServer.waitUntil(followed::isEmpty);
      assertTrue(ViewTexts.texts(screen, R.id.follow_button_label).contains("Follow"));
    } finally {
      server.stop();
    }
  }
}
