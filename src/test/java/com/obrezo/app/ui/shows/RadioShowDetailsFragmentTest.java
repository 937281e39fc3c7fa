package com.obrezo.app.ui.shows;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The show details screen needs a member: opened logged out, it sends the user on to the tour. */
@RunWith(RobolectricTestRunner.class)
public class RadioShowDetailsFragmentTest {
  @Test
  public void loggedOutTheShowDetailsScreenLeadsToTheTour() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.main_nav_host_fragment)).getNavController();

    Bundle args = new Bundle();
    args.putLong("showId", 1L);
    nav.navigate(R.id.action_switch_3, args);
    ShadowLooper.idleMainLooper();

    assertEquals(R.id.tourFragment, nav.getCurrentDestination().getId());
  }
}
