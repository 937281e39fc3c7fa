package com.obrezo.app.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.TextView;
import android.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.ComposeNodes;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.auth.AccountSteps;
import com.obrezo.app.ui.channelBrowsing.ChannelScreens;
import com.obrezo.app.ui.channelBrowsing.ChannelsNavigatorFragment;
import com.obrezo.app.ui.channelDetails.ChannelDetailFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import server.StationServer;

/**
 * The search screen searches what is typed into the toolbar's search box, which opens it from the
 * channels screen: a word lists the channels, playlists and shows that hold it and none that
 * don't; an empty query lists nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
  private static final String CATALOGUE = "{\"channels\":["
      + "{\"id\":1,\"key\":\"harbour\",\"name\":\"Harbour\",\"images\":{}},"
      + "{\"id\":2,\"key\":\"bluenote\",\"name\":\"Blue Note\",\"images\":{}}],"
      + "\"channel_filters\":[{\"display\":true,\"meta\":false,\"name\":\"Popular\",\"key\":\"popular\",\"channel_ids\":[1,2]}],"
      + "\"curators\":[{\"id\":31,\"slug\":\"ana-reis\",\"name\":\"Ana Reis\",\"bio\":\"Slow evenings.\",\"official\":true,\"play_count\":10,\"images\":{}}],"
      + "\"playlists\":[{\"id\":41,\"name\":\"Harbour Walks\",\"slug\":\"harbour-walks\",\"curator_id\":31,\"images\":{},\"track_ids\":[]},"
      + "{\"id\":42,\"name\":\"Morning Coffee\",\"slug\":\"morning-coffee\",\"curator_id\":31,\"images\":{},\"track_ids\":[]}],"
      + "\"shows\":[{\"id\":71,\"name\":\"Harbour Hour\",\"slug\":\"harbour-hour\",\"artists_tagline\":\"with Mira Sol\",\"artists\":[{\"id\":81,\"name\":\"Mira Sol\"}],"
      + "\"channel_ids\":[1],\"human_readable_schedule\":[],\"images\":{}},"
      + "{\"id\":72,\"name\":\"Jazz Nights\",\"slug\":\"jazz-nights\",\"artists_tagline\":\"with Leo\",\"artists\":[],"
      + "\"channel_ids\":[2],\"human_readable_schedule\":[],\"images\":{}}]}";

  @Test
  public void aWordListsTheChannelsPlaylistsAndShowsThatHoldIt() throws Exception {
    StationServer server = TestServer.start(CATALOGUE);
    try {
      ChannelScreens.logIn(server);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      TestServer.waitUntil(() -> ChannelScreens.tiles(activity, 0).size() == 2);

      // The channels screen's search box: a finger opens it, and Back before typing closes it and
      // does nothing else.
      Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
      ViewTexts.touch(ViewTexts.withText(activity.findViewById(R.id.toolbar), "Search"));
      assertTrue(menu.findItem(R.id.menu_search_menu_controller).isActionViewExpanded());
      ViewTexts.pressBack(activity.getWindow().getDecorView());
      ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
      assertFalse(menu.findItem(R.id.menu_search_menu_controller).isActionViewExpanded());
      assertTrue(ChannelScreens.screen(activity) instanceof ChannelsNavigatorFragment);
      assertTrue(ViewTexts.texts(activity.findViewById(R.id.toolbar)).containsAll(List.of("Channels", "Search")));
      assertFalse(activity.isFinishing());

      // Opened again, what is typed there opens the search screen with its results.
      LayoutNode root = searchHarbour(activity);
      List<String> texts = ComposeNodes.texts(root, new ArrayList<>());
      assertTrue(texts.toString(), texts.containsAll(List.of("Channels", "Shows", "Playlists")));
      assertTrue(texts.toString(), texts.contains("Harbour"));
      assertTrue(texts.toString(), texts.contains("Harbour Hour"));
      assertTrue(texts.toString(), texts.contains("Mira Sol on Harbour"));
      assertFalse(texts.toString(), texts.contains("Blue Note"));
      assertFalse(texts.toString(), texts.contains("Morning Coffee"));
      assertFalse(texts.toString(), texts.contains("Jazz Nights"));

      // Once the screen has settled, its box is open with the word and the results stay, also
      // after the screen publishes its settings again (the toolbar's menu is made anew); then the
      // word is cleared.
      ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
      ((SearchFragment) ChannelScreens.screen(activity)).getViewModel().initLoggedInState();
      ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
      assertEquals("harbour", box(activity).getQuery().toString());
      assertTrue(menu.findItem(R.id.menu_search_menu_controller).isActionViewExpanded());
      assertTrue(ComposeNodes.texts(root, new ArrayList<>()).contains("Harbour Walks"));
      type(activity, "");
      TestServer.waitUntil(() -> !ComposeNodes.texts(root, new ArrayList<>()).contains("Harbour Walks"));
      texts = ComposeNodes.texts(root, new ArrayList<>());
      assertEquals(List.of("Search for channels, shows and playlists"), texts);
    } finally {
      server.stop();
    }
  }

  /**
   * Twelve channels hold "harbour" (one in its description), more than the overview lists of a kind
   * and than a page of the tab (ten); two shows and two playlists hold it, no more than it lists.
   * Every channel is in the All filter, where the app stores the channels it opens by key.
   */
  private static final String MANY_CHANNELS = "{\"channels\":["
      + "{\"id\":1,\"key\":\"harbour\",\"name\":\"Harbour\",\"images\":{}},"
      + "{\"id\":2,\"key\":\"bluenote\",\"name\":\"Blue Note\",\"images\":{}},"
      + "{\"id\":3,\"key\":\"harbourjazz\",\"name\":\"Harbour Jazz\",\"images\":{}},"
      + "{\"id\":4,\"key\":\"nightdrive\",\"name\":\"Night Drive\",\"description\":\"From the harbour at night\",\"images\":{}},"
      + "{\"id\":5,\"key\":\"harbourfolk\",\"name\":\"Harbour Folk\",\"images\":{}},"
      + "{\"id\":6,\"key\":\"harboursoul\",\"name\":\"Harbour Soul\",\"images\":{}},"
      + "{\"id\":7,\"key\":\"harbourdub\",\"name\":\"Harbour Dub\",\"images\":{}},"
      + "{\"id\":8,\"key\":\"harbourblues\",\"name\":\"Harbour Blues\",\"images\":{}},"
      + "{\"id\":9,\"key\":\"harbourswing\",\"name\":\"Harbour Swing\",\"images\":{}},"
      + "{\"id\":10,\"key\":\"harbourlights\",\"name\":\"Harbour Lights\",\"images\":{}},"
      + "{\"id\":11,\"key\":\"harbourtango\",\"name\":\"Harbour Tango\",\"images\":{}},"
      + "{\"id\":12,\"key\":\"harbourwaves\",\"name\":\"Harbour Waves\",\"images\":{}},"
      + "{\"id\":13,\"key\":\"harbourbeats\",\"name\":\"Harbour Beats\",\"images\":{}}],"
      + "\"channel_filters\":[{\"display\":true,\"meta\":false,\"name\":\"Popular\",\"key\":\"popular\",\"channel_ids\":[1,2]},"
      + "{\"display\":true,\"meta\":false,\"name\":\"All\",\"key\":\"default\",\"channel_ids\":[1,2,3,4,5,6,7,8,9,10,11,12,13]}],"
      + "\"curators\":[{\"id\":31,\"slug\":\"ana-reis\",\"name\":\"Ana Reis\",\"bio\":\"Slow evenings.\",\"official\":true,\"play_count\":10,\"images\":{}}],"
      + "\"playlists\":[{\"id\":41,\"name\":\"Harbour Walks\",\"slug\":\"harbour-walks\",\"curator_id\":31,\"images\":{},\"track_ids\":[]},"
      + "{\"id\":42,\"name\":\"Morning Coffee\",\"slug\":\"morning-coffee\",\"curator_id\":31,\"images\":{},\"track_ids\":[]},"
      + "{\"id\":43,\"name\":\"Harbour Mornings\",\"slug\":\"harbour-mornings\",\"curator_id\":31,\"images\":{},\"track_ids\":[]}],"
      + "\"shows\":[{\"id\":71,\"name\":\"Harbour Hour\",\"slug\":\"harbour-hour\",\"artists_tagline\":\"with Mira Sol\",\"artists\":[{\"id\":81,\"name\":\"Mira Sol\"}],"
      + "\"channel_ids\":[1],\"human_readable_schedule\":[],\"images\":{}},"
      + "{\"id\":72,\"name\":\"Jazz Nights\",\"slug\":\"jazz-nights\",\"artists_tagline\":\"with Leo\",\"artists\":[],"
      + "\"channel_ids\":[2],\"human_readable_schedule\":[],\"images\":{}},"
      + "{\"id\":73,\"name\":\"Tides\",\"slug\":\"tides\",\"artists_tagline\":\"by the harbour\",\"artists\":[],"
      + "\"channel_ids\":[3],\"human_readable_schedule\":[],\"images\":{}}]}";

  private static final List<String> CHANNELS = List.of("Harbour", "Blue Note", "Harbour Jazz", "Night Drive", "Harbour Folk", "Harbour Soul",
      "Harbour Dub", "Harbour Blues", "Harbour Swing", "Harbour Lights", "Harbour Tango", "Harbour Waves", "Harbour Beats");

  /**
   * A word that more channels hold than the overview lists and a page holds: the channels' "View
   * all" row opens the channels tab with every match, a result there opens its channel's page, and
   * Back from the tab goes to the overview; the shows and playlists tabs list theirs.
   */
  @Test
  public void viewAllChannelsListsEveryChannelThatHoldsTheWord() throws Exception {
    StationServer server = TestServer.start(MANY_CHANNELS);
    try {
      ChannelScreens.logIn(server);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      TestServer.waitUntil(() -> ChannelScreens.tiles(activity, 0).size() == 2);
      LayoutNode root = searchHarbour(activity);

      // The overview lists three of the twelve channels, and the count of all in "View all"; the
      // shows and playlists, all listed, have none.
      List<String> texts = ComposeNodes.texts(root, new ArrayList<>());
      assertEquals(texts.toString(), List.of("Harbour", "Harbour Jazz", "Night Drive"), only(texts, CHANNELS));
      assertTrue(texts.toString(), texts.contains("All channels (12)"));
      assertTrue(texts.toString(), texts.containsAll(List.of("Harbour Hour", "Tides", "Harbour Walks", "Harbour Mornings")));
      assertFalse(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("All shows") || text.startsWith("All playlists")));

      // "View all" opens the channels tab, which asks for the channels' pages and lists them all.
      assertTrue(ComposeNodes.tapRow(root, "All channels (12)"));
      ComposeNodes.waitForText(root, "Harbour Beats");
      texts = ComposeNodes.texts(root, new ArrayList<>());
      List<String> matches = new ArrayList<>(CHANNELS);
      matches.remove("Blue Note");
      assertEquals(texts.toString(), matches, only(texts, CHANNELS));
      assertTrue(server.requests.contains("GET search/channels?q=harbour&page=2&per_page=10"));

      // A channel that only the tab lists opens its page; Back comes back to the tab.
      assertTrue(ComposeNodes.tapRow(root, "Harbour Soul"));
      TestServer.waitUntil(() -> ChannelScreens.screen(activity) instanceof ChannelDetailFragment
          && "Harbour Soul".equals(ChannelScreens.text(ChannelScreens.screen(activity).requireView(), R.id.nameText)));
      ViewTexts.pressBack(activity.getWindow().getDecorView());
      TestServer.waitUntil(() -> ChannelScreens.screen(activity) instanceof SearchFragment);
      LayoutNode tab = ((ComposeView) ChannelScreens.screen(activity).requireView()).getRoot();
      ComposeNodes.waitForText(tab, "Harbour Soul");

      // The shows and playlists tabs list the shows and playlists that hold the word.
      assertTrue(ComposeNodes.tapRow(tab, "Shows"));
      ComposeNodes.waitForText(tab, "Tides");
      texts = ComposeNodes.texts(tab, new ArrayList<>());
      assertTrue(texts.toString(), texts.contains("Harbour Hour"));
      assertFalse(texts.toString(), texts.contains("Jazz Nights") || texts.contains("Harbour Soul"));
      assertTrue(ComposeNodes.tapRow(tab, "Playlists"));
      ComposeNodes.waitForText(tab, "Harbour Mornings");
      texts = ComposeNodes.texts(tab, new ArrayList<>());
      assertTrue(texts.toString(), texts.contains("Harbour Walks"));
      assertFalse(texts.toString(), texts.contains("Morning Coffee") || texts.contains("Tides"));

      // Back from a tab shows the overview again, the search screen kept with its word; Back from
      // the overview leaves the search screen.
      ViewTexts.pressBack(activity.getWindow().getDecorView());
      ComposeNodes.waitForText(tab, "All channels (12)");
      assertTrue(ChannelScreens.screen(activity) instanceof SearchFragment);
      assertEquals("harbour", box(activity).getQuery().toString());
      assertFalse(ComposeNodes.texts(tab, new ArrayList<>()).contains("Harbour Soul"));
      ViewTexts.pressBack(activity.getWindow().getDecorView());
      TestServer.waitUntil(() -> ChannelScreens.screen(activity) instanceof ChannelsNavigatorFragment);
    } finally {
      server.stop();
    }
  }

  @Test
  public void aNewUserTypingInTheToursSearchBoxIsKeptOnTheTour() throws Exception {
    StationServer server = TestServer.start(CATALOGUE);
    try {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
      AccountSteps.closePrivacyDialog(host);

      // A finger opens the tour's search box and types a word key by key (opening the box again
      // when it is closed); the search screen needs a member, so each time the tour is put back.
      KeyCharacterMap keys = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
      for (char letter : "harbour".toCharArray()) {
        TextView search = ViewTexts.withText(activity.findViewById(R.id.toolbar), "Search");
        if (search != null) {
          ViewTexts.touch(search);
        }
        for (KeyEvent key : keys.getEvents(new char[] {letter})) {
          activity.dispatchKeyEvent(key);
        }
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
      }
      assertEquals(R.id.tourFragment, host.getNavController().getCurrentDestination().getId());
    } finally {
      server.stop();
    }
  }

  /** The texts that are among these, in the screen's order. */
  private static List<String> only(List<String> texts, List<String> among) {
    List<String> found = new ArrayList<>(texts);
    found.retainAll(among);
    return found;
  }

  private static SearchView box(MainActivity activity) {
    Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    return (SearchView) menu.findItem(R.id.menu_search_menu_controller).getActionView();
  }

  /** Types into the toolbar's search box; the search waits half a second for the typing to stop. */
  /** Opens the toolbar's search box, types "harbour" and waits for the search screen's results. */
  private static LayoutNode searchHarbour(MainActivity activity) throws InterruptedException {
    ViewTexts.touch(ViewTexts.withText(activity.findViewById(R.id.toolbar), "Search"));
    type(activity, "harbour");
    TestServer.waitUntil(() -> ChannelScreens.screen(activity) instanceof SearchFragment);
    LayoutNode root = ((ComposeView) ChannelScreens.screen(activity).requireView()).getRoot();
    ComposeNodes.waitForText(root, "Harbour Walks");
    return root;
  }

  private static void type(MainActivity activity, String query) {
    box(activity).setQuery(query, false);
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
  }
}
