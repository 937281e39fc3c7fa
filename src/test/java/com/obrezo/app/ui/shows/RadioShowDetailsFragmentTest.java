package com.obrezo.app.ui.shows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import app.belletix.HeaderInfo;
import app.databinding.CardBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.obrezo.app.PlayerFixture;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.ComposeNodes;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ShareSheet;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.channelBrowsing.ChannelScreens;
import com.obrezo.app.ui.search.SearchFragment;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import server.StationServer;

/** A show's row on the shows tab opens its details: its artists, its episodes, and its follow button. */
@RunWith(RobolectricTestRunner.class)
public class RadioShowDetailsFragmentTest {
  /** Harbour Hour on Harbour, found by a search for "harbour", with one free episode. */
  public static final String SEARCHABLE_SHOW = "{\"channels\":[{\"id\":1,\"key\":\"harbour\",\"name\":\"Harbour\",\"images\":{}}],"
      + "\"channel_filters\":[{\"display\":true,\"meta\":false,\"name\":\"Popular\",\"key\":\"popular\",\"channel_ids\":[1]}],"
      + "\"shows\":[{\"id\":71,\"name\":\"Harbour Hour\",\"slug\":\"harbour-hour\",\"artists\":[],\"channel_ids\":[1],\"images\":{}}],"
      + "\"tracks\":[" + track(501, "Harbour Lights") + "],\"episodes\":[" + episode("harbour-hour-1", 501, 1, true) + "]}";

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

  /** A newer episode that holds no tracks yet is left out; the show's other episode is listed. */
  @Test
  public void anEpisodeWithoutTracksLeavesTheOthersListed() throws Exception {
    StationServer server = TestServer.start(SEARCHABLE_SHOW.replace("\"episodes\":[", "\"episodes\":["
        + episode("harbour-hour-2", 501, 0, true).replace("[501]", "[]") + ","));
    try {
      ChannelScreens.logIn(server);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      openHarbourHourFromSearch(activity);
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof RadioShowDetailsFragment && ViewTexts.screen(activity).getView() != null
          && ViewTexts.texts(ViewTexts.screen(activity).requireView(), R.id.nameText).size() == 2);
      assertEquals(List.of("Harbour Hour", "Harbour Lights"), ViewTexts.texts(ViewTexts.screen(activity).requireView(), R.id.nameText));
    } finally {
      server.stop();
    }
  }

  /** A show shared from its page to a mail app: the mail's subject and body name the show. */
  @Test
  public void aShowSharedToAMailAppNamesTheShow() throws Exception {
    StationServer server = TestServer.start(SEARCHABLE_SHOW);
    try {
      ChannelScreens.logIn(server);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      ShareSheet.installMailApp(activity);
      openHarbourHourFromSearch(activity);
      // The actions row takes a touch once it holds the member's follow state.
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof RadioShowDetailsFragment && ViewTexts.screen(activity).getView() != null
          && ViewTexts.screen(activity).requireView().findViewById(R.id.extraView) != null
          && ViewTexts.screen(activity).requireView().findViewById(R.id.extraView).hasOnClickListeners());

      ViewTexts.touch(ViewTexts.screen(activity).requireView().findViewById(R.id.extraView));
      Bundle toMail = ShareSheet.toMail(ShareSheet.opened(activity));
      assertEquals("Harbour Hour on ObreZo", toMail.getString(Intent.EXTRA_SUBJECT));
      assertEquals("Listen to Harbour Hour on Harbour with ObreZo: https://www.musicstream.example/shows/harbour-hour\n\n#ObreZo",
          toMail.getString(Intent.EXTRA_TEXT));
    } finally {
      server.stop();
    }
  }

  /**
   * A show reached from a search result: a free episode's play button plays it, the player shows it
   * and the episode's row turns to Playing (the pause icon); paused from the player's bar, the row
   * shows the play icon again.
   */
  @Test
  public void aFreeEpisodeOfAShowFromTheSearchPlays() throws Exception {
    StationServer server = TestServer.start(SEARCHABLE_SHOW);
    try {
      ChannelScreens.logIn(server);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      playTheFreeEpisode(activity);
      TestServer.waitUntil(() -> ViewTexts.texts(PlayerFixture.collapsed(activity).requireView()).contains("Harbour Hour"));
      TestServer.waitUntil(() -> rowIcon(activity) == R.drawable.ic_episodes_action_icon_2);

      ViewTexts.touch(PlayerFixture.collapsed(activity).getBinding().playPauseButton);
      TestServer.waitUntil(() -> rowIcon(activity) == R.drawable.ic_episodes_action_icon_3);
    } finally {
      server.stop();
    }
  }

  /**
   * An episode in the expanded player: its card names the show and shows the show's info icon, as
   * it does for a channel, and its share names the show, its episode and its channel, and holds
   * the episode's link. The phone is one of today's common size: the player's
   * second row, where an episode's share shows, lies below the bottom of the host's default
   * screen (470dp tall).
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp")
  public void anEpisodeSharedFromTheExpandedPlayerNamesTheShow() throws Exception {
    StationServer server = TestServer.start(SEARCHABLE_SHOW);
    try {
      ChannelScreens.logIn(server);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      playTheFreeEpisode(activity);
      PlayerFixture.expand(activity);
      CardBinding card = PlayerFixture.expanded(activity).getBinding11().card;
      TestServer.waitUntil(() -> "Harbour Hour".contentEquals(card.label1.getText()));
      assertEquals(View.VISIBLE, card.getInfoIconContainer().getVisibility());

      ViewTexts.touch(PlayerFixture.shareButton(activity));
      assertEquals("Listen to Harbour Hour (harbour-hour-1) with Mira Sol on Harbour: "
          + "https://www.streamapp.example/shows/harbour-hour/episodes/harbour-hour-1", ShareSheet.text(ShareSheet.opened(activity)));
    } finally {
      server.stop();
    }
  }

  /** A show opened with the network gone: the failed load is told once, not asked again and again. */
  @Test
  public void aShowThatCannotBeLoadedIsReportedOnce() throws Exception {
    StationServer server = TestServer.start(SEARCHABLE_SHOW);
    try {
      ChannelScreens.logIn(server);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
      TestServer.settle(server);
      server.stop();
      ShadowToast.reset();
      Bundle args = new Bundle();
      args.putString("showSlug", "harbour-hour");
      host.getNavController().navigate(R.id.action_dalva_lix_callbacks, args);

      assertEquals(1, TestServer.failuresTold());
    } finally {
      server.stop();
    }
  }

  /** Searches the show, opens it and touches its free episode's play button: the episode plays. */
  private static void playTheFreeEpisode(MainActivity activity) throws Exception {
    openHarbourHourFromSearch(activity);
    TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof RadioShowDetailsFragment && ViewTexts.screen(activity).getView() != null
        && ViewTexts.withText(ViewTexts.screen(activity).requireView(), "Harbour Lights") != null);
    ViewTexts.touch(episodeRow(activity).findViewById(R.id.episodes_image_button));
    TestServer.waitUntil(() -> "Harbour Lights".equals(PlayerFixture.playing(activity)));
  }

  /** The show page's row of the free episode, Harbour Lights. */
  private static View episodeRow(MainActivity activity) {
    return (View) ViewTexts.withText(ViewTexts.screen(activity).requireView(), "Harbour Lights").getParent().getParent();
  }

  /** The icon the free episode's row shows on its play button. */
  private static int rowIcon(MainActivity activity) {
    return shadowOf(((ImageButton) episodeRow(activity).findViewById(R.id.episodes_image_button)).getDrawable()).getCreatedFromResId();
  }

  /** Searches "harbour" from the channels screen's toolbar and taps the show's result. */
  private static void openHarbourHourFromSearch(MainActivity activity) throws Exception {
    TestServer.waitUntil(() -> ChannelScreens.tiles(activity, 0).size() == 1);
    ViewTexts.touch(ViewTexts.withText(activity.findViewById(R.id.toolbar), "Search"));
    Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    ((SearchView) menu.findItem(R.id.menu_search_menu_controller).getActionView()).setQuery("harbour", false);
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof SearchFragment);
    LayoutNode results = ((ComposeView) ViewTexts.screen(activity).requireView()).getRoot();
    ComposeNodes.waitForText(results, "Harbour Hour");
    assertTrue(ComposeNodes.tapRow(results, "Harbour Hour"));
  }
}
