/*
 * Starts a test server that answers with one channel filter and two channels, builds the main
 * activity and runs playCurrentContent on a player that holds no context. The filter lists channel
 * ids 42 then 7, while the channel list gives 7 first. So a context for channel 42 shows that the
 * filter's order picks the channel, not the order of the channel list. The server is stopped in
 * finally, so a failed assertion does not leave it running.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.player.monitor.AlbumPlaybackSource;
import app.player.monitor.PlayerContext;
import app.player3.PlayerFragment;
import com.obrezo.app.ui.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import com.obrezo.app.TestServer;
import org.junit.Test;
import server.StationServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The play button of a player that holds nothing plays the default content: the first channel of
 * the popular filter, as the API (its stand-in here) answers it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayDefaultContentTest {
  /**
   * One displayed, non-meta filter with key popular, whose channel_ids put 42 first.
   */
  private static final String FILTERS =
      "[{\"display\":true,\"meta\":false,\"name\":\"Popular\",\"key\":\"popular\",\"channel_ids\":[42,7]}]";
  /**
   * Channels 7 (jazz) and 42 (lofi), each with an empty images object.
   */
  private static final String CHANNELS =
      "[{\"id\":7,\"key\":\"jazz\",\"name\":\"Jazz\",\"images\":{}},{\"id\":42,\"key\":\"lofi\",\"name\":\"Lofi\",\"images\":{}}]";

  @Test
  public void anEmptyPlayerPlaysThePopularFiltersFirstChannel() throws Exception {
    StationServer server = TestServer.start("{\"channel_filters\":" + FILTERS + ",\"channels\":" + CHANNELS + "}");
    try {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      ShadowLooper.idleMainLooper();
      PlayerFragment fragment =
          (PlayerFragment) activity.getSupportFragmentManager().findFragmentByTag("MainActivity.PlayerFragment");
      PlayerViewModel viewModel = (PlayerViewModel) fragment.viewModel.getValue();

      Job press = BuildersKt.launch(PlayerViewModel.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
          CoroutineStart.DEFAULT, (scope, continuation) -> PlayCurrentContentKt.playCurrentContent(viewModel, continuation));
      // Up to 1000 rounds of 10 ms, about ten seconds, for the press and its server round trip to
      // finish.
      for (int i = 0; i < 1000 && !press.isCompleted(); i++) {
        ShadowLooper.idleMainLooper();
        Thread.sleep(10);
      }

      PlayerContext context = viewModel.playerContextUseCase.contextHolder.current();
      // The context is the failure message, so a failure shows what the holder held instead.
      assertTrue(String.valueOf(context), context instanceof AlbumPlaybackSource);
      assertEquals(42L, ((AlbumPlaybackSource) context).channel.id);
    } finally {
      server.stop();
    }
  }
}
