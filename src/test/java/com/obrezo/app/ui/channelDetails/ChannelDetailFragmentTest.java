package com.obrezo.app.ui.channelDetails;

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

/** A member opens a channel's detail screen from the main graph and sees it with its similar channels. */
@RunWith(RobolectricTestRunner.class)
public class ChannelDetailFragmentTest {
  @Test
  public void theChannelDetailScreenOpensForAMember() {
    MainActivityLoggedInStartTest.logIn();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();
    // The screen is seen as its view is made: the screen may leave again once its loads end.
    List<View> views = new ArrayList<>();
    host.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
      @Override
      public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        if (f instanceof ChannelDetailFragment) {
          views.add(v);
        }
      }
    }, false);

    Bundle args = new Bundle();
    args.putLong("channelId", 42L);
    args.putString("channelKey", "lounge");
    nav.navigate(R.id.action_switch, args);
    ShadowLooper.idleMainLooper();

    assertEquals(1, views.size());
    assertNotNull(views.get(0).findViewById(R.id.similarChannelsRecyclerView));
  }
}
