/*
 * Builds the main activity, takes the player fragment's view model and publishes a stopped status
 * on its track status stream. It then checks that running playCurrentContent makes the app ask for
 * audio focus. The shadow audio manager records focus requests, so it holds none before the press
 * and one after. The call is launched in the view model's own scope, and the main looper is idled
 * in a bounded loop because that scope runs on the main thread.
 */
package app.player;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import app.player.monitor.TrackPlayerStatus;
import app.player3.PlayerFragment;
import com.obrezo.app.ui.MainActivity;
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

/** The play button of a player that holds a stopped track plays it: the player asks for the audio focus. */
@RunWith(RobolectricTestRunner.class)
public class PlayCurrentContentTest {
  @Test
  public void aStoppedPlayerPlaysWhatItHolds() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    PlayerFragment fragment =
        (PlayerFragment) activity.getSupportFragmentManager().findFragmentByTag("MainActivity.PlayerFragment");
    PlayerViewModel viewModel = (PlayerViewModel) fragment.viewModel.getValue();
    // The status is published before the press, so playCurrentContent sees a player holding a
    // track that is not playing.
    viewModel.trackPlayerInfoStream.statusStream.publish(new TrackPlayerStatus(false, false));
    AudioManager audioManager = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    assertNull(shadowOf(audioManager).getLastAudioFocusRequest());

    // The player's scope runs on the main thread, so the looper is run until the press is handled.
    Job press = BuildersKt.launch(PlayerViewModel.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT, (scope, continuation) -> PlayCurrentContentKt.playCurrentContent(viewModel, continuation));
    // At most 500 rounds of 10 ms, about five seconds; the assertion runs whether or not the job
    // has finished.
    for (int i = 0; i < 500 && !press.isCompleted(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }

    assertNotNull(shadowOf(audioManager).getLastAudioFocusRequest());
  }
}
