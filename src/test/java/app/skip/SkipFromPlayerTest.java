package app.skip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import com.obrezo.app.NativeGraphics;
import com.obrezo.app.PlayerFixture;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.player.ExpandedPlayerFragment;
import de.hafas.slidinguppanel.SlidingUpPanelLayout;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import server.StationServer;

/**
 * A free member skips from the expanded player with a limit of two skips an hour: each skip is
 * posted and moves the player to the next track, the skips left count down, and a third skip is
 * refused with the limit shown, the track playing on.
 */
@RunWith(RobolectricTestRunner.class)
public class SkipFromPlayerTest {
  /** The skips left as the app holds them, from what the server answered the last skip. */
  private static int skipsLeft(MainActivity activity) throws InterruptedException {
    app.skip.model.TrackSkippingManager skipping =
        (app.skip.model.TrackSkippingManager) PlayerFixture.component(activity).trackSkippingManagerProvider.get();
    Object ruleset = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> skipping.loadSkipRuleset(continuation));
    return ((app.skip.model.SkipRuleset) ((app.result.Result) ruleset).getOrNull()).skipsRemaining;
  }

  /** Tracks the member may play (their content allowed) are skipped one at a time too. */
  @Test
  public void aSkipOverPlayableTracksMovesOnToTheNextOne() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE.replace("\"content\": {", "\"content_accessibility\": 0, \"content\": {"));
    try {
      MainActivity activity = PlayerFixture.harbourPlaying(server);
      PlayerFixture.expand(activity);
      ViewTexts.touch(PlayerFixture.expanded(activity).getBinding11().playerControls.skipTrackRelativeLayout);
      TestServer.waitUntil(() -> "Slow Tide".equals(PlayerFixture.playing(activity)));
    } finally {
      server.stop();
    }
  }

  /** On the host's default screen (320x470dp), where the expanded player's controls must lie above the bottom. */
  @Test
  public void skipsMoveOnUntilTheLimitRefusesOne() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE);
    try {
      MainActivity activity = PlayerFixture.harbourPlaying(server);
      PlayerFixture.expand(activity);
      ExpandedPlayerFragment expanded = PlayerFixture.expanded(activity);
      List<Object> skips = PlayerFixture.kept(server, "skip_events");
      View skip = expanded.getBinding11().playerControls.skipTrackRelativeLayout;

      ViewTexts.touch(skip);
      TestServer.waitUntil(() -> "Slow Tide".equals(PlayerFixture.playing(activity)));
      assertEquals(1, skips.size());
      assertEquals(502L, ((Map<?, ?>) skips.get(0)).get("track_id"));
      assertEquals(1, skipsLeft(activity));

      ViewTexts.touch(skip);
      TestServer.waitUntil(() -> "Blue Hour".equals(PlayerFixture.playing(activity)));
      assertEquals(2, skips.size());
      assertEquals(0, skipsLeft(activity));
      // The player settles on the new track (its skip notice comes with it) before the next tap.
      PlayerFixture.settle();

      ViewTexts.touch(skip);
      TestServer.waitUntil(() -> expanded.infoDialog != null && expanded.infoDialog.messageTextView.getText().toString()
          .equals("You have used your 2 skips for the last 1 hour. Go premium for unlimited skips."));
      assertEquals(2, skips.size());
      assertEquals("Blue Hour", PlayerFixture.playing(activity));

      // A finger on the tip collapses the expanded player over the premium screen.
      ViewTexts.touch(expanded.infoDialog.messageTextView);
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof com.obrezo.app.ui.premium.PremiumFragment
          && activity.panelState == de.hafas.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED);
    } finally {
      server.stop();
    }
  }

  /**
   * A finger on the expanded player's skip, the first of the window: its tip shows whole on the
   * screen, a box wider than half of it, its text under no other view of the tip. Back closes it;
   * the limit's tip, two skips on, closes as the player's collapse control collapses the player.
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xhdpi")
  public void theFirstSkipsTipShowsWholeOnTheScreen() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE);
    try {
      MainActivity activity = PlayerFixture.harbourPlaying(server);
      PlayerFixture.expand(activity);
      ExpandedPlayerFragment expanded = PlayerFixture.expanded(activity);

      ViewTexts.touch(expanded.getBinding11().playerControls.skipTrackRelativeLayout);
      TestServer.waitUntil(() -> expanded.infoDialog != null && expanded.infoDialog.messageTextView.isShown());
      View text = expanded.infoDialog.messageTextView;
      View tip = text.getRootView();
      WindowManager.LayoutParams window = (WindowManager.LayoutParams) tip.getLayoutParams();
      DisplayMetrics screen = activity.getResources().getDisplayMetrics();
      assertTrue(window.width + " of " + screen.widthPixels, window.width > screen.widthPixels / 2
          && window.x >= 0 && window.x + window.width <= screen.widthPixels);
      assertTrue(window.y + "+" + window.height, window.y >= 0 && window.y + window.height <= screen.heightPixels);
      int[] at = new int[2];
      text.getLocationInWindow(at);
      assertFalse(covered(tip, text, at[0] + text.getWidth() / 2, at[1]));

      // Back, sent to the activity's window, closes the tip alone: the player stays expanded.
      ViewTexts.pressBack(activity.getWindow().getDecorView());
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      assertFalse(tip.isAttachedToWindow());
      assertTrue(activity.panelState == SlidingUpPanelLayout.PanelState.EXPANDED && expanded.requireView().isShown());

      // The next skip shows no tip (the first skip's is shown once); the one after it, refused,
      // shows the limit's tip, which goes with the player that its collapse control collapses.
      View skip = expanded.getBinding11().playerControls.skipTrackRelativeLayout;
      TestServer.waitUntil(() -> "Slow Tide".equals(PlayerFixture.playing(activity)));
      ViewTexts.touch(skip);
      TestServer.waitUntil(() -> "Blue Hour".equals(PlayerFixture.playing(activity)));
      PlayerFixture.settle();
      ViewTexts.touch(skip);
      TestServer.waitUntil(() -> expanded.infoDialog.messageTextView != text && expanded.infoDialog.messageTextView.isShown());
      View limitTip = expanded.infoDialog.messageTextView.getRootView();
      ViewTexts.touch(expanded.getBinding11().moreOptions.first);
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, activity.panelState);
      assertFalse(limitTip.isAttachedToWindow());
    } finally {
      server.stop();
    }
  }

  /**
   * On the host's default screen, with text measured as a device measures it, a skip onto a track
   * whose title takes four lines of the screen: the second row's sleep timer stays inside the
   * window.
   */
  @Test
  @Category(NativeGraphics.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void aSkipOntoALongTitleLeavesTheSleepTimerOnTheScreen() throws Exception {
    String title = "The Long Slow Tide That Comes In Over The Harbour Wall When The Last Ferry Has Gone";
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE.replace("Slow Tide", title));
    try {
      MainActivity activity = PlayerFixture.harbourPlaying(server);
      PlayerFixture.expand(activity);
      ExpandedPlayerFragment expanded = PlayerFixture.expanded(activity);

      ViewTexts.touch(expanded.getBinding11().playerControls.skipTrackRelativeLayout);
      TextView shown = expanded.getBinding11().titleView;
      TestServer.waitUntil(() -> title.equals(PlayerFixture.playing(activity)) && title.equals(shown.getText().toString()));
      PlayerFixture.settle();
      View sleepTimer = expanded.getBinding11().playerControls.sleepTimerButtonRelativeLayout;
      int[] at = new int[2];
      sleepTimer.getLocationInWindow(at);
      int window = sleepTimer.getRootView().getHeight();
      assertTrue(at[1] + "-" + (at[1] + sleepTimer.getHeight()) + " of " + window,
          sleepTimer.isShown() && at[1] >= 0 && at[1] + sleepTimer.getHeight() <= window);
    } finally {
      server.stop();
    }
  }

  /** Whether a shown view of the tree other than the text, not a group of views, lies over this point. */
  private static boolean covered(View view, View text, int x, int y) {
    if (!view.isShown()) {
      return false;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      if (covered(((ViewGroup) view).getChildAt(i), text, x, y)) {
        return true;
      }
    }
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return view != text && !(view instanceof ViewGroup)
        && new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()).contains(x, y);
  }
}
