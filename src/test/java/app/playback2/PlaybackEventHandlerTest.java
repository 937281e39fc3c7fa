/*
 * Creates TrackPlayerService under Robolectric, subscribes its listeners and publishes a Track2 on
 * its track stream. It then checks the MediaSession metadata: the track's artist lands under the
 * ARTIST key and its title under the ALBUM key.
 */
package app.playback2;

import static org.junit.Assert.assertEquals;

import android.support.v4.media.MediaMetadataCompat;
import app.model2.Track2;
import com.obrezo.app.TrackPlayerService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A track that the player publishes reaches the service's session through the service's listener. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackEventHandlerTest {
  @Test
  public void aNewTrackIsShownInTheSessionMetadata() {
    TrackPlayerService service = Robolectric.buildService(TrackPlayerService.class).create().get();
    service.subscribeListeners();

    service.getTrackPlayerInfoStream().trackStream.publish(
        new Track2(null, null, null, null, 7L, null, "Blue in Green", "Miles Davis", null, null, null, null, null, null));
    // Runs whatever is queued on the main looper, so the session is updated before its metadata is
    // read.
    ShadowLooper.idleMainLooper();

    MediaMetadataCompat metadata = service.getMediaSession().getMetadata();
    assertEquals("Miles Davis", metadata.getString("android.media.metadata.ARTIST"));
    assertEquals("Blue in Green", metadata.getString("android.media.metadata.ALBUM"));
  }
}
