/*
 * Saves one popular filter holding channel 42 into the channel repository from the app component.
 * It then launches ShowViewModel's playChannel with id 42 in the player view model's scope and
 * idles the main looper until the job completes. The save runs to completion on the IO dispatcher
 * before the launch, so the channel is stored when playChannel reads it. The check is that the
 * player's context holder ends with an album source for channel 42.
 */
package app.shows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.channel2.ChannelEntity;
import app.channel2.ChannelFilterEntity;
import app.channel2.ChannelFilterWithChannels;
import app.channel2.ChannelRepository;
import app.di3.AppComponent;
import app.player.PlayerViewModel;
import app.player.monitor.AlbumPlaybackSource;
import app.player.monitor.PlayerContext;
import app.player3.PlayerFragment;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.ui.MainActivity;
import java.util.ArrayList;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A channel picked by id plays from the main thread, as the player's controls ask for it: the
 * stored channel is read off the main thread and becomes the player's context.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayChannelTest {
  @Test
  public void aStoredChannelPlaysWhenAskedFromTheMainThread() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    // The repository comes from the application's lazily built component, not from a new graph.
    AppComponent component = (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
    ChannelRepository channels = component.channelRepository();
    ChannelEntity lofi = new ChannelEntity(42L, null, "Lofi", "lofi", null, null, null, null, new ArrayList(), Collections.emptyMap());
    // runBlocking on Dispatchers.IO keeps the test waiting until the filter and its channel are
    // saved.
    BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> channels.saveFilterKeys(
        Collections.singletonList(new ChannelFilterWithChannels(new ChannelFilterEntity("popular", true, false, "Popular", 0),
            Collections.singletonList(lofi))), continuation));
    PlayerFragment fragment =
        (PlayerFragment) activity.getSupportFragmentManager().findFragmentByTag("MainActivity.PlayerFragment");
    PlayerViewModel viewModel = (PlayerViewModel) fragment.viewModel.getValue();

    Job play = BuildersKt.launch(PlayerViewModel.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT, (scope, continuation) -> ShowViewModel.Companion.playChannel(viewModel.playChannelUseCase, 42L, null, (kotlin.coroutines.Continuation) continuation, 0));
    // At most 500 rounds of 10 ms; the context is read afterwards whether or not the job finished.
    for (int i = 0; i < 500 && !play.isCompleted(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }

    PlayerContext context = viewModel.playerContextUseCase.contextHolder.current();
    // The context is the failure message, so a wrong or empty context shows in the report.
    assertTrue(String.valueOf(context), context instanceof AlbumPlaybackSource);
    assertEquals(42L, ((AlbumPlaybackSource) context).channel.id);
  }
}
