package playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import app.channel2.ChannelEntity;
import app.channel2.ChannelFilterEntity;
import app.channel2.ChannelFilterWithChannels;
import app.channel2.ChannelRepository;
import app.channels.Channel;
import app.channels.PopularStyle;
import app.playback2.AppComponentProvider;
import app.playback4.PlayerContextWatcher;
import app.player.monitor.AlbumPlaybackSource;
import app.player.monitor.PlayerContextHolder;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.TrackPlayerService;
import com.obrezo.app.ui.widgets.WidgetControlReceiver;
import java.util.ArrayList;
import java.util.Collections;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The widget's play button, while nothing plays, tunes in to the channel the widget shows: the
 * channel plays again from the list its request names, and the player asks for the audio focus.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTuneInOrDefaultTest {
  @Test
  public void theWidgetsPlayTunesInToItsChannel() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    TrackPlayerService service = Robolectric.buildService(TrackPlayerService.class).create().get();
    // The channel is stored under a filter other than the popular one, so only the tune-in finds it.
    ChannelRepository channels = AppComponentProvider.get(app).channelRepository();
    ChannelEntity jazz = new ChannelEntity(7L, null, "Jazz", "jazz", null, null, null, null, new ArrayList<>(), Collections.emptyMap());
    ChannelFilterWithChannels lounge = new ChannelFilterWithChannels(
        new ChannelFilterEntity("lounge", true, false, "Lounge", 0), Collections.singletonList(jazz));
    BuildersKt.runBlocking(Dispatchers.getIO(),
        (scope, continuation) -> channels.saveFilterKeys(Collections.singletonList(lounge), continuation));
    PlayerContextHolder contexts = ((PlayerContextWatcher)
        ((ObreZoApplication) app).widgetController.controls.widgetSource.channelCollector.primary).contextHolder;
    Channel channel = new Channel(7, null, "jazz", "Jazz", null, null, null, null, new ArrayList(), Collections.emptyMap());
    contexts.state.setValue(new AlbumPlaybackSource(channel, null, null));
    AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    assertNull(shadowOf(audioManager).getLastAudioFocusRequest());

    new WidgetControlReceiver().onReceive(app, new Intent().putExtra("WidgetControlReceiver.EXTRA_CONTROL", "TOGGLE_PLAY"));
    service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
    for (int i = 0; i < 500 && shadowOf(audioManager).getLastAudioFocusRequest() == null; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }

    assertNotNull(shadowOf(audioManager).getLastAudioFocusRequest());
    assertEquals(PopularStyle.POPULAR, ((AlbumPlaybackSource) contexts.current()).options);
  }
}
