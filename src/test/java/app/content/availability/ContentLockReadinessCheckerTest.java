/*
 * Builds a ContentLockReadinessChecker over real storage. A UserRepository-backed KeyValueStore
 * holds the ContentLockTimerRepository, which the checker reads and which SendFirstTuneInDate and
 * UpdateTotalListeningDuration write. Each suspend call runs to completion through runBlocking.
 * The tests then change one input at a time, lifecycle state, player status or lock state, to show
 * which gate keeps the content unlocked.
 */
package app.content.availability;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.lifecycle.AppActivityStatusManager;
import app.lifecycle.AppLifecycleState;
import app.listening.ContentLockTimerRepository;
import app.listening.SendFirstTuneInDate;
import app.listening.UpdateTotalListeningDuration;
import app.player.monitor.PlayerInfoStreams;
import app.player.monitor.TrackPlayerStatus;
import app.prefs.StorageDelegate;
import app.user.KeyValueStore;
import app.user.UserRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The free listening limit: unlocked content locks again only while the app is in use, nothing
 * plays, a day has passed since the first tune-in and three hours were listened in all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentLockReadinessCheckerTest {
  /**
   * The lifecycle and player are real objects whose state the tests set directly; the checker sees
   * each change on the following readiness call.
   */
  private final AppActivityStatusManager lifecycle = new AppActivityStatusManager();
  private final PlayerInfoStreams player = new PlayerInfoStreams();
  private ContentLockTimerRepository timers;
  private ContentLockReadinessChecker checker;

  @Before
  public void setUp() {
    UserRepository database = new UserRepository(RuntimeEnvironment.getApplication(), Dispatchers.getIO());
    timers = new ContentLockTimerRepository(new KeyValueStore(new StorageDelegate(database)), Dispatchers.getIO());
    checker = new ContentLockReadinessChecker(new ProdContentLockConfig(), lifecycle, player, timers);
    // Every test starts with the app in use, so only the gate under test decides the result.
    lifecycle.state.setValue(AppLifecycleState.ACTIVE);
  }

  /**
   * Runs one suspend function to completion on the test thread; the lambda passes in the
   * continuation that the Kotlin function takes as its last argument.
   */
  private Object run(Function1<Continuation<? super Object>, Object> block) throws InterruptedException {
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke(continuation));
  }

  /** Listens for the given number of tracking periods (30 seconds each). */
  private void listen(int periods) throws InterruptedException {
    // One instance is reused; each invoke adds one tracking period to the stored total.
    UpdateTotalListeningDuration update = new UpdateTotalListeningDuration(timers);
    for (int i = 0; i < periods; i++) {
      run(c -> update.invoke(c));
    }
  }

  private boolean ready(ContentLockState state) throws InterruptedException {
    return (Boolean) run(c -> checker.checkReadiness(state, c));
  }

  @Test
  public void locksAgainOnceEveryGateHolds() throws InterruptedException {
    // Twenty-five hours back clears the one-day gate, yet the total-time check still fails before
    // any listening is recorded.
    run(c -> new SendFirstTuneInDate(timers, DateTime.now().minusHours(25)).invoke(c));
    assertEquals(Boolean.FALSE, run(c -> checker.isEnoughTotalListeningTimePassed(c)));
    // 360 periods of 30 s are exactly three hours (10,800 s); 361 gives 10,830 s, one period over.
    listen(361);
    assertEquals(true, ready(UnlockedState.INSTANCE));
  }

  @Test
  public void anyFailingGateKeepsTheContentUnlocked() throws InterruptedException {
    // Nothing recorded yet: neither time has passed.
    assertEquals(false, ready(UnlockedState.INSTANCE));
    // Twenty-three hours is under a day, so even enough listening leaves the content unlocked.
    run(c -> new SendFirstTuneInDate(timers, DateTime.now().minusHours(23)).invoke(c));
    listen(361);
    assertEquals("less than a day since the first tune-in", false, ready(UnlockedState.INSTANCE));

    // This write replaces the earlier date; the final true result depends on it.
    run(c -> new SendFirstTuneInDate(timers, DateTime.now().minusHours(25)).invoke(c));
    assertEquals("only unlocked content locks", false, ready(LockedState.INSTANCE));
    // A null state is rejected just like the locked one.
    assertEquals(false, ready(null));

    // The first flag set with the second clear is a playing status; it is reset to (false, false)
    // before the next case.
    player.statusStream.set(new TrackPlayerStatus(true, false));
    assertEquals("not while something plays", false, ready(UnlockedState.INSTANCE));
    player.statusStream.set(new TrackPlayerStatus(false, false));

    lifecycle.state.setValue(AppLifecycleState.INACTIVE);
    assertEquals("not while the app is in the background", false, ready(UnlockedState.INSTANCE));
    lifecycle.state.setValue(AppLifecycleState.ACTIVE);
    // With every input restored the same stored timers pass, so each earlier false came from the
    // single input changed.
    assertEquals(true, ready(UnlockedState.INSTANCE));
  }
}
