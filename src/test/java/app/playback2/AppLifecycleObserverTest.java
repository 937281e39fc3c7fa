/*
 * Wires AppLifecycleObserver to a StreamCache and an AppActivityStatusManager. It checks that
 * onResume marks the app ACTIVE and starts the cache's refresh job, while onPause marks it
 * INACTIVE and clears the job. Counting the tasks sent to the cache's executor shows that a track
 * change launches one refresh while resumed, and none once paused.
 */
package app.playback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import api.trackvotes.CombinedApi;
import app.channel.track.ChannelCurrentTrackRepositoryImpl;
import app.lifecycle.AppActivityStatusManager;
import app.lifecycle.AppLifecycleState;
import app.player.monitor.PlayerContextHolder;
import app.player.monitor.PlayerInfoStreams;
import app.model2.Track2;
import app.playlist.cache.StreamCache;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import org.junit.Test;
import usecases.SetAppActivityStatusUseCase;

/** The app counts as in use between resume and pause, and the current tracks refresh only then. */
public class AppLifecycleObserverTest {
  /**
   * Builds a Track2 holding only an id and a title made from it, such as "Track 1"; every other
   * field is null.
   */
  private static Track2 track(long id) {
    return new Track2(null, null, null, null, id, null, "Track " + id, null, null, null, null, null, null, null);
  }

  @Test
  public void resumeStartsTheRefreshAndPauseStopsIt() {
    // Work handed to the cache's scope is only counted, never run: no request leaves the test.
    List<Runnable> launched = new ArrayList<>();
    // Any method call on this proxy fails the test, so no request can escape through the counting
    // executor.
    CombinedApi api = (CombinedApi) Proxy.newProxyInstance(CombinedApi.class.getClassLoader(),
        new Class<?>[] {CombinedApi.class}, (proxy, method, args) -> {
          throw new AssertionError("no request is made");
        });
    PlayerInfoStreams player = new PlayerInfoStreams();
    // The scope's dispatcher is an executor that only stores each task, so launched.size() counts
    // the coroutines dispatched and none of them runs.
    StreamCache cache = new StreamCache(new ChannelCurrentTrackRepositoryImpl(api), new PlayerContextHolder(), player,
        CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(launched::add)));
    cache.setListeners(Collections.singleton(tracks -> Unit.INSTANCE));
    AppActivityStatusManager status = new AppActivityStatusManager();
    AppLifecycleObserver observer = new AppLifecycleObserver();
    observer.setAppActivityStatusUseCase = new SetAppActivityStatusUseCase(status, 0);
    observer.channelTrackManager = cache;

    observer.onResume(null);
    assertEquals(AppLifecycleState.ACTIVE, status.state.getValue());
    assertTrue(cache.refreshJob.isActive());
    // The count is taken after resume, since resuming may itself launch work; only the track
    // change on the next line is measured.
    int afterResume = launched.size();
    player.trackStream.set(track(1));
    assertEquals("a track change refreshes the entries", afterResume + 1, launched.size());

    observer.onPause(null);
    assertEquals(AppLifecycleState.INACTIVE, status.state.getValue());
    assertNull(cache.refreshJob);
    player.trackStream.set(track(2));
    assertEquals("no refresh once paused", afterResume + 1, launched.size());
  }
}
