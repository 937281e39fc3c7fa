/*
 * Shared helpers for the channel tests: a fixed catalogue for the test server, a registered member
 * set up for the channel screens, and lookups into the main nav host's views. screen takes the
 * last fragment in the nav host's child manager, and tiles and openPage read through it, so they
 * expect the channels screen or a page opened from it to be on top. openPage waits with
 * TestServer.waitUntil before and after its long press, since the lists and the page fill in
 * asynchronously.
 */
package com.obrezo.app.ui.channelBrowsing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.channelDetails.ChannelDetailFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import server.StationServer;

/** The channel tests' catalogue, and their way to the channel screens' tiles and a channel's page. */
public final class ChannelScreens {
  private ChannelScreens() {
  }

  /**
   * Three channels: Popular lists ids 2 then 1, All lists 1, 2, 3, and currently_playing covers
   * only channels 1 and 2, so channel 3 plays nothing. Tests add filters by replacing the
   * "channel_filters":[ prefix.
   */
  public static final String CATALOGUE = "{\"channels\":["
      + "{\"id\":1,\"key\":\"harbour\",\"name\":\"Harbour\",\"images\":{},\"description\":\"Calm songs from the sea front\","
      + "\"channel_director\":\"Ana Reis\",\"similar_channels\":[{\"similar_channel_id\":2},{\"similar_channel_id\":3}]},"
      + "{\"id\":2,\"key\":\"bluenote\",\"name\":\"Blue Note\",\"images\":{}},"
      + "{\"id\":3,\"key\":\"nightdrive\",\"name\":\"Night Drive\",\"images\":{}}],"
      + "\"channel_filters\":["
      + "{\"display\":true,\"meta\":false,\"name\":\"Popular\",\"key\":\"popular\",\"channel_ids\":[2,1]},"
      + "{\"display\":true,\"meta\":false,\"name\":\"All\",\"key\":\"default\",\"channel_ids\":[1,2,3]}],"
      + "\"tracks\":[{\"id\":501,\"length\":200,\"display_title\":\"Harbour Lights\",\"display_artist\":\"Mira Sol\"},"
      + "{\"id\":502,\"length\":540,\"display_title\":\"So What\",\"display_artist\":\"Miles Davis\",\"content\":{\"assets\":"
      + "[{\"size\":128,\"url\":\"http://127.0.0.1:1/audio/502.mp3\"}],\"interactive\":true,\"length\":540,\"offset\":0}}],"
      + "\"routines\":[{\"routine_id\":12,\"channel_id\":2,\"expires_on\":\"2027-01-01T00:00:00Z\",\"track_ids\":[502]}],"
      + "\"currently_playing\":[{\"channel_id\":1,\"track_id\":501},{\"channel_id\":2,\"track_id\":502}]}";

  /**
   * Registers a member whose data preferences are given, so that no privacy dialog comes over the
   * channel screens, and who follows the given channels, in that order.
   */
  public static Map<String, Object> member(StationServer server, long... followed) {
    // The id is read through Number and widened to long, so it works whether the store holds an
    // Integer or a Long.
    Map<String, Object> member = server.store.register("ana@example.com", "secret1");
    long memberId = ((Number) member.get("id")).longValue();
    server.store.setMemberValue(memberId, "data_preferences", Map.of("consented_at", "2026-01-01T00:00:00Z",
        "newsletters", false, "marketing_and_promotions", false, "personalize_ads", false, "member_id", memberId));
    // Each position is the argument's index: followed = {2, 1} stores channel 2 at position 0 and
    // channel 1 at position 1. The cast keeps position a Long, like the boxed channel_id.
    for (int i = 0; i < followed.length; i++) {
      server.store.memberList(memberId, "favorite_channels").add(Map.of("channel_id", followed[i], "position", (long) i));
    }
    return member;
  }

  /** Logs in such a member. */
  public static Map<String, Object> logIn(StationServer server, long... followed) throws InterruptedException {
    // Registers the member first, then hands it to TestServer to log in.
    return TestServer.logIn(server, member(server, followed));
  }

  /** The main graph's screen on top: the channels screen, or a screen opened from it. */
  public static Fragment screen(MainActivity activity) {
    List<Fragment> screens = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment))
        .getChildFragmentManager().getFragments();
    // The last fragment in the list is taken as the one on top; null while the nav host has none.
    return screens.isEmpty() ? null : screens.get(screens.size() - 1);
  }

  /** A long press on a tile of the first tab opens its channel's page: the page, once it shows whether it is followed. */
  public static View openPage(MainActivity activity, int tile) throws InterruptedException {
    // Waits until the index is in range, since the first tab's list may still be filling.
    TestServer.waitUntil(() -> tiles(activity, 0).size() > tile);
    ViewTexts.longPress(tiles(activity, 0).get(tile));
    // Both conditions are needed: the detail fragment can be on top before its follow control has
    // been made visible.
    TestServer.waitUntil(() -> screen(activity) instanceof ChannelDetailFragment
        && screen(activity).requireView().findViewById(R.id.toggleFollowingContainer).getVisibility() == View.VISIBLE);
    return screen(activity).requireView();
  }

  /** The channel tiles of a tab's list, in their order. */
  public static List<View> tiles(MainActivity activity, int tab) {
    List<View> tiles = new ArrayList<>();
    Fragment channels = screen(activity);
    // ViewPager2's first child is its inner RecyclerView, whose items are the tab pages. A tab
    // whose page is not bound gives a null holder, and the method then returns an empty list.
    RecyclerView pages = (RecyclerView) ((ViewPager2) channels.requireView().findViewById(R.id.pager)).getChildAt(0);
    RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(tab);
    View page = holder == null ? null : holder.itemView;
    RecyclerView list = page == null ? null : page.findViewById(R.id.channels_list_binder_recycler_view);
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      // Only children holding fourthText count as tiles, so headers and section labels in the same
      // list are skipped.
      if (list.getChildAt(i).findViewById(R.id.fourthText) != null) {
        tiles.add(list.getChildAt(i));
      }
    }
    return tiles;
  }

  public static String text(View tile, int id) {
    // Throws if the view has no such id or it is not a TextView.
    return ((TextView) tile.findViewById(id)).getText().toString();
  }

  public static <T extends View> T find(View view, Class<T> type) {
    // Depth-first and pre-order: the view itself is checked before its children, and the first
    // match wins; null when none is found.
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T found = find(((ViewGroup) view).getChildAt(i), type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
