package app.contentsync;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.analytics.ErrorTracker;
import app.channels.Channel;
import app.channels.data.ChannelFilterRepository;
import app.di2.FeatureFactory;
import app.di3.AppComponent;
import app.playback2.AppComponentProvider;
import app.playback4.SetPlayerContextUseCase;
import app.player.monitor.AlbumPlaybackSource;
import app.player.monitor.PlayerContextHolder;
import app.result.Result;
import java.util.ArrayList;
import java.util.Collections;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The last-or-default context use case finds the channel the player last played, read back from the database. */
@RunWith(RobolectricTestRunner.class)
public class LoadPlayerContextActionTest {
  @Test
  public void theSavedChannelIsReadBack() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AppComponent component = AppComponentProvider.get(app);
    PlayerContextDataSource dataSource = (PlayerContextDataSource) component.playerContextProvider.get();
    Channel channel = new Channel(7, null, "jazz", "Jazz", null, null, null, null, new ArrayList(), Collections.emptyMap());
    SetPlayerContextUseCase setContext = new SetPlayerContextUseCase(new PlayerContextHolder(), dataSource);
    BuildersKt.runBlocking(Dispatchers.getIO(),
        (scope, continuation) -> setContext.setPlayerContext(new AlbumPlaybackSource(channel, null, null), continuation));
    FeatureFactory useCase = new FeatureFactory((ChannelFilterRepository) component.rulesetSourceProvider.get(),
        new StoredPlayerContextInfoRepository(dataSource), (ErrorTracker) component.errorTrackerProvider.get());

    Result<?> result = (Result<?>) BuildersKt.runBlocking(Dispatchers.getIO(),
        (scope, continuation) -> useCase.runUseCase(continuation));

    assertEquals("jazz", ((AlbumPlaybackSource) result.getOrNull()).channel.key);
  }
}
