package app.skip;

import static org.junit.Assert.assertEquals;

import com.obrezo.app.PlayerFixture;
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
 * A free member skips from the expanded player with a limit of two skips an hour: each skip is
 * posted and moves the player to the next track, the skips left count down, and a third skip is
 * refused with the limit shown, the track playing on.
 */
@RunWith(RobolectricTestRunner.class)
public class SkipFromPlayerTest {
  /** The skips left as the app holds them, from what the server answered the last skip. */
  private static int skipsLeft(MainActivity activity) throws InterruptedException {
    app.skip.model.TrackSkippingManager skipping =
        (app.skip.model.TrackSkippingManager) PlayerFixture.component(activity).trackSkippingManagerProvider.get();
    Object ruleset = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> skipping.loadSkipRuleset(continuation));
    return ((app.skip.model.SkipRuleset) ((app.result.Result) ruleset).getOrNull()).skipsRemaining;
  }

  @Test
  public void skipsMoveOnUntilTheLimitRefusesOne() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE);
    try {
      MainActivity activity = PlayerFixture.start(server);
      PlayerFixture.tuneIn(activity, "Harbour");
      TestServer.waitUntil(() -> "Night Ferry".equals(PlayerFixture.playing(activity)));
      ExpandedPlayerFragment expanded = PlayerFixture.expanded(activity);
      List<Object> skips = PlayerFixture.kept(server, "skip_events");

      expanded.getBinding11().playerControls.skipTrackRelativeLayout.performClick();
      TestServer.waitUntil(() -> "Slow Tide".equals(PlayerFixture.playing(activity)));
      assertEquals(1, skips.size());
      assertEquals(502L, ((Map<?, ?>) skips.get(0)).get("track_id"));
      assertEquals(1, skipsLeft(activity));

      expanded.getBinding11().playerControls.skipTrackRelativeLayout.performClick();
      TestServer.waitUntil(() -> "Blue Hour".equals(PlayerFixture.playing(activity)));
      assertEquals(2, skips.size());
      assertEquals(0, skipsLeft(activity));
      // The player settles on the new track (its skip notice comes with it) before the next tap.
      PlayerFixture.settle();

      expanded.getBinding11().playerControls.skipTrackRelativeLayout.performClick();
      TestServer.waitUntil(() -> expanded.infoDialog != null && expanded.infoDialog.messageTextView.getText().toString()
          .equals("You have used your 2 skips for the last 1 hour. Go premium for unlimited skips."));
      assertEquals(2, skips.size());
      assertEquals("Blue Hour", PlayerFixture.playing(activity));
    } finally {
      server.stop();
    }
  }
}
