/*
 * Drives TuneInRequestUseCase twice against a real context holder, a tune-in request manager and a
 * track player built on an ExoPlayer instance under Robolectric. The use case comes from a
 * ProviderFactory whose two suppliers give a PlayerContextWatcher over the holder and the manager,
 * the same objects the test later feeds and reads. With the holder empty, the dispatch leaves no
 * pending request. Once the holder carries a channel's album source, the listener on the manager
 * gets exactly one channel request and the player's play-when-ready flag drops to false. The
 * listener is set only after the first dispatch, so only the second one can reach it.
 */
package app.playback4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import ads.PlaybackStateTracker;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import app.casting.CastProviderApi;
import app.channels.Channel;
import app.channels.PopularStyle;
import app.model2.Track2;
import app.playback.AudioFocusHolder;
import app.playback.BaseTrackPlayer;
import app.playback.ProgressHandlerHolder;
import app.player.monitor.AlbumPlaybackSource;
import app.player.monitor.ChannelPlaybackRequest;
import app.player.monitor.ElapsedTimeStatus;
import app.player.monitor.PlayerContextHolder;
import app.player.monitor.PlayerInfoStreams;
import app.player.monitor.PlayerRequest;
import app.player.monitor.TuneInRequestManager;
import com.google.android.exoplayer2.ExoPlayer;
import dratadex.ProviderFactory;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The player's context goes back to the screen as a tune-in request, and the player stops for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TuneInRequestUseCaseTest {
  @Test
  public void theChannelsContextIsRequestedAgain() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    PlayerContextHolder holder = new PlayerContextHolder();
    TuneInRequestManager manager = new TuneInRequestManager();
    // The cast holds only if get() with these two suppliers builds a TuneInRequestUseCase.
    TuneInRequestUseCase useCase = (TuneInRequestUseCase) new ProviderFactory(
        () -> new PlayerContextWatcher(holder), () -> manager, 1).get();
    ProgressHandlerHolder progress = new ProgressHandlerHolder();
    // The progress handler posts to the main looper, which Robolectric runs on the test thread.
    progress.handler = new Handler(Looper.getMainLooper());
    ExoPlayer exoPlayer = new ExoPlayer.Builder(context).build();
    // Play-when-ready starts true, so the last assertion sees the dispatch turn it off.
    exoPlayer.setPlayWhenReady(true);
    // A cast API that reports no connection and ignores track updates, so nothing in the test
    // depends on a cast session.
    CastProviderApi noCast = new CastProviderApi() {
      @Override public boolean isCastConnected() { return false; }
      @Override public void updateCastWithTrack(Track2 track, ElapsedTimeStatus status) { }
    };
    BaseTrackPlayer player = new BaseTrackPlayer(new AudioFocusHolder(context), () -> { }, noCast, new PlayerInfoStreams(),
        new PlaybackStateTracker(), exoPlayer, null, null, progress, null);

    // runBlocking waits for the suspending dispatch and hands it the continuation it takes as its
    // last argument.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> useCase.dispatchTuneInRequest(player, continuation));
    assertNull("no context, no request", manager.getPendingRequest());

    // Only the key, jazz, reaches the expected request; the other fields are null.
    Channel channel = new Channel(3L, null, "jazz", "Jazz", null, null, null, null, null, null);
    holder.state.setValue(new AlbumPlaybackSource(channel, null, null));
    List<PlayerRequest> heard = new ArrayList<>();
    manager.setListener(request -> {
      heard.add(request);
      return Unit.INSTANCE;
    });
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> useCase.dispatchTuneInRequest(player, continuation));

    assertEquals(1, heard.size());
    // The request must carry the channel key jazz and the POPULAR style, compared through equals.
    assertEquals(new ChannelPlaybackRequest("jazz", PopularStyle.POPULAR), heard.get(0));
    assertFalse("the player stops for the request", exoPlayer.getPlayWhenReady());
  }
}
