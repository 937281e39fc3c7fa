/*
 * Stores a channel with id 42 and key "jazz" in the channel repository under a "popular" filter.
 * It then asks the service's MediaSession to play a media id naming that channel. Finally it polls
 * the app's PlayerContextHolder until it holds an AlbumPlaybackSource whose channel key is "jazz".
 */
package app.playback4;

import static org.junit.Assert.assertEquals;

import app.channel2.ChannelEntity;
import app.channel2.ChannelFilterEntity;
import app.channel2.ChannelFilterWithChannels;
import app.di3.AppComponent;
import app.playback2.AppComponentProvider;
import app.player.monitor.AlbumPlaybackSource;
import app.player.monitor.PlayerContext;
import app.player.monitor.PlayerContextHolder;
import com.obrezo.app.TrackPlayerService;
import java.util.ArrayList;
import java.util.Collections;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A channel asked for by id through the player service's session is found and becomes the player's context. */
@RunWith(RobolectricTestRunner.class)
public class FetchChannelByIdWithRetryContinuationTest {
  @Test
  public void aStoredChannelPlayedFromTheSessionBecomesThePlayersContext() throws Exception {
    TrackPlayerService service = Robolectric.buildService(TrackPlayerService.class).create().get();
    AppComponent appComponent = AppComponentProvider.get(service);
    ChannelEntity jazz = new ChannelEntity(42L, null, "Jazz", "jazz", null, null, null, null, new ArrayList<>(), Collections.emptyMap());
    // Saved on the IO dispatcher and awaited, so the channel is in the store before the session
    // asks for it.
    BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> appComponent.channelRepository().saveFilterKeys(
        Collections.singletonList(new ChannelFilterWithChannels(new ChannelFilterEntity("popular", true, false, "popular", 0),
            Collections.singletonList(jazz))), continuation));

    // The media id is JSON carrying the channel id and a context key of 1; the id matches the
    // stored channel's 42.
    service.getMediaSession().getCallback().onPlayFromMediaId(
        "{\"TrackPlayerService.MediaItemChannelListMediaId\": 42, \"TrackPlayerService.MediaItemChannelListContextKey\": 1}", null);

    PlayerContextHolder holder = (PlayerContextHolder) appComponent.playerContextHolder.get();
    PlayerContext context = null;
    // Polls for up to 10 seconds, idling the main looper every 50 ms; if time runs out, the cast
    // and key check below fail on whatever context is held.
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
      ShadowLooper.idleMainLooper();
      context = holder.current();
      if (context instanceof AlbumPlaybackSource) break;
    }
    assertEquals("jazz", ((AlbumPlaybackSource) context).channel.key);
  }
}
