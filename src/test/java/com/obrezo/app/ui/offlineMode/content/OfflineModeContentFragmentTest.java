/*
 * Seeds one offline content row, playlist 7, and shows the offline content fragment inside the
 * main nav host. The test waits for the item's formatted line, taps the item's remove label, then
 * polls the Compose tree until that label is gone. The row is written before the fragment is
 * created so its first read includes it.
 */
package com.obrezo.app.ui.offlineMode.content;

import static com.obrezo.app.ui.ComposeNodes.click;
import static com.obrezo.app.ui.ComposeNodes.texts;
import static com.obrezo.app.ui.ComposeNodes.waitForText;
import static org.junit.Assert.assertFalse;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import app.di3.AppComponent;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The offline content screen lists what is kept offline and takes an item off on its tap. */
@RunWith(RobolectricTestRunner.class)
public class OfflineModeContentFragmentTest {
  @Test
  public void listsTheOfflineContentAndRemovesAnItemOnTap() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    AppComponent component = (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
    component.offlineContentDatabaseProvider.get().getOpenHelper().getWritableDatabase().execSQL(
        "INSERT INTO `OfflineContentEntity` (`contentType`, `contentId`) VALUES (?, ?)", new Object[] {"playlist", 7L});

    Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    OfflineModeContentFragment fragment = new OfflineModeContentFragment();
    // commitNow makes the fragment's view exist before requireView is called.
    navHost.getChildFragmentManager().beginTransaction().replace(navHost.getId(), fragment).commitNow();
    LayoutNode root = ((ComposeView) fragment.requireView()).getRoot();
    // The arguments must follow the resource's placeholder order: the item key playlist:7, a track
    // count of 0, false, and the NO_TRACKS verdict.
    waitForText(root, activity.getString(R.string.offline_content_tracks, "playlist:7", 0, false, "NO_TRACKS"));

    // The remove label is formatted with the item's key, so it picks out this one item's button.
    String remove = activity.getString(R.string.remove_offline_content, "playlist:7");
    click(root, remove);
    // Up to 1000 polls at 10 ms each, about ten seconds, ending as soon as the label disappears.
    // Idling the main looper lets the reread list recompose, and a fresh list on each call keeps
    // earlier texts from being counted.
    for (int i = 0; i < 1000 && texts(root, new ArrayList<>()).contains(remove); i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    // The list is read again from the offline database, so the item is gone from it.
    assertFalse(texts(root, new ArrayList<>()).contains(remove));
  }
}
