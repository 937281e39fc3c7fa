/*
 * Presses the widget's controls by broadcasting to WidgetControlReceiver with the control name as
 * an extra, then runs whatever services that started. After each press it waits on the player
 * against a local StationServer catalogue. With nothing playing, the toggle first tunes in, then
 * pauses, then plays again. The stop control pauses the same way, leaving the track for the toggle
 * to play on.
 */
package app.playback.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.Intent;
import com.obrezo.app.PlayerFixture;
import com.obrezo.app.TestServer;
import com.obrezo.app.TrackPlayerService;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.widgets.WidgetControlReceiver;
import java.util.Map;
import app.player.monitor.PlayerInfoStreams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import server.StationServer;

/**
 * The widget's play/pause button, through its broadcast receiver and the player service: with
 * nothing playing it plays the default (the popular channels' first, tuned in), then pauses, then
 * plays on; its stop button pauses.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetToggleTest {
  private static ServiceController<TrackPlayerService> toggle(MainActivity activity, ServiceController<TrackPlayerService> service) {
    return press(activity, service, "TOGGLE_PLAY");
  }

  /**
   * Sends one control to the receiver and returns the player service's controller; the test passes
   * null for the first press and the returned controller after that.
   */
  private static ServiceController<TrackPlayerService> press(MainActivity activity, ServiceController<TrackPlayerService> service, String control) {
    Intent press = new Intent().setComponent(new ComponentName(activity, WidgetControlReceiver.class))
        .putExtra("WidgetControlReceiver.EXTRA_CONTROL", control);
    activity.sendBroadcast(press);
    // Idling the main looper delivers the broadcast, so the receiver has acted before the started
    // services are run.
    org.robolectric.shadows.ShadowLooper.idleMainLooper();
    return PlayerFixture.runStartedServices(activity.getApplication(), service);
  }

  @Test
  public void theWidgetsToggleTunesInPausesAndPlays() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE);
    try {
      MainActivity activity = PlayerFixture.start(server);

      ServiceController<TrackPlayerService> service = toggle(activity, null);
      TestServer.waitUntil(() -> "Night Ferry".equals(PlayerFixture.playing(activity)));

      // The returned controller is not kept, because presses after the first reuse the first one.
      toggle(activity, service);
      TestServer.waitUntil(() -> !PlayerFixture.streams(activity).getStatus().isTryingToPlay);
      assertEquals("Night Ferry", PlayerFixture.streams(activity).getTrack().displayTitle);

      toggle(activity, service);
      TestServer.waitUntil(() -> "Night Ferry".equals(PlayerFixture.playing(activity)));

      // The stop button, as the session's stop does, pauses: the track stays, and the toggle plays it on.
      press(activity, service, "STOP");
      PlayerInfoStreams streams = PlayerFixture.streams(activity);
      // A null status also satisfies the wait; the assertion after it rules that case out.
      TestServer.waitUntil(() -> streams.getStatus() == null || !streams.getStatus().isTryingToPlay);
      assertNotNull("the paused player keeps its status", streams.getStatus());
      assertEquals("Night Ferry", streams.getTrack() == null ? null : streams.getTrack().displayTitle);
      toggle(activity, service);
      TestServer.waitUntil(() -> "Night Ferry".equals(PlayerFixture.playing(activity)));
    } finally {
      server.stop();
    }
  }
}
