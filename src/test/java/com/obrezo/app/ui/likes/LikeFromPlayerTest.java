package com.obrezo.app.ui.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import com.obrezo.app.PlayerFixture;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.ui.ComposeNodes;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.channelBrowsing.ChannelScreens;
import com.obrezo.app.ui.settings.SettingsFragmentTest;
import com.obrezo.app.ui.shows.RadioShowDetailsFragmentTest;
import com.obrezo.app.ui.track.TrackDialog;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import server.StationServer;

/**
 * A member likes the playing track from the expanded player: the vote for the track in its
 * channel is sent, the player shows it given (a dislike given first shows the same way and is
 * replaced), and the likes screen, opened from the drawer, lists the track; its rows' buttons do
 * what they show.
 */
@RunWith(RobolectricTestRunner.class)
public class LikeFromPlayerTest {
  @Test
  public void aLikeFromThePlayerIsSentAndListedInTheLikes() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE);
    try {
      MainActivity activity = PlayerFixture.start(server);
      ImageButton like = likeOfNightFerry(activity);
      ImageButton dislike = PlayerFixture.expanded(activity).getBinding11().playerControls.playerDislikeImageButton;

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

      ComposeNodes.waitForText(openLikes(activity), "Night Ferry");
    } finally {
      server.stop();
    }
  }

  /**
   * Two tracks liked in the expanded player: the liked track's row reads its title and artist, and
   * its action button opens the track's dialog; a finger on the dialog's liked row takes the like
   * back, and the dialog then offers Like and Dislike; closed, it leaves Likes listing the other.
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp")
  public void aLikedTracksDialogTakesTheLikeBack() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE);
    try {
      MainActivity activity = PlayerFixture.start(server);
      ImageButton like = likeOfNightFerry(activity);
      PlayerFixture.expand(activity);
      ViewTexts.touch(like);
      // The vote goes out a moment later; the likes list what the server holds.
      TestServer.waitUntil(() -> PlayerFixture.kept(server, "track_votes").size() == 1);
      // Night Ferry plays to its end, and Slow Tide after it is liked too.
      ShadowLooper.idleMainLooper(PlayerFixture.NIGHT_FERRY_SECONDS, TimeUnit.SECONDS);
      TestServer.waitUntil(() -> "Slow Tide".equals(PlayerFixture.playing(activity)) && like.isEnabled() && shown(like) == R.drawable.vote_up);
      ViewTexts.touch(like);
      TestServer.waitUntil(() -> PlayerFixture.kept(server, "track_votes").size() == 2);

      LayoutNode likes = openLikes(activity);
      ComposeNodes.waitForText(likes, "Night Ferry");
      ComposeNodes.waitForText(likes, "Slow Tide");
      assertTrue(ComposeNodes.texts(likes, new ArrayList<>()).contains("The Quay Band"));
      assertTrue(ComposeNodes.clickImage(likes, "Night Ferry", R.drawable.ic_track_actions));
      TrackDialog[] dialog = new TrackDialog[1];
      TestServer.waitUntil(() -> {
        for (Fragment shown : ViewTexts.screen(activity).getParentFragmentManager().getFragments()) {
          if (shown instanceof TrackDialog && shown.getView() != null) {
            dialog[0] = (TrackDialog) shown;
          }
        }
        return dialog[0] != null;
      });
      assertEquals("Night Ferry", dialog[0].getBinding().subtitleTextView.getText().toString());
      assertEquals("The Quay Band", dialog[0].getBinding().titleTextView.getText().toString());

      View window = dialog[0].getDialog().getWindow().getDecorView();
      TestServer.waitUntil(() -> ViewTexts.withText(window, "Liked") != null);
      ViewTexts.touch(ViewTexts.withText(window, "Liked"));
      List<Object> votes = PlayerFixture.kept(server, "track_votes");
      TestServer.waitUntil(() -> votes.size() == 1 && ((Map<?, ?>) votes.get(0)).get("track_id").equals(503L));
      TestServer.waitUntil(() -> ViewTexts.texts(window).containsAll(List.of("Like", "Dislike")));
      assertFalse(ViewTexts.texts(window).contains("Liked"));
      dialog[0].getDialog().onBackPressed();
      TestServer.waitUntil(() -> !ComposeNodes.texts(likes, new ArrayList<>()).contains("Night Ferry"));
      assertTrue(ComposeNodes.texts(likes, new ArrayList<>()).contains("Slow Tide"));
    } finally {
      server.stop();
    }
  }

  /** A liked free episode's play button, on the likes screen, plays it: the player's bar names the show. */
  @Test
  public void aLikedFreeEpisodePlaysFromItsRow() throws Exception {
    StationServer server = TestServer.start(RadioShowDetailsFragmentTest.SEARCHABLE_SHOW);
    try {
      // Liked as it played: the app sends an episode's like as the track's plain vote.
      playLikedHarbourLights(server, Map.of("track_id", 501L, "up", true, "down", false), "Harbour Hour");
    } finally {
      server.stop();
    }
  }

  /**
   * A track liked in Harbour while Harbour Hour airs there: its row is the episode's, and its play
   * plays the channel, which the player's bar names.
   */
  @Test
  public void aLikedEpisodeAiringNowPlaysItsChannelFromItsRow() throws Exception {
    String start = DateTime.now(DateTimeZone.UTC).minusMinutes(10).toString();
    String end = DateTime.now(DateTimeZone.UTC).plusMinutes(50).toString();
    StationServer server = TestServer.start("{\"channels\":[{\"id\":1,\"key\":\"harbour\",\"name\":\"Harbour\",\"images\":{}}],"
        + "\"channel_filters\":[{\"display\":true,\"meta\":false,\"name\":\"Popular\",\"key\":\"popular\",\"channel_ids\":[1]}],"
        + "\"shows\":[{\"id\":71,\"name\":\"Harbour Hour\",\"slug\":\"harbour-hour\",\"artists\":[],\"channel_ids\":[1],\"images\":{}}],"
        + "\"tracks\":[{\"id\":501,\"length\":1800,\"display_title\":\"Harbour Lights\",\"display_artist\":\"Mira Sol\",\"content\":{\"assets\":"
        + "[{\"size\":128,\"url\":\"http://127.0.0.1/audio/501.mp3\"}],\"interactive\":true,\"length\":1800,\"offset\":0}}],"
        + "\"routines\":[{\"routine_id\":11,\"channel_id\":1,\"expires_on\":\"2099-01-01T00:00:00Z\",\"track_ids\":[501]}],"
        + "\"currently_playing\":[{\"channel_id\":1,\"track_id\":501}],"
        + "\"events\":[{\"id\":91,\"slug\":\"harbour-hour-now\",\"show_id\":71,\"start_at\":\"" + start + "\",\"end_at\":\"" + end + "\",\"duration\":3600}],"
        + "\"episodes\":[{\"slug\":\"harbour-hour-now\",\"show_id\":71,\"start_at\":\"" + start + "\",\"artists_tagline\":\"with Mira Sol\","
        + "\"track_ids\":[501],\"free\":false}]}");
    try {
      playLikedHarbourLights(server, Map.of("track_id", 501L, "channel_id", 1L, "up", true, "down", false), "Harbour");
    } finally {
      server.stop();
    }
  }

  /** Harbour tuned in from the channels, playing Night Ferry: the expanded player's like, once it takes a tap. */
  private static ImageButton likeOfNightFerry(MainActivity activity) throws InterruptedException {
    PlayerFixture.tuneIn(activity, "Harbour");
    TestServer.waitUntil(() -> "Night Ferry".equals(PlayerFixture.playing(activity)));
    ImageButton like = PlayerFixture.expanded(activity).getBinding11().playerControls.playerLikeImageButton;
    TestServer.waitUntil(like::isEnabled);
    return like;
  }

  /**
   * A member who holds this vote on Harbour Lights opens Likes from the drawer and touches its row's
   * play: the player's bar comes to name what plays.
   */
  private static void playLikedHarbourLights(StationServer server, Map<String, Object> vote, String playing) throws InterruptedException {
    Map<String, Object> member = ChannelScreens.member(server);
    server.store.memberList(((Number) member.get("id")).longValue(), "track_votes").add(vote);
    TestServer.logIn(server, member);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    LayoutNode likes = openLikes(activity);
    ComposeNodes.waitForText(likes, "Harbour Lights");
    assertTrue(ComposeNodes.clickImage(likes, "Harbour Lights", R.drawable.ic_control_play));
    TestServer.waitUntil(() -> ViewTexts.texts(PlayerFixture.collapsed(activity).requireView()).contains(playing));
  }

  /** The drawer opened by its button over Likes: the back key closes it, and Likes stays. */
  @Test
  public void backWithTheDrawerOpenOverLikesClosesTheDrawer() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE);
    try {
      ActivityController<MainActivity> app = PlayerFixture.launch(server);
      MainActivity activity = app.get();
      openLikes(activity);
      DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
      ViewTexts.touch(SettingsFragmentTest.drawerButton(activity));
      TestServer.waitUntil(() -> drawer.isDrawerOpen(Gravity.START));
      ViewTexts.pressBack(activity.getWindow().getDecorView());
      PlayerFixture.settle();
      assertFalse(drawer.isDrawerOpen(Gravity.START));
      assertTrue(ViewTexts.screen(activity) instanceof LikesFragment);

      // The drawer opened again, the app sent to the background and brought back: Back still
      // closes the drawer first.
      ViewTexts.touch(SettingsFragmentTest.drawerButton(activity));
      TestServer.waitUntil(() -> drawer.isDrawerOpen(Gravity.START));
      app.pause().stop().start().resume();
      PlayerFixture.settle();
      ViewTexts.pressBack(activity.getWindow().getDecorView());
      PlayerFixture.settle();
      assertFalse(drawer.isDrawerOpen(Gravity.START));
      assertTrue(ViewTexts.screen(activity) instanceof LikesFragment);
    } finally {
      server.stop();
    }
  }

  /** Likes, from the drawer: the screen's Compose nodes. */
  private static LayoutNode openLikes(MainActivity activity) throws InterruptedException {
    TextView[] likesItem = new TextView[1];
    TestServer.waitUntil(() -> (likesItem[0] = PlayerFixture.findText(activity.getWindow().getDecorView(), activity.getString(R.string.nav_likes))) != null);
    likesItem[0].performClick();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    TestServer.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof LikesFragment);
    return ((ComposeView) host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).getRoot();
  }

  private static int shown(ImageButton button) {
    return shadowOf(button.getDrawable()).getCreatedFromResId();
  }
}
