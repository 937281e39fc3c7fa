package app.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import android.app.Application;
import app.prefs.StorageDelegate;
import app.usage2.UsageTracker;
import app.user.UserRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rating prompt's day count, kept in the user database's key-value table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUsageTrackerTest {
    private StorageDelegate store;
    private AppUsageTracker tracker;

    @Before
    public void setUp() {
        store = new StorageDelegate(new UserRepository(RuntimeEnvironment.getApplication(), Dispatchers.getIO()));
        tracker = new AppUsageTracker(new UsageTracker(store));
    }

    private Object run(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke(continuation));
    }

    private void useOn(LocalDate day, int daysUsed) throws InterruptedException {
        run(c -> store.updateByKey(AppUsageTracker.PREF_APP_DAYS, String.valueOf(daysUsed), c));
        run(c -> store.putLong(day.toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis(), AppUsageTracker.PREF_APP_LAST_USED, c));
    }

    @Test
    public void firstRunCountsOneDayAndDoesNotPrompt() throws InterruptedException {
        assertEquals(Boolean.FALSE, run(c -> tracker.refreshShouldPrompt(c)));
        assertEquals(1, run(c -> store.getInt(AppUsageTracker.PREF_APP_DAYS, c)));
        // A second start on the same day adds no day.
        run(c -> tracker.trackDailyUsage(c));
        assertEquals(1, run(c -> store.getInt(AppUsageTracker.PREF_APP_DAYS, c)));
    }

    @Test
    public void aNewDayIsCountedAndTheThirdPrompts() throws InterruptedException {
        useOn(LocalDate.now().minusDays(1), 2);
        run(c -> tracker.trackDailyUsage(c));
        assertTrue(tracker.shouldPrompt);
        assertEquals(3, run(c -> store.getInt(AppUsageTracker.PREF_APP_DAYS, c)));
    }

    @Test
    public void minusOneTurnsTrackingOff() throws InterruptedException {
        run(c -> store.updateByKey(AppUsageTracker.PREF_APP_DAYS, "-1", c));
        assertEquals(Boolean.FALSE, run(c -> tracker.refreshShouldPrompt(c)));
        assertEquals(-1, run(c -> store.getInt(AppUsageTracker.PREF_APP_DAYS, c)));
        assertNull(run(c -> store.getLong(AppUsageTracker.PREF_APP_LAST_USED, c)));
        assertFalse(tracker.shouldPrompt);
    }

    // The prompt's answer moves the day count it is measured against, one day either way, and
    // the prompt is not asked again in this run.
    @Test
    public void aPromptAnswerMovesTheDayCount() throws InterruptedException {
        useOn(LocalDate.now(), 3);
        tracker.shouldPrompt = true;
        rating.prompt.RatingPrompter prompter = new rating.prompt.RatingPrompter(tracker, 0);
        run(c -> prompter.promptRating(true, c));
        assertFalse(tracker.shouldPrompt);
        assertEquals(2, run(c -> store.getInt(AppUsageTracker.PREF_APP_DAYS, c)));
        run(c -> prompter.promptRating(false, c));
        assertEquals(3, run(c -> store.getInt(AppUsageTracker.PREF_APP_DAYS, c)));
    }
}
