/*
 * Opens a curator's screen by slug through the playlist-detail navigation action, against a test
 * server seeded with curators and playlists. The playlist helper ties each playlist to a curator
 * id. This lets the first test check that only the matching curator's playlists appear, with
 * title, byline and tags. The second test stops the server after the app has settled but before
 * navigating, then checks the failure count.
 */
package com.obrezo.app.ui.curatorDetail;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.StationServer;

/** A curator's screen, as a playlist's curator opens it, shows the curator and tiles of their playlists. */
@RunWith(RobolectricTestRunner.class)
public class CuratorDetailFragmentTest {
  /**
   * Builds one playlist JSON object. tags is spliced raw between brackets, so it must be zero or
   * more comma-separated tag objects; "" gives "tags":[]. The slug and image URL come from the id,
   * so id 41 gives slug playlist-41 and image pl41.png. Duration and play count are fixed.
   */
  static String playlist(long id, String name, long curatorId, String tags) {
    return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"slug\":\"playlist-" + id + "\",\"curator_id\":" + curatorId + ",\"duration\":1800,"
        + "\"play_count\":900,\"tags\":[" + tags + "],\"images\":{\"default\":\"http://127.0.0.1:8089/images/pl" + id + ".png\"},\"track_ids\":[]}";
  }

  @Test
  public void theCuratorsScreenShowsTheCuratorAndTheirPlaylists() throws Exception {
    // Two curators, 31 and 32, and three playlists: 41 and 43 belong to curator 31, and 42 belongs
    // to 32.
    StationServer server = TestServer.start("{\"channels\":[],\"channel_filters\":[],\"curators\":["
        + "{\"id\":31,\"slug\":\"ana-reis\",\"name\":\"Ana Reis\",\"bio\":\"Picks songs for slow evenings.\",\"official\":true,\"play_count\":1200,\"images\":{}},"
        + "{\"id\":32,\"slug\":\"rui-costa\",\"name\":\"Rui Costa\",\"bio\":\"Jazz.\",\"official\":false,\"play_count\":5,\"images\":{}}],"
        + "\"playlists\":[" + playlist(41, "Sea Front Evenings", 31, "{\"id\":61,\"name\":\"Chill\"},{\"id\":62,\"name\":\"Evening\"}") + ","
        + playlist(42, "Late Jazz", 32, "") + "," + playlist(43, "Quiet Harbour", 31, "{\"id\":61,\"name\":\"Chill\"}") + "]}");
    try {
      TestServer.logIn(server, "ana@example.com", "secret1");
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
      Bundle args = new Bundle();
      args.putString("curatorSlug", "ana-reis");
      // The curatorSlug argument picks curator 31, so playlist 42 must not appear.
      host.getNavController().navigate(R.id.action_playlist_detail_handler, args);

      Fragment[] screen = new Fragment[1];
      // The one-element array lets the lambda keep the fragment it found. The wait ends only when
      // two tile titles are bound, so the assertions below don't race the playlist load.
      TestServer.waitUntil(() -> (screen[0] = host.getChildFragmentManager().getPrimaryNavigationFragment()) instanceof CuratorDetailFragment
          && screen[0].getView() != null && ViewTexts.texts(screen[0].requireView(), R.id.bubble_text_view).size() == 2);
      View view = screen[0].requireView();
      assertEquals(List.of("Ana Reis"), ViewTexts.texts(view, R.id.curator_text_view));
      assertEquals(List.of("Picks songs for slow evenings."), ViewTexts.texts(view, R.id.track_item_text_view));
      // Her two playlists, not the other curator's, each by her and with its tags.
      assertEquals(List.of("2"), ViewTexts.texts(view, R.id.extraView));
      assertEquals(List.of("Sea Front Evenings", "Quiet Harbour"), ViewTexts.texts(view, R.id.bubble_text_view));
      assertEquals(List.of("by Ana Reis", "by Ana Reis"), ViewTexts.texts(view, R.id.curator_detail_text_view));
      // Tags are joined with a middle dot in JSON order; a playlist with one tag shows it alone.
      assertEquals(List.of("Chill \u00b7 Evening", "Chill"), ViewTexts.texts(view, R.id.curator_detail_text_view_5));
    } finally {
      server.stop();
    }
  }

  @Test
  public void aCuratorThatCannotBeLoadedIsReportedOnce() throws Exception {
    StationServer server = TestServer.start("{\"channels\":[],\"channel_filters\":[],\"curators\":["
        + "{\"id\":31,\"slug\":\"ana-reis\",\"name\":\"Ana Reis\",\"bio\":\"Picks songs for slow evenings.\",\"official\":true,\"play_count\":1200,\"images\":{}}],"
        + "\"playlists\":[" + playlist(41, "Sea Front Evenings", 31, "") + "]}");
    try {
      TestServer.logIn(server, "ana@example.com", "secret1");
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
      // The server is stopped only after settle, so the startup traffic has gone through before
      // the network disappears.
      TestServer.settle(server);
      // The network goes away before the curator's screen opens.
      server.stop();
      // Clears the toasts Robolectric recorded so far.
      ShadowToast.reset();
      Bundle args = new Bundle();
      args.putString("curatorSlug", "ana-reis");
      host.getNavController().navigate(R.id.action_playlist_detail_handler, args);

      // The failed load is told once, not asked again and again.
      assertEquals(1, TestServer.failuresTold());
    } finally {
      server.stop();
    }
  }
}
