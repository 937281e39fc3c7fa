/*
 * Starts MainActivity, puts a jazz channel in the ScheduledEventManager as its current channel,
 * and asks the component's scheduled ChannelPreferences to play a show's episode. Once the request
 * completes, the manager's current channel must be null. The PlayerContextHolder must also hold a
 * ShowEpisodePlayerContext equal to one built from the same show and episode.
 */
package app.playback4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.channels.Channel;
import app.di3.AppComponent;
import app.inapp2.ChannelPreferences;
import app.playback2.AppComponentProvider;
import app.player.monitor.PlayerContextHolder;
import app.player.monitor.ShowEpisodePlayerContext;
import app.schedule.Episode;
import app.schedule.ScheduledEventManager;
import app.schedule.Show;
import com.obrezo.app.ui.MainActivity;
import java.util.ArrayList;
import java.util.Collections;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A show's episode asked for plays as the player's context, and the channel's event timers stop. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackRequestCoroutineTest {
  @Test
  public void anEpisodeRequestClearsTheChannelsTimersAndPlaysTheEpisode() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    AppComponent appComponent = AppComponentProvider.get(activity);
    ScheduledEventManager events = (ScheduledEventManager) appComponent.scheduledEventManagerProvider.get();
    events.currentChannel = new Channel(7, null, "jazz", "Jazz", null, null, null, null, new ArrayList(), Collections.emptyMap());
    Show show = new Show(3L, null, "Late Night", null, new ArrayList(), null, null, null, new ArrayList(), null, null,
        new ArrayList(), "late-night", null, null, Collections.emptyMap());
    Episode episode = new Episode("first", null, null, new ArrayList(), true);
    // The episode player of the episode requests, as the component builds it.
    ChannelPreferences episodes = appComponent.createScheduledPreferences();

    // Started on the unconfined dispatcher, so the coroutine runs on this thread until it first
    // suspends and then continues wherever it resumes.
    Deferred<Object> play = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
        (scope, continuation) -> episodes.playEpisode(show, episode, continuation));
    // Up to 1000 rounds of idling the main looper and sleeping 10 ms, about 10 seconds, until the
    // request finishes.
    for (int i = 0; i < 1000 && !play.isCompleted(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }

    // getCompleted throws if the request has not finished or has failed, so a timeout or an error
    // ends the test here.
    play.getCompleted();
    assertNull(events.currentChannel);
    PlayerContextHolder holder = (PlayerContextHolder) appComponent.playerContextHolder.get();
    assertEquals(new ShowEpisodePlayerContext(show, episode), holder.current());
  }
}
