package com.obrezo.app.ui.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;
import com.obrezo.app.PlayerFixture;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.ui.ComposeNodes;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.player.ExpandedPlayerFragment;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StationServer;

/**
 * A member likes the playing track from the expanded player: the vote for the track in its
 * channel is sent, and the likes screen, opened from the drawer, lists the track.
 */
@RunWith(RobolectricTestRunner.class)
public class LikeFromPlayerTest {
  @Test
  public void aLikeFromThePlayerIsSentAndListedInTheLikes() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE);
    try {
      MainActivity activity = PlayerFixture.start(server);
      PlayerFixture.tuneIn(activity, "Harbour");
      TestServer.waitUntil(() -> "Night Ferry".equals(PlayerFixture.playing(activity)));
      ExpandedPlayerFragment expanded = PlayerFixture.expanded(activity);
      View like = expanded.getBinding11().playerControls.playerLikeImageButton;
      TestServer.waitUntil(like::isEnabled);

      like.performClick();
      List<Object> votes = PlayerFixture.kept(server, "track_votes");
      TestServer.waitUntil(() -> !votes.isEmpty());
      Map<?, ?> vote = (Map<?, ?>) votes.get(0);
      assertEquals(502L, ((Number) vote.get("track_id")).longValue());
      assertEquals("1", String.valueOf(vote.get("channel_id")));
      assertEquals(true, vote.get("up"));

      TextView likesItem = PlayerFixture.findText(activity.getWindow().getDecorView(), activity.getString(R.string.nav_likes));
      assertNotNull(likesItem);
      likesItem.performClick();
      NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
      TestServer.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof LikesFragment);
      LikesFragment likes = (LikesFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
      ComposeNodes.waitForText(((ComposeView) likes.requireView()).getRoot(), "Night Ferry");
    } finally {
      server.stop();
    }
  }
}
