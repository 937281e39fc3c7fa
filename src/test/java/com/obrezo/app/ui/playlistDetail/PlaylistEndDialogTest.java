package com.obrezo.app.ui.playlistDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.MainActivityLoggedInStartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The playlist end dialog, shown over the main activity for a playlist, takes the playlist from its
 * arguments and shows its close, replay, follow and next buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistEndDialogTest {
  @Test
  public void theDialogShowsForItsPlaylist() {
    MainActivityLoggedInStartTest.logIn();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();

    PlaylistEndDialog dialog = new PlaylistEndDialog();
    Bundle args = new Bundle();
    args.putLong("playlistId", 42L);
    dialog.setArguments(args);
    dialog.show(activity.getSupportFragmentManager(), "PlaylistEndDialog");
    ShadowLooper.idleMainLooper();

    assertTrue(dialog.getDialog().isShowing());
    assertEquals(42L, dialog.getViewModel().lastRefreshTime);
    assertNotNull(dialog.getViewModel().router);
    // The close button, which its binder finds under this id.
    assertTrue(dialog.requireView().findViewById(R.id.tag_selector_bind_image_button).hasOnClickListeners());
  }
}
