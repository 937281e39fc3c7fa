/*
 * Sends a lock-icon tap from the playlist grid through ChannelFilterState and checks the one entry
 * the analytics tracker logs under its tag. That entry must give the event name and the screen
 * spelled in words, Playlist Grid, not the enum constant.
 */
package app.session3;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.analytics.CleverTapTracker;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelFilterStateTest {
  @Test
  public void lockTapIsLoggedWithTheScreenNamedInWords() {
    CleverTapTracker tracker = new CleverTapTracker(RuntimeEnvironment.getApplication());

    new ChannelFilterState(tracker, 0).send(LockIconSource.PLAYLIST_GRID);

    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ClevertapPushAnalytics");
    assertEquals(1, logs.size());
    // The whole multi-line log message is compared, including its indentation and quoting.
    assertEquals("logging event \"Lock Icon Tapped\"\nEvent properties:\n    \"context\": \"Playlist Grid\"",
        logs.get(0).msg);
  }
}
