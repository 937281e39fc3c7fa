/*
 * Logs a member in, launches the main activity, and uses reflection to replace the playlist
 * repository's private api field with a proxy of PlaylistApi. The fragment is then committed into
 * the nav host with source "chill". The test polls until a row shows, checks the tag that was
 * searched for and the row's text, and checks that a tap navigates to the playlist's destination.
 */
package com.obrezo.app.ui.playlistBrowsing;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import api.trackvotes.PlaylistApi;
import app.di3.AppComponent;
import app.result.Result;
import app.vote.PlaylistRepository;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.MainActivityLoggedInStartTest;
import com.obrezo.framework.networking.dataTransferObjects.FacetedResponseDto;
import com.obrezo.framework.shared.dto.PlaylistDto;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The full-screen playlists of one tag, over the main screen of a member: they are loaded from the
 * catalogue and a tap on one opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenPlaylistsFragmentTest {
  @Test
  public void showsTheTagsPlaylistsAndOpensOneOnTap() throws Exception {
    MainActivityLoggedInStartTest.logIn();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The catalogue answers in place of the server: the tag asked for, and one playlist of it.
    List<String> tags = new ArrayList<>();
    // The proxy answers only getPlaylistById and searchPlaylists; any other call throws
    // UnsupportedOperationException naming the method, so an unexpected call fails loudly instead
    // of returning null.
    PlaylistApi catalogue = (PlaylistApi) Proxy.newProxyInstance(PlaylistApi.class.getClassLoader(),
        new Class<?>[] {PlaylistApi.class}, (proxy, method, args) -> {
          // Both calls answer with the same playlist, id 7 titled "Late Hours", so the list row
          // and the page it opens see one playlist.
          PlaylistDto playlist = new PlaylistDto(7L, "Late Hours", "late-hours", null, null, null, null, null, null,
              null, null, null, null);
          // The page that the tap opens asks for the playlist by its id.
          if (method.getName().equals("getPlaylistById")) {
            return new Result.Success<>(playlist);
          }
          if (!method.getName().equals("searchPlaylists")) {
            throw new UnsupportedOperationException(method.getName());
          }
          // The second argument of searchPlaylists is recorded as the tag, so the test can check
          // that exactly one search was made, for "chill".
          tags.add((String) args[1]);
          return new Result.Success<>(new FacetedResponseDto(null, Collections.singletonList(playlist)));
        });
    AppComponent component = (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
    // The field is private, hence setAccessible. The swap is done before the fragment is added, so
    // the fragment's first load reaches the proxy.
    Field api = PlaylistRepository.class.getDeclaredField("api");
    api.setAccessible(true);
    api.set(component.playlistsRepositoryProvider.get(), catalogue);

    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    FullScreenPlaylistsFragment fragment = new FullScreenPlaylistsFragment();
    Bundle args = new Bundle();
    // The "source" argument is the tag that the proxy expects to see in searchPlaylists.
    args.putString("source", "chill");
    fragment.setArguments(args);
    // commitNow runs the replace at once, so requireView can be read right after it.
    host.getChildFragmentManager().beginTransaction().replace(host.getId(), fragment).commitNow();
    RecyclerView list = (RecyclerView) fragment.requireView();
    // Polls up to 500 times with 20 ms sleeps, about 10 seconds at most, running the main looper's
    // posted work on each turn. It stops as soon as the list has a row.
    for (int i = 0; i < 500 && list.getChildCount() == 0; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }

    // The activity's title is expected to be empty while these playlists show.
    assertEquals("", activity.getTitle().toString());
    assertEquals(Collections.singletonList("chill"), tags);
    TextView cell = (TextView) list.getChildAt(0);
    assertEquals("Late Hours", cell.getText().toString());
    cell.performClick();
    ShadowLooper.idleMainLooper();
    // The tap must navigate the nav host to the destination with this id.
    assertEquals(R.id.action_playlist_cell_context_menu_click_2, host.getNavController().getCurrentDestination().getId());
  }
}
