package com.obrezo.app.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The main activity's player holds the expanded player in its bottom container, following the player's slide. */
@RunWith(RobolectricTestRunner.class)
public class ExpandedPlayerFragmentTest {
  @Test
  public void theMainActivitysPlayerHoldsTheExpandedPlayer() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();

    Fragment player = activity.getSupportFragmentManager().findFragmentByTag("MainActivity.PlayerFragment");
    Fragment expanded = player.getChildFragmentManager().findFragmentById(R.id.player_binder_fragment_container_view);
    assertTrue(expanded instanceof ExpandedPlayerFragment);
    assertEquals(Lifecycle.State.RESUMED, expanded.getLifecycle().getCurrentState());
  }
}
