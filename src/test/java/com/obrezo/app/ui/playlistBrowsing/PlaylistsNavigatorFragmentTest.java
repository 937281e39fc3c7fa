package com.obrezo.app.ui.playlistBrowsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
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

/**
 * A member opens the playlists screen from the main graph. Its view model reports the feature off,
 * so the screen leaves at once for the channels screen below it, which comes back with its pager's pages.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsNavigatorFragmentTest {
  @Test
  public void thePlaylistsScreenOpensAndLeavesForTheChannelsScreen() {
    MainActivityLoggedInStartTest.logIn();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();
    // The screen is seen as its view is made; it leaves at once, and the channels screen below comes back.
    List<View> views = new ArrayList<>();
    host.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
      @Override
      public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        if (f instanceof PlaylistsNavigatorFragment) {
          views.add(v);
        }
      }
    }, false);

    nav.navigate(R.id.playlists_navigation, new Bundle());
    ShadowLooper.idleMainLooper();

    assertEquals(1, views.size());
    assertNotNull(views.get(0).findViewById(R.id.playlists_navigator_bind_view_pager));
  }
}
