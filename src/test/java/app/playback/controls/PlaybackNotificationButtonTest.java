/*
 * Checks that the player notification's buttons reach the service's MediaSession. The first test
 * fires the play button's PendingIntent on a freshly started service and polls the log for the
 * session callback's "onPlay". The second starts a channel playing from a local StationServer and
 * feeds the pause intent, then the play intent, to MediaButtonReceiver.handleIntent with the
 * service's session. It then waits on the player's streams for the pause and for the resumed
 * track.
 */
package app.playback.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.support.v4.media.session.PlaybackStateCompat;
import androidx.media.session.MediaButtonReceiver;
import app.player.monitor.PlayerInfoStreams;
import com.obrezo.app.PlayerFixture;
import com.obrezo.app.TestServer;
import com.obrezo.app.TrackPlayerService;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import server.StationServer;

/** The player notification's play and pause buttons reach the player's session through the media button receiver. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackNotificationButtonTest {
  @Test
  public void thePlayButtonPlaysThroughTheSession() throws Exception {
    // The service is both created and started, as a real start would do, before its notification
    // actions are read.
    TrackPlayerService service = Robolectric.buildService(TrackPlayerService.class).create().startCommand(0, 1).get();
    // The button the notification shows while the player is paused.
    PendingIntent play = null;
    for (ActionMapping entry : service.mediaNotificationManager.getActions()) {
      // If several actions carry the ACTION_PLAY flag, the last one wins; its PendingIntent is
      // what the button sends.
      if (entry.flag == PlaybackStateCompat.ACTION_PLAY) play = entry.action.actionIntent;
    }
    assertNotNull("the notification's play button sends the play key", play);

    play.send();

    boolean played = false;
    // Delivery is asynchronous, so the loop idles the main looper and rereads the log every 50 ms,
    // giving up after 10 seconds; finding the entry ends it early.
    for (long end = System.currentTimeMillis() + 10_000; !played && System.currentTimeMillis() < end; Thread.sleep(50)) {
      ShadowLooper.idleMainLooper();
      played = ShadowLog.getLogsForTag("MediaSessionCallback").stream().anyMatch(log -> log.msg.equals("onPlay"));
    }
    assertTrue("the session's callback played", played);
  }

  /**
   * While a channel plays, the notification's pause button pauses it: the track stays, and its play
   * button plays it on. Each key goes to this service's session as the media button receiver hands it.
   */
  @Test
  public void thePauseButtonPausesTheTrackThroughTheSession() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE);
    try {
      MainActivity activity = PlayerFixture.harbourPlaying(server);
      TrackPlayerService service = PlayerFixture.runStartedServices(activity.getApplication(), null).get();
      PendingIntent pause = null;
      PendingIntent play = null;
      for (ActionMapping entry : service.mediaNotificationManager.getActions()) {
        if (entry.flag == PlaybackStateCompat.ACTION_PAUSE) pause = entry.action.actionIntent;
        if (entry.flag == PlaybackStateCompat.ACTION_PLAY) play = entry.action.actionIntent;
      }

      // The saved intent is the one the PendingIntent wraps; handling it directly skips the
      // broadcast and goes straight to this service's session.
      MediaButtonReceiver.handleIntent(service.mediaSession, Shadows.shadowOf(pause).getSavedIntent());
      PlayerInfoStreams streams = PlayerFixture.streams(activity);
      // A null status also ends the wait as not trying to play; the next line then requires that
      // the status was not null.
      TestServer.waitUntil(() -> streams.getStatus() == null || !streams.getStatus().isTryingToPlay);
      assertNotNull("the paused player keeps its status", streams.getStatus());
      assertEquals("Night Ferry", streams.getTrack() == null ? null : streams.getTrack().displayTitle);

      MediaButtonReceiver.handleIntent(service.mediaSession, Shadows.shadowOf(play).getSavedIntent());
      TestServer.waitUntil(() -> "Night Ferry".equals(PlayerFixture.playing(activity)));
    } finally {
      server.stop();
    }
  }
}
