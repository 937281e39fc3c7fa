package app.playback4;

import static org.junit.Assert.assertEquals;

import api.trackvotes.CombinedApi;
import api.trackvotes.PlaylistApi;
import app.di.providers.PurchaseFlowHolder;
import app.di3.ActivityComponent;
import app.di3.AppComponent;
import app.player.monitor.PlayerContextHolder;
import app.player.monitor.PlayerContextWithContent;
import app.result.Result;
import app.sync.SyncRepository;
import app.tracks.TrackVoteRepository;
import billing.BillingClient;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.framework.shared.dto.PlaylistDto;
import common.PanelStateEvent;
import de.hafas.slidinguppanel.SlidingUpPanelLayout;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import player.PlayPlaylistUseCase;
import playback.PlaybackCoroutineScope;
import tracks.TrackStore;

/** A playlist played from a playlists screen is fetched by id, becomes the player's context and opens the player. */
@RunWith(RobolectricTestRunner.class)
public class AdPlayerStatusFetchCoroutineTest {
  @Test
  public void aPlaylistPlayedByIdBecomesThePlayersContext() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ActivityComponent activityComponent = (ActivityComponent) activity.activityComponentLazy.getValue();
    AppComponent appComponent = activityComponent.appComponent;
    PlaylistApi api = (PlaylistApi) Proxy.newProxyInstance(PlaylistApi.class.getClassLoader(),
        new Class<?>[] {PlaylistApi.class}, (proxy, method, args) -> {
          if (!method.getName().equals("getPlaylistById") || !args[0].equals(5L)) {
            throw new AssertionError("unexpected request " + method.getName());
          }
          return new Result.Success<>(new PlaylistDto(5L, "Focus", "focus", null, null, null, null, null, null, null, null,
              new ArrayList<>(), Collections.emptyMap()));
        });
    app.vote.PlaylistRepository playlists = new app.vote.PlaylistRepository(new SyncRepository(new TrackStore(),
        new TrackVoteRepository((CombinedApi) appComponent.apiProvider.get()), Dispatchers.getIO(), GlobalScope.INSTANCE), api);
    // Built as the activity component builds the playlists screens' play-and-expand use case.
    PurchaseFlowHolder useCase = new PurchaseFlowHolder(
        new PlayPlaylistUseCase(playlists, appComponent.createPlayerContext(), appComponent.queueBrowserHelper()),
        activityComponent.createAnalyticsTracker(), (PlaybackCoroutineScope) appComponent.playerStatusSource.get());

    Deferred<Object> play = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
        (scope, continuation) -> useCase.runOnPlaybackScope(5L, continuation));
    for (int i = 0; i < 1000 && !play.isCompleted(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }

    assertEquals(new Result.Success<>(true), play.getCompleted());
    PlayerContextHolder holder = (PlayerContextHolder) appComponent.playerContextHolder.get();
    assertEquals(5L, ((PlayerContextWithContent) holder.current()).playlist.id);
    // The playlist started, so the player is asked to open expanded.
    PanelStateEvent event = (PanelStateEvent) ((BillingClient) appComponent.billingClient.get()).getCurrent();
    assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, event.state);
  }
}
