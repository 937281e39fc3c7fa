/*
 * Checks the developer inspector screen against the offline content database. One content row is
 * written before the fragment exists, so the screen's first read already sees it. A track row for
 * the same content is added only after the first line has shown, so that first line is the one
 * with no tracks. The check-again tap is what brings the second line.
 */
package com.obrezo.app.ui.dev.offlineContent;

import static com.obrezo.app.ui.ComposeNodes.click;
import static com.obrezo.app.ui.ComposeNodes.waitForText;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import app.di3.AppComponent;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The developer screen lists what the offline database holds and checks it again on a tap. */
@RunWith(RobolectricTestRunner.class)
public class OfflineContentInspectorFragmentTest {
  @Test
  public void showsEachDownloadsVerdictAndChecksAgainOnTap() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    AppComponent component = (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
    // The content row goes in through the app component's database before the fragment is created,
    // so the screen's first read includes episode 12.
    component.offlineContentDatabaseProvider.get().getOpenHelper().getWritableDatabase().execSQL(
        "INSERT INTO `OfflineContentEntity` (`contentType`, `contentId`) VALUES (?, ?)", new Object[] {"episode", 12L});

    Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    OfflineContentInspectorFragment fragment = new OfflineContentInspectorFragment();
    // The fragment replaces whatever the nav host shows, using the host's own id as the container,
    // and commitNow makes its view exist before requireView on the next line.
    navHost.getChildFragmentManager().beginTransaction().replace(navHost.getId(), fragment).commitNow();
    // The fragment's view is a ComposeView, and its LayoutNode root is the tree the ComposeNodes
    // helpers search.
    LayoutNode root = ((ComposeView) fragment.requireView()).getRoot();
    waitForText(root, "episode:12 (0): NO_TRACKS");

    // The track's contentType and contentId match the content row, so the track belongs to episode
    // 12; it is inserted only after the NO_TRACKS line has been seen.
    component.offlineContentDatabaseProvider.get().getOpenHelper().getWritableDatabase().execSQL(
        "INSERT INTO `OfflineTrackEntity` (`id`, `contentType`, `contentId`) VALUES (?, ?, ?)", new Object[] {1L, "episode", 12L});
    click(root, activity.getString(R.string.check_again));
    // After the re-check with one matching track row, the number in parentheses reads 1 and the
    // verdict changes.
    waitForText(root, "episode:12 (1): OFFLINE_DISABLED");
  }
}
