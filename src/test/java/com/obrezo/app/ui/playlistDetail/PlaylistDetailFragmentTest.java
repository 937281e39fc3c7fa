/*
 * Runs three detail-screen scenarios against a local test server seeded from JSON. The first loads
 * a followed playlist with listen history and unfollows it. The second opens a locked playlist
 * whose Unlock leads to the premium screen. The third asks for a playlist id the server does not
 * have. Each test logs a member in, builds MainActivity and navigates with the same action and a
 * playlistId argument. It then polls with waitUntil, because loading does not finish within the
 * navigate call. Each finally block stops the server even when an assertion or wait fails.
 */
package com.obrezo.app.ui.playlistDetail;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.premium.PremiumFragment;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.StationServer;

/** A playlist's detail shows its tags, the tracks the member heard in it and whether they follow it. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistDetailFragmentTest {
  /**
   * Builds one track's JSON object with a fixed length of 200; title and artist are pasted in
   * unescaped, so they must not hold quotes or backslashes.
   */
  static String track(long id, String title, String artist) {
    return "{\"id\":" + id + ",\"length\":200,\"display_title\":\"" + title + "\",\"display_artist\":\"" + artist + "\"}";
  }

  @Test
  public void aPlaylistsDetailShowsItsTracksAndFollowState() throws Exception {
    // Track 503 belongs to both playlists, so a play of it recorded under playlist 42 can be told
    // apart from plays in playlist 41; only playlist 41 has tags, a curator and an image.
    StationServer server = TestServer.start("{\"channels\":[],\"channel_filters\":[],"
        + "\"curators\":[{\"id\":31,\"slug\":\"ana-reis\",\"name\":\"Ana Reis\",\"bio\":\"Slow evenings.\",\"official\":true,\"play_count\":10,\"images\":{}}],"
        + "\"tracks\":[" + track(501, "Harbour Lights", "Mira Sol") + "," + track(502, "Night Bells", "Rui Costa") + "," + track(503, "Low Tide", "Ines Lobo") + "],"
        + "\"playlists\":[{\"id\":41,\"name\":\"Sea Front Evenings\",\"slug\":\"sea-front-evenings\",\"curator_id\":31,\"duration\":\"10 min\","
        + "\"tags\":[{\"id\":1,\"name\":\"Evening\"},{\"id\":2,\"name\":\"Sea\"}],"
        + "\"images\":{\"default\":\"http://127.0.0.1:8089/images/pl41.png\"},\"track_ids\":[501,502,503]},"
        + "{\"id\":42,\"name\":\"Late Jazz\",\"curator_id\":31,\"images\":{},\"track_ids\":[503]}]}");
    try {
      // logIn returns the member as a map whose id comes back as some Number, so it is widened
      // with longValue before use as a store key.
      long memberId = ((Number) TestServer.logIn(server, "ana@example.com", "secret1").get("id")).longValue();
      // The follow is put into the server's store before the activity is built, so the screen is
      // expected to open already showing Following.
      server.store.memberList(memberId, "followed_playlists").add(41L);
      // What the member heard: two tracks of this playlist, the later one last, and one of another.
      long now = System.currentTimeMillis();
      List<Object> history = server.store.memberList(memberId, "listen_history");
      // Plays at 10, 5 and 1 minutes before now; only the two in playlist 41 belong on this
      // screen, and the expected order puts the 1-minute play (501) before the 10-minute one
      // (502), newest first.
      history.add(Map.of("played_at", now - 600_000, "track_id", 502L, "playlist_id", 41L));
      history.add(Map.of("played_at", now - 300_000, "track_id", 503L, "playlist_id", 42L));
      history.add(Map.of("played_at", now - 60_000, "track_id", 501L, "playlist_id", 41L));
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
      Bundle args = new Bundle();
      args.putLong("playlistId", 41L);
      args.putString("playlistSlug", null);
      args.putBoolean("play", false);
      // The slug is passed as null and play as false, so the screen loads by id alone and is not
      // asked to start playback.
      host.getNavController().navigate(R.id.action_switch_2, args);

      // The one-slot array lets the lambda keep the fragment it found; two track rows is the sign
      // that the listen history has arrived, not just the playlist.
      Fragment[] screen = new Fragment[1];
      TestServer.waitUntil(() -> (screen[0] = host.getChildFragmentManager().getPrimaryNavigationFragment()) instanceof PlaylistDetailFragment
          && screen[0].getView() != null && ViewTexts.texts(screen[0].requireView(), R.id.track_item_text_view).size() == 2);
      View view = screen[0].requireView();
      assertEquals(List.of("Sea Front Evenings"), ViewTexts.texts(view, R.id.bubble_text_view));
      assertEquals(List.of("Ana Reis"), ViewTexts.texts(view, R.id.curatorName));
      // The tag chips are read as every text under itemRoot, in the order the server listed the
      // tags.
      assertEquals(List.of("Evening", "Sea"), ViewTexts.texts(view.findViewById(R.id.itemRoot)));
      assertEquals(List.of("Harbour Lights", "Night Bells"), ViewTexts.texts(view, R.id.track_item_text_view));
      assertEquals(List.of("Mira Sol", "Rui Costa"), ViewTexts.texts(view, R.id.track_item_text_view_2));
      assertEquals(List.of("Following"), ViewTexts.texts(view, R.id.follow_button_label));

      // With the playlist followed, this button unfollows; the wait checks the server first, then
      // the toast naming the playlist, then the label flipping back to Follow.
      view.findViewById(R.id.followButton_2).performClick();
      List<Object> followed = server.store.memberList(memberId, "followed_playlists");
      // waitUntil re-checks the list from the store until the server has removed id 41 from it.
      TestServer.waitUntil(followed::isEmpty);
      TestServer.waitUntil(() -> "Unfollowed Sea Front Evenings".equals(ShadowToast.getTextOfLatestToast()));
      assertEquals(List.of("Follow"), ViewTexts.texts(screen[0].requireView(), R.id.follow_button_label));
    } finally {
      server.stop();
    }
  }

  /** A member who has used up the free content sees Unlock on a playlist's page; it opens the premium screen. */
  @Test
  public void unlockOnALockedPlaylistOpensThePremiumScreen() throws Exception {
    // A minimal seed: one track and one playlist, with no curator and no tags.
    StationServer server = TestServer.start("{\"channels\":[],\"channel_filters\":[],\"tracks\":[" + track(501, "Harbour Lights", "Mira Sol") + "],"
        + "\"playlists\":[{\"id\":41,\"name\":\"Sea Front Evenings\",\"images\":{},\"track_ids\":[501]}]}");
    try {
      // register returns the member map itself, so the flag marking free content as used up is set
      // on it before that member is logged in.
      Map<String, Object> member = server.store.register("ana@example.com", "secret1");
      member.put("free_content_exhausted", true);
      TestServer.logIn(server, member);
      // The locked page still lists what the member heard in the playlist.
      server.store.memberList(((Number) member.get("id")).longValue(), "listen_history")
          .add(Map.of("played_at", System.currentTimeMillis() - 60_000, "track_id", 501L, "playlist_id", 41L));
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
      Bundle args = new Bundle();
      args.putLong("playlistId", 41L);
      host.getNavController().navigate(R.id.action_switch_2, args);
      // Waits for both the Unlock control and the heard track, which shows that the locked page
      // still lists the history.
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof PlaylistDetailFragment && ViewTexts.screen(activity).getView() != null
          && ViewTexts.withText(ViewTexts.screen(activity).requireView(), "Unlock") != null
          && ViewTexts.texts(ViewTexts.screen(activity).requireView(), R.id.track_item_text_view).contains("Harbour Lights"));

      // After Unlock, the wait ends only when the premium screen is current and the window's texts
      // include its "View all plans" entry.
      ViewTexts.touch(ViewTexts.withText(ViewTexts.screen(activity).requireView(), "Unlock"));
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof PremiumFragment
          && ViewTexts.texts(activity.getWindow().getDecorView()).contains("View all plans"));
    } finally {
      server.stop();
    }
  }

  /** Share on the page of a playlist that the server could not give leaves the page as it is. */
  @Test
  public void shareOnAPlaylistThatDidNotLoadDoesNothing() throws Exception {
    // No playlists on the server, so loading id 41 fails; the wait expects a toast naming the id
    // while the detail screen stays current.
    StationServer server = TestServer.start("{\"channels\":[],\"channel_filters\":[],\"playlists\":[]}");
    try {
      TestServer.logIn(server, "ana@example.com", "secret1");
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
      Bundle args = new Bundle();
      args.putLong("playlistId", 41L);
      host.getNavController().navigate(R.id.action_switch_2, args);
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof PlaylistDetailFragment
          && "Could not load playlist 41".equals(ShadowToast.getTextOfLatestToast()));

      // With no playlist loaded, Share from the toolbar overflow must leave the detail screen
      // current, which the class check below confirms.
      ViewTexts.chooseFromOverflow(activity.findViewById(R.id.toolbar), "Share");
      assertEquals(PlaylistDetailFragment.class, ViewTexts.screen(activity).getClass());
    } finally {
      server.stop();
    }
  }
}
