package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.player.monitor.AlbumPlaybackSource;
import app.player.monitor.PlayerContext;
import app.player3.PlayerFragment;
import com.obrezo.app.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The play button of a player that holds nothing plays the default content: the first channel of
 * the popular filter, as the API (served here where the app's API setting points) answers it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayDefaultContentTest {
  private static final String FILTERS =
      "[{\"display\":true,\"meta\":false,\"name\":\"Popular\",\"key\":\"popular\",\"channel_ids\":[42,7]}]";
  private static final String CHANNELS =
      "[{\"id\":7,\"key\":\"jazz\",\"name\":\"Jazz\",\"images\":{}},{\"id\":42,\"key\":\"lofi\",\"name\":\"Lofi\",\"images\":{}}]";

  @Test
  public void anEmptyPlayerPlaysThePopularFiltersFirstChannel() throws Exception {
    URL api = new URL(System.getProperty("obrezo.api.url"));
    HttpServer server = HttpServer.create(new InetSocketAddress(api.getHost(), api.getPort()), 0);
    server.createContext(api.getPath(), exchange -> {
      String path = exchange.getRequestURI().getPath().substring(api.getPath().length());
      String body = path.equals("channel_filters") ? FILTERS : path.equals("channels") ? CHANNELS : null;
      byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
    server.start();
    try {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      ShadowLooper.idleMainLooper();
      PlayerFragment fragment =
          (PlayerFragment) activity.getSupportFragmentManager().findFragmentByTag("MainActivity.PlayerFragment");
      PlayerViewModel viewModel = (PlayerViewModel) fragment.viewModel.getValue();

      Job press = BuildersKt.launch(PlayerViewModel.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
          CoroutineStart.DEFAULT, (scope, continuation) -> PlayCurrentContentKt.playCurrentContent(viewModel, continuation));
      for (int i = 0; i < 1000 && !press.isCompleted(); i++) {
        ShadowLooper.idleMainLooper();
        Thread.sleep(10);
      }

      PlayerContext context = viewModel.playerContextUseCase.contextHolder.current();
      assertTrue(String.valueOf(context), context instanceof AlbumPlaybackSource);
      assertEquals(42L, ((AlbumPlaybackSource) context).channel.id);
    } finally {
      server.stop(0);
    }
  }
}
