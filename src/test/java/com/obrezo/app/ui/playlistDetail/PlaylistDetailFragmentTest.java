package com.obrezo.app.ui.playlistDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.MainActivityLoggedInStartTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A member opens a playlist's detail screen from the main graph and sees its track list. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistDetailFragmentTest {
  @Test
  public void thePlaylistDetailScreenOpensWithItsTrackList() {
    MainActivityLoggedInStartTest.logIn();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();
    // The screen is seen as its view is made: the screen may leave again once its load ends.
    List<PlaylistDetailFragment> screens = new ArrayList<>();
    host.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
      @Override
      public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        if (f instanceof PlaylistDetailFragment) {
          screens.add((PlaylistDetailFragment) f);
        }
      }
    }, false);

    Bundle args = new Bundle();
    args.putLong("playlistId", 42L);
    args.putString("playlistSlug", null);
    args.putBoolean("play", false);
    nav.navigate(R.id.action_switch_2, args);
    ShadowLooper.idleMainLooper();

    assertEquals(1, screens.size());
    PlaylistDetailFragment screen = screens.get(0);
    assertEquals(42L, screen.getPlaylistViewModel().playlistId);
    RecyclerView list = screen.requireView().findViewById(R.id.playlist_detail_binder_recycler_view);
    assertNotNull(list.getAdapter());
    assertEquals(screen.adapter, list.getAdapter());
  }
}
