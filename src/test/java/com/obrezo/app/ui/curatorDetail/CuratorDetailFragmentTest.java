package com.obrezo.app.ui.curatorDetail;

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

/** A member opens a curator's screen, as a playlist's detail opens it, and sees its tile list. */
@RunWith(RobolectricTestRunner.class)
public class CuratorDetailFragmentTest {
  @Test
  public void theCuratorScreenOpensWithItsTiles() {
    MainActivityLoggedInStartTest.logIn();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();
    // The screen is seen as its view is made: the screen may leave again once its load ends.
    List<CuratorDetailFragment> screens = new ArrayList<>();
    host.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
      @Override
      public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        if (f instanceof CuratorDetailFragment) {
          screens.add((CuratorDetailFragment) f);
        }
      }
    }, false);

    Bundle args = new Bundle();
    args.putString("curatorSlug", "ana");
    nav.navigate(R.id.action_playlist_detail_handler, args);
    ShadowLooper.idleMainLooper();

    assertEquals(1, screens.size());
    CuratorDetailFragment screen = screens.get(0);
    assertNotNull(screen.getRecyclerView());
    assertEquals(screen.getAdapter(), screen.getRecyclerView().getAdapter());
    assertNotNull(screen.getRecyclerView().getLayoutManager());
  }
}
