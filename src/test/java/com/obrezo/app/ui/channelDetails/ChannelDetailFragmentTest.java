package com.obrezo.app.ui.channelDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.MainActivityLoggedInStartTest;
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
    Bundle args = new Bundle();
    args.putLong("channelId", 42L);
    args.putString("channelKey", "lounge");

    nav.navigate(R.id.action_switch, args);
    ShadowLooper.idleMainLooper();

    assertEquals(R.id.action_switch, nav.getCurrentDestination().getId());
    Fragment detail = host.getChildFragmentManager().getPrimaryNavigationFragment();
    assertTrue(detail instanceof ChannelDetailFragment);
    assertTrue(detail.requireView().findViewById(R.id.similarChannelsRecyclerView) != null);
  }
}
