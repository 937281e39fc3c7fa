package app.playback4;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.PlayerFixture;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.player.ExpandedPlayerFragment;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StationServer;

/**
 * A member opens a playlist's page to play it (the graph's playlist page with its play flag): the
 * playlist is asked to play and its tracks play in its order, the players showing the playlist;
 * a skip moves to its next track and is posted for the playlist.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistPlayTest {
  @Test
  public void aPlaylistPlaysItsTracksInItsOrder() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE);
    try {
      MainActivity activity = PlayerFixture.start(server);
      NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
      Bundle args = new Bundle();
      args.putLong("playlistId", 41L);
      args.putBoolean("play", true);
      host.getNavController().navigate(R.id.action_switch_2, args);

      TestServer.waitUntil(() -> "Blue Hour".equals(PlayerFixture.playing(activity)));
      TestServer.waitUntil(() -> "Sea Front Evenings".equals(PlayerFixture.collapsed(activity).getBinding().titleText.getText().toString()));
      ExpandedPlayerFragment expanded = PlayerFixture.expanded(activity);
      assertEquals("Blue Hour", ((TextView) expanded.requireView().findViewById(R.id.fourthText)).getText().toString());

      expanded.getBinding11().playerControls.skipTrackRelativeLayout.performClick();
      TestServer.waitUntil(() -> "Harbour Lights".equals(PlayerFixture.playing(activity)));
      List<Object> skips = PlayerFixture.kept(server, "skip_events");
      assertEquals(1, skips.size());
      assertEquals("41", String.valueOf(((Map<?, ?>) skips.get(0)).get("playlist_id")));
      assertEquals(504L, ((Number) ((Map<?, ?>) skips.get(0)).get("track_id")).longValue());
    } finally {
      server.stop();
    }
  }
}
