/*
 * Writes a player context through SetPlayerContextUseCase into the app component's
 * PlayerContextDataSource. It then builds MainActivity so its component injects an
 * ExpandedPlayerViewModel. The context is read back through that view model's last-or-default use
 * case. The write uses a newly built PlayerContextHolder, separate from anything the view model
 * was given.
 */
package app.contentsync;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.channels.Channel;
import app.di2.FeatureFactory;
import app.di3.ActivityComponent;
import app.di3.AppComponent;
import app.playback2.AppComponentProvider;
import app.playback4.SetPlayerContextUseCase;
import app.player.ExpandedPlayerViewModel;
import app.player.monitor.AlbumPlaybackSource;
import app.player.monitor.PlayerContextHolder;
import app.result.Result;
import java.util.ArrayList;
import java.util.Collections;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The last-or-default context use case finds the channel the player last played, read back from the database. */
@RunWith(RobolectricTestRunner.class)
public class LoadPlayerContextActionTest {
  @Test
  public void theSavedChannelIsReadBack() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AppComponent component = AppComponentProvider.get(app);
    // The component's provider yields the data source, cast to its concrete class for the use case
    // constructor.
    PlayerContextDataSource dataSource = (PlayerContextDataSource) component.playerContextProvider.get();
    // Only the id, key and title are set; the empty list and map fill the remaining fields, and
    // the key is what the test checks.
    Channel channel = new Channel(7, null, "jazz", "Jazz", null, null, null, null, new ArrayList(), Collections.emptyMap());
    SetPlayerContextUseCase setContext = new SetPlayerContextUseCase(new PlayerContextHolder(), dataSource);
    // runBlocking waits for the write to finish, so the context is stored before the activity is
    // built.
    BuildersKt.runBlocking(Dispatchers.getIO(),
        (scope, continuation) -> setContext.setPlayerContext(new AlbumPlaybackSource(channel, null, null), continuation));
    // The player's view model gets the use case as the activity's component fills it.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ExpandedPlayerViewModel viewModel = new ExpandedPlayerViewModel();
    ((ActivityComponent) activity.activityComponentLazy.getValue()).injectActivity(viewModel);
    // runUseCase returns a Result whose value is the stored playback source.
    FeatureFactory useCase = viewModel.getGetLastOrDefaultPlayerContextUseCase();

    Result<?> result = (Result<?>) BuildersKt.runBlocking(Dispatchers.getIO(),
        (scope, continuation) -> useCase.runUseCase(continuation));

    // The cast expects an album source, and the key "jazz" set at the start must come back.
    assertEquals("jazz", ((AlbumPlaybackSource) result.getOrNull()).channel.key);
  }
}
