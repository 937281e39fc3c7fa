package app.player;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.obrezo.app.PlayerFixture;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.player.CollapsedPlayerFragment;
import com.obrezo.app.ui.player.ExpandedPlayerFragment;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StationServer;

/**
 * A channel plays; the collapsed bar's play/pause button pauses it, and the expanded player's plays
 * it again where it was: the same track, with no new tune-in though the channel has moved on.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayPauseTest {
  @Test
  public void theCollapsedButtonPausesAndTheExpandedOnePlaysOn() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE);
    try {
      MainActivity activity = PlayerFixture.harbourPlaying(server);
      CollapsedPlayerFragment collapsed = PlayerFixture.collapsed(activity);
      TestServer.waitUntil(() -> collapsed.getBinding().collapsedSecondaryInfoLabel.getVisibility() == View.VISIBLE);

      collapsed.getBinding().playPauseButton.performClick();
      TestServer.waitUntil(() -> !PlayerFixture.streams(activity).getStatus().isTryingToPlay);
      TestServer.waitUntil(() -> collapsed.getBinding().collapsedSecondaryInfoLabel.getVisibility() == View.GONE);

      // The channel moves on meanwhile: a new tune-in would start from its new track.
      ((Map<String, Object>) server.store.find("currently_playing", "channel_id", 1L)).put("track_id", 503L);
      ExpandedPlayerFragment expanded = PlayerFixture.expanded(activity);
      expanded.getBinding11().playerControls.playPauseImageView.performClick();
      TestServer.waitUntil(() -> "Night Ferry".equals(PlayerFixture.playing(activity)));
      TestServer.waitUntil(() -> collapsed.getBinding().collapsedSecondaryInfoLabel.getVisibility() == View.VISIBLE);
      assertEquals("The Quay Band - Night Ferry", collapsed.getBinding().collapsedSecondaryInfoLabel.getText().toString());
    } finally {
      server.stop();
    }
  }
}
