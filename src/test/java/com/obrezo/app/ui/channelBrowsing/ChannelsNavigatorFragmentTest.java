package com.obrezo.app.ui.channelBrowsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.obrezo.app.PlayerFixture;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.premium.PremiumFragment;
import com.obrezo.app.ui.settings.SettingsFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;
import server.StationServer;

/**
 * The channels screen's tabs, titled as their lists, list the server's channels: each tile shows
 * the channel's name and what it plays now, or the placeholders where it plays nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelsNavigatorFragmentTest {
  @Test
  public void theTabsListTheChannelsWithWhatEachPlaysNow() throws Exception {
    StationServer server = TestServer.start(ChannelScreens.CATALOGUE);
    try {
      ChannelScreens.logIn(server);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      TestServer.waitUntil(() -> ChannelScreens.tiles(activity, 0).size() == 2 && !ChannelScreens.text(ChannelScreens.tiles(activity, 0).get(0), R.id.fourthText).isEmpty());

      TabLayout tabs = ChannelScreens.find(activity.getWindow().getDecorView(), TabLayout.class);
      List<String> titles = new ArrayList<>();
      for (int i = 0; i < tabs.getTabCount(); i++) {
        titles.add(String.valueOf(tabs.getTabAt(i).getText()));
      }
      assertEquals(List.of("Popular", "All", "Styles", "Followed"), titles);

      // The popular list in the filter's order, each tile with its channel's track and artist.
      List<View> popular = ChannelScreens.tiles(activity, 0);
      assertEquals("Blue Note", ChannelScreens.text(popular.get(0), R.id.firstText));
      assertEquals("So What", ChannelScreens.text(popular.get(0), R.id.fourthText));
      assertEquals("Miles Davis", ChannelScreens.text(popular.get(0), R.id.thirdText));
      assertEquals("Harbour", ChannelScreens.text(popular.get(1), R.id.firstText));
      assertEquals("Harbour Lights", ChannelScreens.text(popular.get(1), R.id.fourthText));

      ((ViewPager2) ChannelScreens.screen(activity).requireView().findViewById(R.id.pager)).setCurrentItem(1, false);
      TestServer.waitUntil(() -> ChannelScreens.tiles(activity, 1).size() == 3);
      List<View> all = ChannelScreens.tiles(activity, 1);
      assertEquals("Harbour", ChannelScreens.text(all.get(0), R.id.firstText));
      assertEquals("Blue Note", ChannelScreens.text(all.get(1), R.id.firstText));
      // A channel that plays nothing now shows no track line, nor a placeholder in its place.
      View nightDrive = all.get(2);
      assertEquals("Night Drive", ChannelScreens.text(nightDrive, R.id.firstText));
      assertEquals(View.GONE, nightDrive.findViewById(R.id.fourthText).getVisibility());
      assertEquals(View.GONE, nightDrive.findViewById(R.id.thirdView).getVisibility());
    } finally {
      server.stop();
    }
  }

  /**
   * Blue Note's track changes while the screen is open: once the app has been away and comes back
   * to the front, its tile shows the new track with no reload.
   */
  @Test
  public void aTilesTrackLineShowsItsChannelsNewTrack() throws Exception {
    StationServer server = TestServer.start(ChannelScreens.CATALOGUE);
    try {
      ChannelScreens.logIn(server);
      ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
      TestServer.waitUntil(() -> blueNotesTrack(app.get()).equals("So What"));
      server.store.find("currently_playing", "channel_id", 2L).put("track_id", 501L);
      // The app goes to the background and comes back to the front, where the track cache refreshes.
      app.pause().stop();
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      app.start().resume();
      TestServer.waitUntil(() -> blueNotesTrack(app.get()).equals("Harbour Lights"));
      // Away again, so the track cache stops polling.
      app.pause().stop().destroy();
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    } finally {
      server.stop();
    }
  }

  private static String blueNotesTrack(MainActivity activity) {
    List<View> popular = ChannelScreens.tiles(activity, 0);
    return popular.isEmpty() ? "" : ChannelScreens.text(popular.get(0), R.id.fourthText);
  }

  /** The settings screen is on top, its rows shown. */
  private static boolean settingsShown(MainActivity activity) {
    return ViewTexts.screen(activity) instanceof SettingsFragment
        && ViewTexts.withText(activity.findViewById(R.id.main_nav_host_fragment), "Stream quality on Wi-Fi") != null;
  }

  /** The toolbar's overflow menu's Settings, and the Settings view beside the cast button, open the settings. */
  @Test
  public void theToolbarsSettingsOpenTheSettings() throws Exception {
    StationServer server = TestServer.start(ChannelScreens.CATALOGUE);
    try {
      ChannelScreens.logIn(server);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      TestServer.waitUntil(() -> ChannelScreens.tiles(activity, 0).size() == 2);
      ViewTexts.chooseFromOverflow(activity.findViewById(R.id.toolbar), "Settings");
      TestServer.waitUntil(() -> settingsShown(activity));

      activity.getOnBackPressedDispatcher().onBackPressed();
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof ChannelsNavigatorFragment);
      ViewTexts.touch(activity.findViewById(R.id.main_menu_overflow));
      TestServer.waitUntil(() -> settingsShown(activity));
    } finally {
      server.stop();
    }
  }

  /** Five channels on Popular, the fifth (Depot) playing Rail Dreams now. */
  private static final String FIVE_CHANNELS = "{\"channels\":["
      + "{\"id\":1,\"key\":\"harbour\",\"name\":\"Harbour\",\"images\":{}},{\"id\":2,\"key\":\"bluenote\",\"name\":\"Blue Note\",\"images\":{}},"
      + "{\"id\":3,\"key\":\"nightdrive\",\"name\":\"Night Drive\",\"images\":{}},{\"id\":4,\"key\":\"cellar\",\"name\":\"Cellar\",\"images\":{}},"
      + "{\"id\":5,\"key\":\"depot\",\"name\":\"Depot\",\"images\":{}}],"
      + "\"channel_filters\":[{\"display\":true,\"meta\":false,\"name\":\"Popular\",\"key\":\"popular\",\"channel_ids\":[1,2,3,4,5]}],"
      + "\"tracks\":[{\"id\":506,\"length\":200,\"display_title\":\"Rail Dreams\",\"display_artist\":\"Signal Box\",\"content\":{\"assets\":"
      + "[{\"size\":128,\"url\":\"http://127.0.0.1/audio/506.mp3\"}],\"interactive\":true,\"length\":200,\"offset\":0}}],"
      + "\"routines\":[{\"routine_id\":13,\"channel_id\":5,\"expires_on\":\"2027-01-01T00:00:00Z\",\"track_ids\":[506]}],"
      + "\"currently_playing\":[{\"channel_id\":5,\"track_id\":506}]}";

  /**
   * On the default screen Popular shows four of its five tiles: a finger swiped up the list, from a
   * tile, brings the fifth, Depot, into view, and a touch on it plays its channel.
   */
  @Test
  public void aSwipeUpPopularBringsTheFifthChannelIntoViewAndATouchPlaysIt() throws Exception {
    StationServer server = TestServer.start(FIVE_CHANNELS);
    try {
      ChannelScreens.logIn(server);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      TestServer.waitUntil(() -> ChannelScreens.tiles(activity, 0).size() == 5);
      View depot = ChannelScreens.tiles(activity, 0).get(4);
      assertEquals("Depot", ChannelScreens.text(depot, R.id.firstText));
      RecyclerView list = (RecyclerView) depot.getParent();
      assertTrue(depot.getBottom() > list.getHeight());

      // Swiped up as far as the list goes: the fifth tile lies at its end.
      for (int swipe = 0; swipe < 4 && list.canScrollVertically(1); swipe++) {
        ViewTexts.swipeUp(list);
      }
      assertTrue("offset " + list.computeVerticalScrollOffset(), depot.getTop() >= 0 && depot.getBottom() <= list.getHeight());
      ViewTexts.touch(depot);
      TestServer.waitUntil(() -> "Rail Dreams".equals(PlayerFixture.playing(activity)));
    } finally {
      server.stop();
    }
  }

  /**
   * A free member who follows nothing sees Popular's upsell header, and the Followed tab's bar, read
   * their offer; a touch on the bar opens the premium screen.
   */
  @Test
  public void aFreeMembersUpsellBarOpensThePremiumScreen() throws Exception {
    StationServer server = TestServer.start(ChannelScreens.CATALOGUE);
    try {
      ChannelScreens.logIn(server);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      TestServer.waitUntil(() -> ChannelScreens.tiles(activity, 0).size() == 2);
      View header = ((RecyclerView) ChannelScreens.tiles(activity, 0).get(0).getParent()).getChildAt(0);
      assertEquals(List.of("Go premium: no ads and unlimited skips"), ViewTexts.texts(header));

      View window = activity.getWindow().getDecorView();
      TabLayout tabs = ChannelScreens.find(window, TabLayout.class);
      ViewTexts.touch(ViewTexts.withText(tabs, "Followed"));
      View pager = ChannelScreens.screen(activity).requireView().findViewById(R.id.pager);
      TestServer.waitUntil(() -> ((ViewPager2) pager).getCurrentItem() == 3);
      View bar = ((RecyclerView) ((ViewPager2) pager).getChildAt(0)).findViewHolderForAdapterPosition(3).itemView
          .findViewById(R.id.collapsedPremiumBannerLabel);
      assertTrue(bar.isShown());
      assertEquals("Go premium: no ads and unlimited skips", ((TextView) bar).getText().toString());

      ViewTexts.touch(bar);
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof PremiumFragment
          && ViewTexts.texts(activity.findViewById(R.id.toolbar)).contains("ObreZo Premium"));
    } finally {
      server.stop();
    }
  }

  /** The channels, with Jazz among the styles. */
  private static final String WITH_JAZZ = ChannelScreens.CATALOGUE.replace("\"channel_filters\":[",
      "\"channel_filters\":[{\"display\":true,\"meta\":false,\"name\":\"Jazz\",\"key\":\"jazz\",\"channel_ids\":[2,3]},");

  /**
   * The network goes while the settings are open over the Jazz style's channels: back on them, the
   * list cannot load its channels (it asks twice as it shows: for its grid, and as the screen opens),
   * and tells each failure once, not loading again and again.
   */
  @Test
  public void aListThatCannotBeLoadedIsReportedOnce() throws Exception {
    StationServer server = TestServer.start(WITH_JAZZ);
    try {
      ChannelScreens.logIn(server);
      ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = app.get();
      View window = activity.getWindow().getDecorView();
      TestServer.waitUntil(() -> ChannelScreens.tiles(activity, 0).size() == 2);
      ((ViewPager2) ChannelScreens.screen(activity).requireView().findViewById(R.id.pager)).setCurrentItem(2, false);
      TestServer.waitUntil(() -> ViewTexts.withText(window, "Jazz") != null);
      ViewTexts.touch(ViewTexts.withText(window, "Jazz"));
      TestServer.waitUntil(() -> ChannelScreens.screen(activity) instanceof FullScreenChannelsFragment
          && ViewTexts.withText(ChannelScreens.screen(activity).requireView(), "Night Drive") != null);
      ViewTexts.touch(activity.findViewById(R.id.main_menu_overflow));
      TestServer.waitUntil(() -> settingsShown(activity));
      TestServer.settle(server);
      server.stop();
      ShadowToast.reset();
      activity.getOnBackPressedDispatcher().onBackPressed();
      assertEquals(2, TestServer.failuresTold());
      app.pause().stop().destroy();
    } finally {
      server.stop();
    }
  }

  /**
   * The window grows wider twice while Popular shows, and again once the network is gone: Popular
   * and All each tell their failed load once, not once for each width they were laid out for.
   */
  @Test
  public void aListLaidOutForSeveralWidthsReportsAFailureOnce() throws Exception {
    StationServer server = TestServer.start(ChannelScreens.CATALOGUE);
    try {
      ChannelScreens.logIn(server);
      ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = app.get();
      TestServer.waitUntil(() -> ChannelScreens.tiles(activity, 0).size() == 2);
      resize(activity, 400);
      resize(activity, 480);
      TestServer.settle(server);
      server.stop();
      ShadowToast.reset();
      resize(activity, 560);
      assertEquals(2, TestServer.failuresTold());
      app.pause().stop().destroy();
    } finally {
      server.stop();
    }
  }

  /** The window is made the given width, and the screen laid out again for it. */
  private static void resize(MainActivity activity, int widthDp) throws InterruptedException {
    int before = activity.contentLayout.getWidth();
    RuntimeEnvironment.setQualifiers("w" + widthDp + "dp");
    ((ShadowViewRootImpl) Shadow.extract(activity.getWindow().getDecorView().getViewRootImpl())).callDispatchResized();
    TestServer.waitUntil(() -> activity.contentLayout.getWidth() != before);
  }
}
