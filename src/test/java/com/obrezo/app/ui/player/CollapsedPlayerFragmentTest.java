package com.obrezo.app.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import app.databinding.FragmentPlayerCollapsedBinding;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main activity's player holds the collapsed player in its top container, which shows the
 * track's artwork and leaves the ad views hidden while no ad plays.
 */
@RunWith(RobolectricTestRunner.class)
public class CollapsedPlayerFragmentTest {
  @Test
  public void theMainActivitysPlayerShowsTheCollapsedPlayer() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();

    Fragment player = activity.getSupportFragmentManager().findFragmentByTag("MainActivity.PlayerFragment");
    Fragment collapsed = player.getChildFragmentManager().findFragmentById(R.id.player_binder_fragment_container_view_2);
    assertTrue(collapsed instanceof CollapsedPlayerFragment);
    assertEquals(Lifecycle.State.RESUMED, collapsed.getLifecycle().getCurrentState());
    FragmentPlayerCollapsedBinding binding = ((CollapsedPlayerFragment) collapsed).getBinding();
    assertEquals(View.VISIBLE, binding.collapsedArtImageView.getVisibility());
    assertEquals(View.GONE, binding.collapsedAdInfoLabel.getVisibility());
    assertEquals(View.GONE, binding.collapsedAdImageViewContainer.getVisibility());
  }
}
