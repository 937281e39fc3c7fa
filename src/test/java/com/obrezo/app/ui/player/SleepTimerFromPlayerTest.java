package com.obrezo.app.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import app.databinding.PlayerControlsBinding;
import com.obrezo.app.PlayerFixture;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import server.StationServer;

/**
 * A member sets the sleep timer from the expanded player: the countdown shows beside the sleep
 * timer's button, and Off hides the countdown alone, the button staying to be touched again.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerFromPlayerTest {
  /** Touches the sleep timer's button and, in the dialog that opens, the row with this choice. */
  private static Dialog choose(View button, String choice) throws InterruptedException {
    Dialog before = ShadowDialog.getLatestDialog();
    ViewTexts.touch(button);
    TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    Dialog dialog = ShadowDialog.getLatestDialog();
    ViewTexts.touch(ViewTexts.withText(dialog.getWindow().getDecorView(), choice));
    // The list's row takes the tap once its pressed state has shown.
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    TestServer.waitUntil(() -> !dialog.isShowing());
    return dialog;
  }

  /**
   * On a tall phone: the host's own text measures (every line some 41 px high) put the second row
   * below the bottom of the default screen.
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp")
  public void aTimerSetShowsItsCountdownAndOffLeavesTheButton() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE);
    try {
      MainActivity activity = PlayerFixture.harbourPlaying(server);
      PlayerFixture.expand(activity);
      PlayerControlsBinding controls = PlayerFixture.expanded(activity).getBinding11().playerControls;
      View button = controls.sleepTimerButtonRelativeLayout;
      TextView countdown = controls.sleepTimerText;

      Dialog dialog = choose(button, "30 minutes");
      assertEquals(List.of("Sleep timer", "Off", "15 minutes", "20 minutes", "30 minutes", "45 minutes", "60 minutes",
          "90 minutes", "120 minutes", "180 minutes"), ViewTexts.texts(dialog.getWindow().getDecorView()));
      TestServer.waitUntil(() -> countdown.isShown() && countdown.getText().toString().matches("30:00|29:\\d\\d"));
      int[] at = new int[2];
      button.getLocationInWindow(at);
      int buttonEnd = at[0] + button.getWidth();
      int buttonTop = at[1];
      countdown.getLocationInWindow(at);
      assertTrue(at[0] + "," + at[1] + " beside " + buttonEnd + "," + buttonTop, at[0] == buttonEnd
          && at[1] >= buttonTop && at[1] + countdown.getHeight() <= buttonTop + button.getHeight());

      choose(button, "Off");
      TestServer.waitUntil(() -> !countdown.isShown());
      assertTrue(button.isShown());
      choose(button, "15 minutes");
      TestServer.waitUntil(() -> countdown.isShown() && countdown.getText().toString().matches("15:00|14:\\d\\d"));
    } finally {
      server.stop();
    }
  }
}
