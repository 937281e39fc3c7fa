package com.obrezo.app.ui.player;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.obrezo.app.PlayerFixture;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.TrackPlayerService;
import com.obrezo.app.ui.MainActivity;
import de.hafas.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import server.StationServer;

/**
 * A member taps a channel in the channel list: the app tunes in (the channel's routine from the
 * track it plays now), the player plays it, the player service starts, and the collapsed bar, the
 * expanded player and the notification show the track. Left to play, the track ends and the next
 * one follows, the ended one going into the channel's listen history on the server; a second
 * channel tapped then plays its own track.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelTuneInTest {
  private static String notificationText(NotificationManager notifications, String extra) {
    List<Notification> shown = Shadows.shadowOf(notifications).getAllNotifications();
    CharSequence text = shown.isEmpty() ? null : shown.get(0).extras.getCharSequence(extra);
    return text == null ? null : text.toString();
  }

  @Test
  public void aTappedChannelTunesInAndEveryPlayerScreenShowsItsTrack() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE);
    try {
      MainActivity activity = PlayerFixture.start(server);

      PlayerFixture.tuneIn(activity, "Harbour");
      // Tuned in, the channel plays from its current track (502), not from its routine's first.
      TestServer.waitUntil(() -> "Night Ferry".equals(PlayerFixture.playing(activity)));

      CollapsedPlayerFragment collapsed = PlayerFixture.collapsed(activity);
      TestServer.waitUntil(() -> "The Quay Band - Night Ferry".equals(collapsed.getBinding().collapsedSecondaryInfoLabel.getText().toString()));
      assertEquals("Harbour", collapsed.getBinding().titleText.getText().toString());
      ExpandedPlayerFragment expanded = PlayerFixture.expanded(activity);
      assertEquals("Night Ferry", ((TextView) expanded.requireView().findViewById(R.id.fourthText)).getText().toString());
      assertEquals("The Quay Band", ((TextView) expanded.requireView().findViewById(R.id.thirdText)).getText().toString());
      // A tap on the collapsed bar slides the player up over the page, and the activity hears it.
      View panel = activity.findViewById(R.id.player_fragment_container);
      panel.performClick();
      TestServer.waitUntil(() -> activity.panelState == SlidingUpPanelLayout.PanelState.EXPANDED);
      TestServer.waitUntil(() -> panel.getTop() == 0);

      ServiceController<TrackPlayerService> service = PlayerFixture.runStartedServices(activity.getApplication(), null);
      assertEquals(true, service != null);
      NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
      TestServer.waitUntil(() -> !Shadows.shadowOf(notifications).getAllNotifications().isEmpty()
          && Shadows.shadowOf(notifications).getAllNotifications().get(0).actions != null);
      Notification notification = Shadows.shadowOf(notifications).getAllNotifications().get(0);
      assertEquals("Harbour", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
      assertEquals("The Quay Band", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
      List<String> actions = new ArrayList<>();
      for (Notification.Action action : notification.actions) {
        actions.add(action.title.toString());
      }
      assertEquals(List.of("Previous", "Pause", "Next"), actions);

      // The player's clock passes the track's length: it ends and the routine's next track plays.
      ShadowLooper.idleMainLooper(PlayerFixture.NIGHT_FERRY_SECONDS, TimeUnit.SECONDS);
      TestServer.waitUntil(() -> "Slow Tide".equals(PlayerFixture.playing(activity)));
      TestServer.waitUntil(() -> "Mira Sol - Slow Tide".equals(collapsed.getBinding().collapsedSecondaryInfoLabel.getText().toString()));
      assertEquals("Slow Tide", ((TextView) expanded.requireView().findViewById(R.id.fourthText)).getText().toString());
      TestServer.waitUntil(() -> "Mira Sol".equals(notificationText(notifications, Notification.EXTRA_TEXT)));
      List<Object> listens = PlayerFixture.kept(server, "listen_history");
      TestServer.waitUntil(() -> listens.size() == 1);
      assertEquals(502L, ((Map<?, ?>) listens.get(0)).get("track_id"));
      assertEquals(1L, ((Map<?, ?>) listens.get(0)).get("channel_id"));

      // A second channel tapped while the first plays tunes in and plays its current track.
      PlayerFixture.tuneIn(activity, "Cellar");
      TestServer.waitUntil(() -> "Cellar Steps".equals(PlayerFixture.playing(activity)));
      TestServer.waitUntil(() -> "Trio Lume - Cellar Steps".equals(collapsed.getBinding().collapsedSecondaryInfoLabel.getText().toString()));
      assertEquals("Cellar", collapsed.getBinding().titleText.getText().toString());
      assertEquals("Cellar Steps", ((TextView) expanded.requireView().findViewById(R.id.fourthText)).getText().toString());
      assertEquals("Trio Lume", ((TextView) expanded.requireView().findViewById(R.id.thirdText)).getText().toString());
      PlayerFixture.runStartedServices(activity.getApplication(), service);
      TestServer.waitUntil(() -> "Cellar".equals(notificationText(notifications, Notification.EXTRA_TITLE))
          && "Trio Lume".equals(notificationText(notifications, Notification.EXTRA_TEXT)));
    } finally {
      server.stop();
    }
  }
}
