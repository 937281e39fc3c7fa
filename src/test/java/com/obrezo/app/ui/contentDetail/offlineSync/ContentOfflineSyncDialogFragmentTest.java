package com.obrezo.app.ui.contentDetail.offlineSync;

import static com.obrezo.app.ui.ComposeNodes.click;
import static com.obrezo.app.ui.ComposeNodes.waitForText;
import static org.junit.Assert.assertEquals;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import java.util.ArrayList;
import java.util.List;
import offlinesync.ContentOfflineSyncDialogFragmentArgs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Offline listening is for premium members: the dialog says so to others and leads to premium. */
@RunWith(RobolectricTestRunner.class)
public class ContentOfflineSyncDialogFragmentTest {
  @Test
  public void offersPremiumToAMemberWithoutItAndOpensThePremiumScreen() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    ContentOfflineSyncDialogFragment dialog = new ContentOfflineSyncDialogFragment();
    dialog.setArguments(new ContentOfflineSyncDialogFragmentArgs("playlist:7").toBundle());
    dialog.show(navHost.getChildFragmentManager(), "offlineSync");
    ShadowLooper.idleMainLooper();

    LayoutNode root = ((ComposeView) dialog.requireView()).getRoot();
    waitForText(root, activity.getString(R.string.offline_listening_is_for_premium_members));
    // The app may lead a member who is not logged in on from the premium screen, so the test
    // follows where the button goes rather than where the app ends up.
    List<Integer> destinations = new ArrayList<>();
    ((NavHostFragment) navHost).getNavController().onDestinationChangedListeners.add(
        (controller, destination, arguments) -> destinations.add(destination.getId()));
    click(root, activity.getString(R.string.go_premium));
    ShadowLooper.idleMainLooper();
    assertEquals(R.id.dest_frame4, (int) destinations.get(0));
  }
}
