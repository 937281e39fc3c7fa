package app.playback.controls;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.support.v4.media.session.PlaybackStateCompat;
import com.obrezo.app.TrackPlayerService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The player notification's play button reaches the player's session through the media button receiver. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackNotificationButtonTest {
  @Test
  public void thePlayButtonPlaysThroughTheSession() throws Exception {
    TrackPlayerService service = Robolectric.buildService(TrackPlayerService.class).create().startCommand(0, 1).get();
    // The button the notification shows while the player is paused.
    PendingIntent play = null;
    for (ActionMapping entry : service.mediaNotificationManager.getActions()) {
      if (entry.flag == PlaybackStateCompat.ACTION_PLAY) play = entry.action.actionIntent;
    }
    assertNotNull("the notification's play button sends the play key", play);

    play.send();

    boolean played = false;
    for (long end = System.currentTimeMillis() + 10_000; !played && System.currentTimeMillis() < end; Thread.sleep(50)) {
      ShadowLooper.idleMainLooper();
      played = ShadowLog.getLogsForTag("MediaSessionCallback").stream().anyMatch(log -> log.msg.equals("onPlay"));
    }
    assertTrue("the session's callback played", played);
  }
}
