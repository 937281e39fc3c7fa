package com.obrezo.app.ui.showBrowsing.mix;

import static com.obrezo.app.ui.ComposeNodes.texts;
import static com.obrezo.app.ui.ComposeNodes.waitForText;
import static com.obrezo.app.ui.showBrowsing.ShowsTestData.component;
import static com.obrezo.app.ui.showBrowsing.ShowsTestData.event;
import static com.obrezo.app.ui.showBrowsing.ShowsTestData.keepEvents;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.channels.ChannelFilterShallow;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.MainActivityLoggedInStartTest;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The full-screen list of one channel filter, titled with it, lists only the shows on its channels. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenFilteredShowsFragmentTest {
  @Test
  public void theFilteredShowsScreenListsTheFiltersShows() throws Exception {
    MainActivityLoggedInStartTest.logIn();
    keepEvents(event(1, "Morning Mix", 10), event(2, "Deep Nights", 20));
    component().channelFilterRepositoryProvider.get().filters.setCachedFilters(new ArrayList<>(Collections.singletonList(
        new ChannelFilterShallow(true, false, "Ambient", "ambient", Collections.singletonList(20L)))));
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();

    Bundle args = new Bundle();
    args.putString("channelFilter", "Ambient");
    nav.navigate(R.id.fullScreenFilteredShowsFragment, args);
    ShadowLooper.idleMainLooper();

    Fragment shows = host.getChildFragmentManager().getPrimaryNavigationFragment();
    assertEquals(FullScreenFilteredShowsFragment.class, shows.getClass());
    assertEquals("Ambient", activity.getTitle().toString());
    LayoutNode root = ((ComposeView) shows.requireView()).getRoot();
    waitForText(root, "Deep Nights");
    assertFalse(texts(root, new ArrayList<>()).contains("Morning Mix"));
  }
}
