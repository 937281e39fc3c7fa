/*
 * Drives the ad player's Player.Listener by hand and checks that PlaybackStateTracker follows it:
 * buffering maps to BUFFERING, ready while play is wanted maps to PLAYING, and a playback error
 * maps to ENDED. It also checks that reaching PLAYING posts the player's progress runnable on the
 * handler it was given.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.PlaybackState;
import ads.PlaybackStateTracker;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import app.player.monitor.PlayerInfoStreams;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ad's playback on the player reaches the ad status, and its start starts the progress ticks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPlayerListenerTest {
  @Test
  public void theAdsStatesReachTheAdStatusManager() {
    Context context = RuntimeEnvironment.getApplication();
    PlaybackStateTracker adStatus = new PlaybackStateTracker();
    ProgressHandlerHolder progress = new ProgressHandlerHolder();
    // The handler is set before the listener runs, so the progress posted on reaching the ready
    // state lands in this main-looper queue, where the check below looks.
    progress.handler = new Handler(Looper.getMainLooper());
    BaseTrackPlayer player = new BaseTrackPlayer(new AudioFocusHolder(context), () -> { }, null, new PlayerInfoStreams(),
        adStatus, new ExoPlayer.Builder(context).build(), null, null, progress, null);
    // The player hears the ad through this listener while the ad plays.
    Player.Listener listener = player.progressUpdater;

    listener.onPlayerStateChanged(true, Player.STATE_BUFFERING);
    assertEquals(PlaybackState.BUFFERING, adStatus.currentState());
    listener.onPlayerStateChanged(true, Player.STATE_READY);
    assertEquals(PlaybackState.PLAYING, adStatus.currentState());
    assertTrue("the ad's progress is published", progress.handler.hasCallbacks(player.updateProgressRunnable));
    // Here an error, not a state change, is what ends the ad.
    listener.onPlayerError(new PlaybackException("no ad", null, PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
    assertEquals(PlaybackState.ENDED, adStatus.currentState());
  }
}
