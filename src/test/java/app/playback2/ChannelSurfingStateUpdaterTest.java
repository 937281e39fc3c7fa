package app.playback2;

import static org.junit.Assert.assertEquals;

import android.support.v4.media.session.PlaybackStateCompat;
import com.obrezo.app.TrackPlayerService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The state the service publishes carries the session's actions, which the notification's buttons follow. */
@RunWith(RobolectricTestRunner.class)
public class ChannelSurfingStateUpdaterTest {
  @Test
  public void whileNothingPlaysTheSessionOffersPlayAndSearch() {
    TrackPlayerService service = Robolectric.buildService(TrackPlayerService.class).create().get();

    service.updatePlaybackState(true);
    ShadowLooper.idleMainLooper();

    PlaybackStateCompat state = service.getMediaSession().getPlaybackState();
    // ACTION_PLAY with play and prepare from search; no channel plays, so no surfing buttons.
    assertEquals(0x10804L, state.getActions());
  }
}
