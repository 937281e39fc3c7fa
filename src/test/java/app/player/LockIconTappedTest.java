package app.player;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import app.channels.Channel;
import app.content.availability.ContentAvailabilityManager;
import app.content.availability.LockedState;
import app.playback2.AppComponentProvider;
import app.player.monitor.AlbumPlaybackSource;
import app.player3.PlayerFragment;
import com.obrezo.app.ui.MainActivity;
import java.util.ArrayList;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Tapping the lock icon of a locked player toggles its playback: the player asks for the audio focus to play. */
@RunWith(RobolectricTestRunner.class)
public class LockIconTappedTest {
  @Test
  public void aTapOnALockedPlayerTogglesPlayback() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    PlayerFragment fragment =
        (PlayerFragment) activity.getSupportFragmentManager().findFragmentByTag("MainActivity.PlayerFragment");
    PlayerViewModel viewModel = (PlayerViewModel) fragment.viewModel.getValue();
    // Content is locked and the channel is not among today's free ones, so the player is locked.
    ContentAvailabilityManager availability = (ContentAvailabilityManager)
        AppComponentProvider.get(activity).contentAvailabilityManagerProvider.get();
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> availability.updateContentAvailability(LockedState.INSTANCE, continuation));
    Channel channel = new Channel(7, null, "jazz", "Jazz", null, null, null, null, new ArrayList(), Collections.emptyMap());
    viewModel.playerContextUseCase.contextHolder.state.setValue(new AlbumPlaybackSource(channel, null, null));
    AudioManager audioManager = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    assertNull(shadowOf(audioManager).getLastAudioFocusRequest());

    // The player's scope runs on the main thread, so the looper is run until the tap is handled.
    Job tap = BuildersKt.launch(PlayerViewModel.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT, (scope, continuation) -> LockIconTappedKt.lockIconTapped(viewModel, false, continuation));
    for (int i = 0; i < 500 && !tap.isCompleted(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }

    assertNotNull(shadowOf(audioManager).getLastAudioFocusRequest());
  }
}
