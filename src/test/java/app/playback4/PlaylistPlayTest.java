package app.playback4;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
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
 * a skip moves to its next track and is posted for the playlist. A second playlist played then
 * plays its own first track.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistPlayTest {
  @Test
  public void aPlaylistPlaysItsTracksInItsOrder() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE);
    try {
      MainActivity activity = PlayerFixture.start(server);
      PlayerFixture.playPlaylist(activity, 41L);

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

      PlayerFixture.playPlaylist(activity, 42L);
      TestServer.waitUntil(() -> "Cellar Steps".equals(PlayerFixture.playing(activity)));
      TestServer.waitUntil(() -> "Cellar Sessions".equals(PlayerFixture.collapsed(activity).getBinding().titleText.getText().toString()));
      assertEquals("Trio Lume - Cellar Steps", PlayerFixture.collapsed(activity).getBinding().collapsedSecondaryInfoLabel.getText().toString());
      assertEquals("Cellar Steps", ((TextView) expanded.requireView().findViewById(R.id.fourthText)).getText().toString());
    } finally {
      server.stop();
    }
  }
}
