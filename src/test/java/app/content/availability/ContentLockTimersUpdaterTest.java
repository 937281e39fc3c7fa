/*
 * Feeds player statuses straight into ContentLockTimersUpdater.onTrackStatusChanged. It then reads
 * the stored first tune-in back through GetListeningHistory from the same repository. Playing
 * without buffering stores the current time. Buffering, a null status or an already stored date
 * leave the value as it is.
 */
package app.content.availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.listening.ContentLockTimerRepository;
import app.listening.GetListeningHistory;
import app.listening.SendFirstTuneInDate;
import app.player.monitor.PlayerInfoStreams;
import app.player.monitor.TrackPlayerStatus;
import app.prefs.StorageDelegate;
import app.user.KeyValueStore;
import app.user.UserRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The first tune-in that the free listening limit counts from: the first play, and only that. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentLockTimersUpdaterTest {
  /**
   * Scope handed to the updater for its own work; it is cancelled after each test so nothing
   * launched in it outlives that test.
   */
  private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
  private ContentLockTimerRepository timers;
  private ContentLockTimersUpdater updater;

  @Before
  public void setUp() {
    UserRepository database = new UserRepository(RuntimeEnvironment.getApplication(), Dispatchers.getIO());
    timers = new ContentLockTimerRepository(new KeyValueStore(new StorageDelegate(database)), Dispatchers.getIO());
    // These PlayerInfoStreams are never touched; statuses reach the updater only through the
    // direct calls below.
    updater = new ContentLockTimersUpdater(timers, new PlayerInfoStreams(), scope);
  }

  @After
  public void tearDown() {
    CoroutineScopeKt.cancel(scope, null);
  }

  private Object run(Function1<Continuation<? super Object>, Object> block) throws InterruptedException {
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, continuation) -> block.invoke(continuation));
  }

  /**
   * Null means no first tune-in has been stored yet.
   */
  private DateTime firstTuneIn() throws InterruptedException {
    return (DateTime) run(c -> new GetListeningHistory(timers).invoke(c));
  }

  @Test
  public void onlyPlayingRecordsTheFirstTuneIn() throws InterruptedException {
    // Playing while buffering must not count, and a null status must be ignored rather than fail.
    run(c -> updater.onTrackStatusChanged(new TrackPlayerStatus(true, true), c));
    run(c -> updater.onTrackStatusChanged(null, c));
    assertNull("buffering or nothing is no tune-in", firstTuneIn());

    // Taken before the call, so the stored time must be at or after it; no upper bound is checked.
    long before = System.currentTimeMillis();
    run(c -> updater.onTrackStatusChanged(new TrackPlayerStatus(true, false), c));
    assertTrue(firstTuneIn().getMillis() >= before);
  }

  @Test
  public void aLaterPlayKeepsTheFirstTuneIn() throws InterruptedException {
    DateTime twoDaysAgo = DateTime.now().minusDays(2);
    // A date two days back is stored first; a later play must keep it, exact to the millisecond.
    run(c -> new SendFirstTuneInDate(timers, twoDaysAgo).invoke(c));
    run(c -> updater.onTrackStatusChanged(new TrackPlayerStatus(true, false), c));
    assertEquals(twoDaysAgo.getMillis(), firstTuneIn().getMillis());
  }
}
