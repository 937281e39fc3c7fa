package app.channels.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.obrezo.app.PlayerFixture;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.channelBrowsing.ChannelScreens;
import com.obrezo.app.ui.channelBrowsing.ChannelsNavigatorFragment;
import com.obrezo.app.ui.channelDetails.ChannelDetailFragment;
import com.obrezo.app.ui.settings.SettingsFragment;
import de.hafas.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import server.StationServer;

/**
 * A member who follows one channel follows a second from its detail screen: the server keeps both,
 * and the followed tab lists both; the detail screen's follow button then unfollows it again.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowedChannelsFragmentTest {
  @Test
  public void aSecondFollowedChannelJoinsTheFirstAndLeavesAgain() throws Exception {
    StationServer server = TestServer.start(ChannelScreens.CATALOGUE);
    try {
      Map<String, Object> member = ChannelScreens.logIn(server, 1L);
      List<Object> favorites = server.store.memberList(((Number) member.get("id")).longValue(), "favorite_channels");
      ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = app.get();
      ViewPager2 pager = ChannelScreens.screen(activity).requireView().findViewById(R.id.pager);
      pager.setCurrentItem(3, false);
      TestServer.waitUntil(() -> names(activity).equals(List.of("Harbour")));

      // Blue Note, the popular list's first tile, opens its detail screen on a long press.
      pager.setCurrentItem(0, false);
      TestServer.waitUntil(() -> ChannelScreens.tiles(activity, 0).size() == 2);
      ChannelScreens.tiles(activity, 0).get(0).performLongClick();
      toggleFollowing(activity, true);
      assertEquals(List.of(2L, 1L), channelIds(favorites));

      activity.getOnBackPressedDispatcher().onBackPressed();
      TestServer.waitUntil(() -> ChannelScreens.screen(activity) instanceof ChannelsNavigatorFragment);
      ((ViewPager2) ChannelScreens.screen(activity).requireView().findViewById(R.id.pager)).setCurrentItem(3, false);
      TestServer.waitUntil(() -> names(activity).equals(List.of("Blue Note", "Harbour")));

      ChannelScreens.tiles(activity, 3).get(0).performLongClick();
      toggleFollowing(activity, false);
      assertEquals(List.of(1L), channelIds(favorites));
      activity.getOnBackPressedDispatcher().onBackPressed();
      TestServer.waitUntil(() -> ChannelScreens.screen(activity) instanceof ChannelsNavigatorFragment
          && names(activity).equals(List.of("Harbour")));
      // The followed list shows before the other tabs, made again, have loaded: the app goes, so
      // that no load of theirs fails on the stopped server in the next test.
      app.pause().stop().destroy();
    } finally {
      server.stop();
    }
  }

  /**
   * A member with the (empty) followed tab open follows Harbour in the expanded player and collapses
   * it: the tab lists Harbour at once, with no reload, and the popular tab keeps its three channels.
   */
  @Test
  public void aFollowInTheExpandedPlayerShowsOnTheFollowedTab() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE);
    try {
      MainActivity activity = PlayerFixture.harbourPlaying(server);
      ViewPager2 pager = ChannelScreens.screen(activity).requireView().findViewById(R.id.pager);
      pager.setCurrentItem(3, false);
      PlayerFixture.settle();
      assertEquals(List.of(), names(activity));

      PlayerFixture.expand(activity);
      ViewTexts.touch((View) PlayerFixture.expanded(activity).getBinding11().moreOptions.second);
      TestServer.waitUntil(() -> ShadowToast.showedToast("Followed Harbour"));
      ViewTexts.touch((View) PlayerFixture.expanded(activity).getBinding11().moreOptions.first);
      TestServer.waitUntil(() -> activity.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED
          && names(activity).equals(List.of("Harbour")));
      pager.setCurrentItem(0, false);
      TestServer.waitUntil(() -> ChannelScreens.tiles(activity, 0).size() == 3);
    } finally {
      server.stop();
    }
  }

  /**
   * A member who follows two channels touches the Followed tab's Edit: the tiles turn editable, with
   * a remove button each, and a touch on Harbour's unfollows it, so that the server holds Blue Note
   * alone.
   */
  @Test
  public void editOnTheFollowedTabRemovesAChannelByItsButton() throws Exception {
    StationServer server = TestServer.start(ChannelScreens.CATALOGUE);
    try {
      List<Object> favorites = followHarbourAndBlueNote(server);
      ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = app.get();
      edit(activity, List.of("Harbour", "Blue Note"));
      View harbour = editableTiles(activity).stream()
          .filter(tile -> ChannelScreens.text(tile, R.id.firstText).equals("Harbour")).findFirst().get();
      ViewTexts.touch(harbour.findViewById(R.id.removeButton));
      TestServer.waitUntil(() -> channelIds(favorites).equals(List.of(2L)));
      app.pause().stop().destroy();
    } finally {
      server.stop();
    }
  }

  /**
   * While the Followed tab is edited, Harbour dragged by its handle onto Blue Note goes after it:
   * the server holds Blue Note first, and Done shows the two tiles as before, in that order; Edit
   * and Done once more, with nothing changed, show them so again.
   */
  @Test
  public void aDragWhileEditingReordersAndDoneShowsTheTiles() throws Exception {
    StationServer server = TestServer.start(ChannelScreens.CATALOGUE);
    try {
      List<Object> favorites = followHarbourAndBlueNote(server);
      ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = app.get();
      View window = activity.getWindow().getDecorView();
      edit(activity, List.of("Harbour", "Blue Note"));
      List<View> tiles = editableTiles(activity);
      ViewTexts.drag(tiles.get(0).findViewById(R.id.dragHandle), tiles.get(1));
      TestServer.waitUntil(() -> channelIds(favorites).equals(List.of(2L, 1L)));
      ViewTexts.touch(ViewTexts.withText(window, "Done"));
      TestServer.waitUntil(() -> names(activity).equals(List.of("Blue Note", "Harbour")) && ViewTexts.withText(window, "Edit") != null);
      edit(activity, List.of("Blue Note", "Harbour"));
      ViewTexts.touch(ViewTexts.withText(window, "Done"));
      TestServer.waitUntil(() -> names(activity).equals(List.of("Blue Note", "Harbour")) && ViewTexts.withText(window, "Edit") != null);
      app.pause().stop().destroy();
    } finally {
      server.stop();
    }
  }

  /**
   * A member who follows Blue Note before Harbour opens the Followed tab, goes to Settings and comes
   * back: the toolbar shows one Edit, the tiles stand in the server's order, and Edit, then a touch
   * on Blue Note's remove, leaves the server holding Harbour alone.
   */
  @Test
  public void afterSettingsAndBackTheFollowedTabEditsTheServersOrder() throws Exception {
    StationServer server = TestServer.start(ChannelScreens.CATALOGUE);
    try {
      Map<String, Object> member = ChannelScreens.logIn(server, 2L, 1L);
      List<Object> favorites = server.store.memberList(((Number) member.get("id")).longValue(), "favorite_channels");
      ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = app.get();
      View window = activity.getWindow().getDecorView();
      TestServer.waitUntil(() -> ViewTexts.withText(window, "Followed") != null);
      ViewTexts.touch(ViewTexts.withText(window, "Followed"));
      TestServer.waitUntil(() -> names(activity).size() == 2);
      settingsAndBack(activity);
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof ChannelsNavigatorFragment
          && names(activity).size() == 2 && ViewTexts.withText(window, "Edit") != null);
      assertEquals(1, Collections.frequency(ViewTexts.texts(activity.findViewById(R.id.toolbar)), "Edit"));
      assertEquals(List.of("Blue Note", "Harbour"), names(activity));

      edit(activity, List.of("Blue Note", "Harbour"));
      ViewTexts.touch(editableTiles(activity).get(0).findViewById(R.id.removeButton));
      TestServer.waitUntil(() -> channelIds(favorites).equals(List.of(1L)));
      app.pause().stop().destroy();
    } finally {
      server.stop();
    }
  }

  /**
   * A member who follows Harbour alone removes it while editing the Followed tab, goes to Settings
   * and comes back: the tab shows no tile.
   */
  @Test
  public void theLastFollowedChannelRemovedLeavesNoTile() throws Exception {
    StationServer server = TestServer.start(ChannelScreens.CATALOGUE);
    try {
      Map<String, Object> member = ChannelScreens.logIn(server, 1L);
      List<Object> favorites = server.store.memberList(((Number) member.get("id")).longValue(), "favorite_channels");
      ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = app.get();
      edit(activity, List.of("Harbour"));
      ViewTexts.touch(editableTiles(activity).get(0).findViewById(R.id.removeButton));
      TestServer.waitUntil(() -> favorites.isEmpty());
      settingsAndBack(activity);
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof ChannelsNavigatorFragment);
      PlayerFixture.settle();
      assertEquals(List.of(), names(activity));
      assertEquals(List.of(), editableTiles(activity));
      app.pause().stop().destroy();
    } finally {
      server.stop();
    }
  }

  /** Settings, from the toolbar's overflow, and Back from it. */
  private static void settingsAndBack(MainActivity activity) throws InterruptedException {
    ViewTexts.chooseFromOverflow(activity.findViewById(R.id.toolbar), "Settings");
    TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof SettingsFragment);
    activity.getOnBackPressedDispatcher().onBackPressed();
  }

  /** Logs in a member who follows Harbour and Blue Note: the server's list of their follows. */
  private static List<Object> followHarbourAndBlueNote(StationServer server) throws InterruptedException {
    Map<String, Object> member = ChannelScreens.logIn(server, 1L, 2L);
    return server.store.memberList(((Number) member.get("id")).longValue(), "favorite_channels");
  }

  /**
   * Touches the Followed tab once it lists these channels, then its Edit, and waits until the tiles
   * are editable and Done has taken Edit's place.
   */
  private static void edit(MainActivity activity, List<String> channels) throws InterruptedException {
    View window = activity.getWindow().getDecorView();
    TestServer.waitUntil(() -> ViewTexts.withText(window, "Followed") != null);
    ViewTexts.touch(ViewTexts.withText(window, "Followed"));
    TestServer.waitUntil(() -> names(activity).equals(channels) && ViewTexts.withText(window, "Edit") != null);
    ViewTexts.touch(ViewTexts.withText(window, "Edit"));
    TestServer.waitUntil(() -> editableTiles(activity).size() == channels.size()
        && ViewTexts.withText(window, "Done") != null && ViewTexts.withText(window, "Edit") == null);
  }

  /** The Followed tab's tiles while it is edited: those with a remove button. */
  private static List<View> editableTiles(MainActivity activity) {
    List<View> tiles = new ArrayList<>();
    View page = ChannelScreens.screen(activity).requireView();
    RecyclerView pages = (RecyclerView) ((ViewPager2) page.findViewById(R.id.pager)).getChildAt(0);
    RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(3);
    RecyclerView list = holder == null ? null : holder.itemView.findViewById(R.id.channels_list_binder_recycler_view);
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      if (list.getChildAt(i).findViewById(R.id.removeButton) != null) {
        tiles.add(list.getChildAt(i));
      }
    }
    return tiles;
  }

  /** Taps the detail screen's follow button and waits until its icon tells the new state. */
  private static void toggleFollowing(MainActivity activity, boolean followed) throws InterruptedException {
    TestServer.waitUntil(() -> ChannelScreens.screen(activity) instanceof ChannelDetailFragment);
    View detail = ChannelScreens.screen(activity).requireView();
    ImageView icon = detail.findViewById(R.id.followIcon);
    int followedIcon = R.drawable.ic_channel_detail_observer_image_view_2;
    TestServer.waitUntil(() -> icon.getDrawable() != null && (shadowOf(icon.getDrawable()).getCreatedFromResId() == followedIcon) != followed);
    detail.findViewById(R.id.favoriteButton).performClick();
    TestServer.waitUntil(() -> (shadowOf(icon.getDrawable()).getCreatedFromResId() == followedIcon) == followed);
  }

  private static List<String> names(MainActivity activity) {
    List<String> names = new ArrayList<>();
    for (View tile : ChannelScreens.tiles(activity, 3)) {
      names.add(ChannelScreens.text(tile, R.id.firstText));
    }
    return names;
  }

  private static List<Long> channelIds(List<Object> favorites) {
    List<Long> ids = new ArrayList<>();
    for (Object favorite : favorites) {
      ids.add(((Number) ((Map<?, ?>) favorite).get("channel_id")).longValue());
    }
    return ids;
  }
}
