package com.obrezo.app.ui.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.MainActivityLoggedInStartTest;
import org.junit.Test;
import viewmodel.LikesViewModel;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A member opens the likes screen from the main graph: it takes the likes title and shows its Compose screen. */
@RunWith(RobolectricTestRunner.class)
public class LikesFragmentTest {
  @Test
  public void theLikesScreenOpensWithItsTitle() throws Exception {
    MainActivityLoggedInStartTest.logIn();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();

    nav.navigate(R.id.likedContentFragment, new Bundle());
    ShadowLooper.idleMainLooper();

    assertEquals(R.id.likedContentFragment, nav.getCurrentDestination().getId());
    Fragment likes = host.getChildFragmentManager().getPrimaryNavigationFragment();
    assertTrue(likes instanceof LikesFragment);
    assertEquals(activity.getString(R.string.nav_likes), activity.getTitle().toString());
    assertTrue(likes.requireView() instanceof ComposeView);
    // The screen's view model navigates with this view's controller.
    assertNotNull(((LikesViewModel) ((LikesFragment) likes).viewModel.getValue()).getNavigation());
  }
}
