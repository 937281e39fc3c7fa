package com.obrezo.app.ui.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageButton;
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
 * channel is sent, the player shows it given (a dislike given first shows the same way and is
 * replaced), and the likes screen, opened from the drawer, lists the track.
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
      ImageButton like = expanded.getBinding11().playerControls.playerLikeImageButton;
      ImageButton dislike = expanded.getBinding11().playerControls.playerDislikeImageButton;
      TestServer.waitUntil(like::isEnabled);

      dislike.performClick();
      TestServer.waitUntil(() -> shown(dislike) == R.drawable.vote_down_2);
      assertEquals(R.drawable.vote_up, shown(like));
      like.performClick();
      TestServer.waitUntil(() -> shown(like) == R.drawable.vote_up_2);
      assertEquals(R.drawable.vote_down, shown(dislike));
      List<Object> votes = PlayerFixture.kept(server, "track_votes");
      TestServer.waitUntil(() -> votes.size() == 1 && ((Map<?, ?>) votes.get(0)).get("up") == Boolean.TRUE);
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

  private static int shown(ImageButton button) {
    return shadowOf(button.getDrawable()).getCreatedFromResId();
  }
}
