/*
 * Builds the player service, clears the current player context and presses the widget's previous
 * control. It then waits for the widget controller's log line and checks that no audio focus was
 * requested.
 */
package playback;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import app.playback4.PlayerContextWatcher;
import app.player.monitor.PlayerContextHolder;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.TrackPlayerService;
import com.obrezo.app.ui.widgets.WidgetControlReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The widget's previous button asks the adjacent-channel use case for the channel beside the one
 * playing; with nothing playing there is none, so the widget controller logs it and nothing starts.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayPreviousWithSameContextTest {
  /**
   * Looks through the WidgetController tag's log messages for the exact text that reports no
   * channel.
   */
  private static boolean logged() {
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WidgetController")) {
      if (item.msg.equals("playChannelWithSameContext: no channel")) return true;
    }
    return false;
  }

  @Test
  public void withNothingPlayingNothingStarts() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    TrackPlayerService service = Robolectric.buildService(TrackPlayerService.class).create().get();
    PlayerContextHolder contexts = ((PlayerContextWatcher)
        ((ObreZoApplication) app).widgetController.controls.widgetSource.channelCollector.primary).contextHolder;
    // Setting the context to null gives the nothing-playing case this test needs.
    contexts.state.setValue(null);

    new WidgetControlReceiver().onReceive(app, new Intent().putExtra("WidgetControlReceiver.EXTRA_CONTROL", "PREVIOUS"));
    // Robolectric only records the service start, so the test hands that intent to onStartCommand
    // directly.
    service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
    // Each round idles the main looper and sleeps 10 ms, for at most 500 rounds or about five
    // seconds, ending early once the line is logged.
    for (int i = 0; i < 500 && !logged(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }

    assertTrue(logged());
    AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    // With no audio focus request on record, the test concludes that playback did not start.
    assertNull(shadowOf(audioManager).getLastAudioFocusRequest());
  }
}
