package com.obrezo.app.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.playback.BaseTrackPlayer;
import app.playback.QueueMediaSourceManager;
import app.skip.model.SkipHidden;
import com.obrezo.app.PlayerFixture;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.TrackPlayerService;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ShareSheet;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.premium.PremiumFragment;
import de.hafas.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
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
 * channel tapped then plays its own track. A channel tapped while another plays, and a playlist
 * played after a channel, are asked for once and queue each of their tracks once; a channel's
 * tracks left to play follow one another to their ends with nothing thrown, and the expanded
 * player's skip control shows or hides as each skip decision says.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelTuneInTest {
  private static String notificationText(NotificationManager notifications, String extra) {
    List<Notification> shown = Shadows.shadowOf(notifications).getAllNotifications();
    CharSequence text = shown.isEmpty() ? null : shown.get(0).extras.getCharSequence(extra);
    return text == null ? null : text.toString();
  }

  /** The titles of the tracks in the player's queue, the one playing first. */
  private static List<String> queue(MainActivity activity) {
    QueueMediaSourceManager queue = ((BaseTrackPlayer) PlayerFixture.component(activity).trackPlayerProvider.get()).trackQueue;
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < queue.playlist.getSize(); i++) {
      titles.add(queue.resolve(i).track.displayTitle);
    }
    return titles;
  }

  /** How often the server was sent this call. */
  private static long asked(StationServer server, String call) {
    synchronized (server.requests) {
      return server.requests.stream().filter(call::equals).count();
    }
  }

  @Test
  public void aTappedChannelTunesInAndEveryPlayerScreenShowsItsTrack() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE);
    // What the main thread throws (an observer's error ends the app on a device) comes here.
    List<Throwable> thrown = new CopyOnWriteArrayList<>();
    Thread.UncaughtExceptionHandler appHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((thread, error) -> thrown.add(error));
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
      PlayerFixture.settle();
      assertEquals(List.of("Cellar Steps", "Slow Tide"), queue(activity));
      assertEquals(1, asked(server, "GET routines/channel/2?tune_in=true"));

      // A third channel's routine, queued once, plays through: each track ends and the next
      // follows. The skip control shows or hides with each skip decision the expanded player gets.
      View skip = expanded.getBinding11().playerControls.skipTrackRelativeLayout;
      List<String> skipShown = new CopyOnWriteArrayList<>();
      expanded.getViewModel().dislikeState.observeForever(decision -> skipShown.add(
          (decision == SkipHidden.INSTANCE ? "hidden" : "shown") + " " + (skip.getVisibility() == View.VISIBLE ? "shown" : "hidden")));
      PlayerFixture.tuneIn(activity, "Depot");
      TestServer.waitUntil(() -> "Rail Dreams".equals(PlayerFixture.playing(activity)));
      PlayerFixture.settle();
      assertEquals(List.of("Rail Dreams", "Last Carriage", "Depot Blue"), queue(activity));
      assertEquals(1, asked(server, "GET routines/channel/3?tune_in=true"));
      List<String> next = List.of("Last Carriage", "Depot Blue", "Rail Dreams");
      for (int i = 0; i < next.size(); i++) {
        // As the queue runs low the queue monitor loads the routine again; a track lasts long
        // enough for that on a device, so the clock moves on once a track is queued after it.
        TestServer.waitUntil(() -> queue(activity).size() > 1);
        ShadowLooper.idleMainLooper(PlayerFixture.DEPOT_TRACK_SECONDS, TimeUnit.SECONDS);
        String title = next.get(i);
        TestServer.waitUntil(() -> title.equals(PlayerFixture.playing(activity)));
        int ended = 2 + i;
        TestServer.waitUntil(() -> listens.size() == ended);
      }
      List<Object> heard = new ArrayList<>();
      for (Object listen : listens) {
        heard.add(((Map<?, ?>) listen).get("track_id"));
      }
      assertEquals(List.of(502L, 506L, 507L, 508L), heard);
      assertEquals(List.of(), thrown);
      // The hidden decision that a track change sends hides the control; the others show it.
      assertTrue(skipShown.toString(), skipShown.contains("hidden hidden"));
      assertTrue(skipShown.toString(), skipShown.stream().allMatch(seen -> seen.equals("hidden hidden") || seen.equals("shown shown")));
      TestServer.waitUntil(() -> skip.getVisibility() == View.VISIBLE);

      // A playlist played after a channel is asked for once, and its tracks are queued once.
      PlayerFixture.playPlaylist(activity, 41L);
      TestServer.waitUntil(() -> "Blue Hour".equals(PlayerFixture.playing(activity)));
      PlayerFixture.settle();
      assertEquals(List.of("Blue Hour", "Harbour Lights", "Slow Tide"), queue(activity));
      assertEquals(1, asked(server, "POST playlists/41/play?tune_in=true"));
      assertEquals(List.of(), thrown);
    } finally {
      Thread.setDefaultUncaughtExceptionHandler(appHandler);
      server.stop();
    }
  }

  /**
   * The expanded player's collapse arrow slides it down; a free member's touch on its cast icon
   * collapses it and shows the premium screen.
   */
  @Test
  public void theCollapseArrowAndAFreeMembersCastIconCollapseThePlayer() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE);
    try {
      MainActivity activity = PlayerFixture.harbourPlaying(server);
      for (int id : new int[] {R.id.expanded_player_binder_relative_layout, R.id.expanded_player_binder_image_view_8}) {
        PlayerFixture.expand(activity);
        ViewTexts.touch(PlayerFixture.expanded(activity).requireView().findViewById(id));
        TestServer.waitUntil(() -> activity.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED);
      }
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof PremiumFragment);
    } finally {
      server.stop();
    }
  }

  /**
   * The expanded player's share button opens the share chooser with a text that names the track
   * playing and its channel, and the player stays open under it.
   */
  @Test
  public void theExpandedPlayersShareButtonSharesThePlayingTrack() throws Exception {
    StationServer server = TestServer.start(PlayerFixture.CATALOGUE);
    try {
      MainActivity activity = PlayerFixture.harbourPlaying(server);
      PlayerFixture.expand(activity);
      // The member shares once the player shows the channel and the track, whose vote buttons
      // turn on as the player takes it up.
      ExpandedPlayerFragment expanded = PlayerFixture.expanded(activity);
      View player = expanded.requireView();
      TestServer.waitUntil(() -> ViewTexts.withText(player, "Harbour") != null && ViewTexts.withText(player, "Night Ferry") != null
          && expanded.getBinding11().playerControls.playerLikeImageButton.isEnabled());

      ViewTexts.touch(PlayerFixture.shareButton(activity));
      Intent chooser = ShareSheet.opened(activity);
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      assertEquals("Share with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
      assertEquals("Listen to The Quay Band - Night Ferry on Harbour: https://www.musicstream.example/harbour", ShareSheet.text(chooser));
      PlayerFixture.settle();
      assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, activity.panelState);
      assertEquals("Night Ferry", ((TextView) player.findViewById(R.id.fourthText)).getText().toString());
    } finally {
      server.stop();
    }
  }
}
