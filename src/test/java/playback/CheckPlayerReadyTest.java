/*
 * Builds the player service and marks the shared status stream as trying to play. It then sends
 * the widget a pause control and waits until the status shows that playing has stopped.
 */
package playback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.player.monitor.PlayerInfoStreams;
import app.player.monitor.TrackPlayerStatus;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.TrackPlayerService;
import com.obrezo.app.ui.widgets.WidgetControlReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The widget's pause button reaches the player through the service: a playing player pauses. */
@RunWith(RobolectricTestRunner.class)
public class CheckPlayerReadyTest {
  @Test
  public void theWidgetsPausePausesThePlayer() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    TrackPlayerService service = Robolectric.buildService(TrackPlayerService.class).create().get();
    PlayerInfoStreams streams = ((ObreZoApplication) app).widgetController.controls.widgetSource.playerInfoStreams;
    // Starts from a status that says the player is trying to play, so the pause has something to
    // change.
    streams.statusStream.publish(new TrackPlayerStatus(true, false));

    new WidgetControlReceiver().onReceive(app, new Intent().putExtra("WidgetControlReceiver.EXTRA_CONTROL", "PAUSE"));
    // Robolectric only records the service start, so the test takes the started intent from the
    // shadow application and delivers it by hand.
    Intent control = shadowOf(app).getNextStartedService();
    service.onStartCommand(control, 0, 1);
    // Waits up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds,
    // before the final check.
    for (int i = 0; i < 500 && streams.getStatus().isTryingToPlay; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }

    assertEquals(new TrackPlayerStatus(false, false), streams.getStatus());
  }
}
