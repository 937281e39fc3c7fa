package com.obrezo.app;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.di3.AppComponent;
import app.player.monitor.PlayerInfoStreams;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.channelBrowsing.ChannelScreens;
import com.obrezo.app.ui.player.CollapsedPlayerFragment;
import com.obrezo.app.ui.player.ExpandedPlayerFragment;
import de.hafas.slidinguppanel.SlidingUpPanelLayout;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import server.StationServer;

/**
 * The player jobs' common steps: a small station (three channels with their routines, two playlists, a
 * skip limit of two), a member who has answered the data preferences, the app started on it, a
 * channel tuned in from its page, and the player service run as Android runs a service the app
 * starts.
 */
public final class PlayerFixture {
  /** How long Harbour's current track plays: short, so a test can let it play to its end. */
  public static final int NIGHT_FERRY_SECONDS = 4;

  /** How long each track of Depot's routine plays, so a test can let the routine play through. */
  public static final int DEPOT_TRACK_SECONDS = 3;

  public static final String CATALOGUE = "{\"api_version\": \"1.0\", \"country\": \"PT\","
      + "\"channels\": ["
      + channel(1, "harbour", "Harbour") + "," + channel(2, "cellar", "Cellar") + "," + channel(3, "depot", "Depot") + "],"
      + "\"channel_filters\": [{\"display\": true, \"meta\": false, \"name\": \"Popular\", \"key\": \"popular\", \"channel_ids\": [1, 2, 3]}],"
      + "\"tracks\": [" + track(501, "Harbour Lights", "Mira Sol") + "," + track(502, "Night Ferry", "The Quay Band", NIGHT_FERRY_SECONDS) + ","
      + track(503, "Slow Tide", "Mira Sol") + "," + track(504, "Blue Hour", "Ode Nakamura") + ","
      + track(505, "Cellar Steps", "Trio Lume") + "," + track(506, "Rail Dreams", "Signal Box", DEPOT_TRACK_SECONDS) + ","
      + track(507, "Last Carriage", "Signal Box", DEPOT_TRACK_SECONDS) + "," + track(508, "Depot Blue", "Ode Nakamura", DEPOT_TRACK_SECONDS) + "],"
      + "\"currently_playing\": [{\"channel_id\": 1, \"track_id\": 502}, {\"channel_id\": 2, \"track_id\": 505}, {\"channel_id\": 3, \"track_id\": 506}],"
      + "\"routines\": [{\"routine_id\": 11, \"channel_id\": 1, \"expires_on\": \"2027-01-01T00:00:00Z\", \"track_ids\": [501, 502, 503, 504]},"
      + "{\"routine_id\": 12, \"channel_id\": 2, \"expires_on\": \"2027-01-01T00:00:00Z\", \"track_ids\": [505, 503]},"
      + "{\"routine_id\": 13, \"channel_id\": 3, \"expires_on\": \"2027-01-01T00:00:00Z\", \"track_ids\": [506, 507, 508]}],"
      + "\"curators\": [{\"id\": 31, \"slug\": \"ana-reis\", \"name\": \"Ana Reis\", \"bio\": \"Slow evenings.\", \"official\": true, \"play_count\": 10, \"images\": {}}],"
      + "\"playlists\": [{\"id\": 41, \"name\": \"Sea Front Evenings\", \"slug\": \"sea-front-evenings\", \"curator_id\": 31,"
      + " \"description\": \"Songs for the walk home\", \"duration\": \"10 min\", \"play_count\": 9, \"popularity\": 0.9, \"tags\": [],"
      + " \"images\": {}, \"track_ids\": [504, 501, 503]},"
      + "{\"id\": 42, \"name\": \"Cellar Sessions\", \"slug\": \"cellar-sessions\", \"curator_id\": 31,"
      + " \"description\": \"Late and low\", \"duration\": \"7 min\", \"play_count\": 3, \"popularity\": 0.5, \"tags\": [],"
      + " \"images\": {}, \"track_ids\": [505, 502]}],"
      + "\"skip_ruleset\": {\"listener_type\": \"free\", \"window_unit\": \"hours\", \"window_duration\": 1, \"limit\": 2, \"territories\": [\"PT\"]}}";

  private static final String EMAIL = "ana@example.com";

  private PlayerFixture() {
  }

  private static String channel(long id, String key, String name) {
    return "{\"id\": " + id + ", \"key\": \"" + key + "\", \"name\": \"" + name + "\", \"images\": {}, \"description\": \"\","
        + " \"channel_director\": \"\", \"similar_channels\": []}";
  }

  private static String track(long id, String title, String artist) {
    return track(id, title, artist, 200);
  }

  private static String track(long id, String title, String artist, int seconds) {
    return "{\"id\": " + id + ", \"length\": " + seconds + ", \"display_title\": \"" + title + "\", \"display_artist\": \"" + artist + "\","
        + " \"content\": {\"assets\": [{\"size\": 128, \"url\": \"http://127.0.0.1/audio/" + id + ".mp3\"}], \"interactive\": true,"
        + " \"length\": " + seconds + ", \"offset\": 0}, \"artist\": {\"id\": " + id + ", \"name\": \"" + artist + "\", \"bio_short\": null}, \"images\": {}}";
  }

  /** Logs a member in who has answered the data preferences (so no consent dialog opens), and starts the app. */
  public static MainActivity start(StationServer server) throws InterruptedException {
    return launch(server).get();
  }

  /** As start, giving the activity's controller, which takes it through its lifecycle. */
  public static ActivityController<MainActivity> launch(StationServer server) throws InterruptedException {
    Map<String, Object> member = TestServer.logIn(server, EMAIL, "secret123");
    Map<String, Object> preferences = new HashMap<>();
    preferences.put("consented_at", "2026-01-01T00:00:00Z");
    preferences.put("newsletters", false);
    preferences.put("marketing_and_promotions", false);
    preferences.put("personalize_ads", false);
    server.store.setMemberValue(memberId(member), "data_preferences", preferences);
    ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
    // The channels are fetched and kept at the start; a channel's page reads them from the device.
    settle();
    return app;
  }

  /** A member starts the app and tunes in Harbour, which plays Night Ferry. */
  public static MainActivity harbourPlaying(StationServer server) throws InterruptedException {
    MainActivity activity = start(server);
    tuneIn(activity, "Harbour");
    TestServer.waitUntil(() -> "Night Ferry".equals(playing(activity)));
    return activity;
  }

  /** Lets the app's own threads and the main looper run for a while. */
  public static void settle() throws InterruptedException {
    for (int i = 0; i < 150; i++) {
      org.robolectric.shadows.ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
  }

  /** The view showing this text under root, shown or not, or null. */
  public static android.widget.TextView findText(View root, String text) {
    if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
      return (android.widget.TextView) root;
    }
    if (root instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        android.widget.TextView found = findText(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static long memberId(Map<String, Object> member) {
    return ((Number) member.get("id")).longValue();
  }

  /** What the server keeps under this name for the member the app is logged in as. */
  public static java.util.List<Object> kept(StationServer server, String name) {
    return server.store.memberList(memberId(server.store.memberByEmail(EMAIL)), name);
  }

  public static AppComponent component(MainActivity activity) {
    return (AppComponent) ((ObreZoApplication) activity.getApplication()).lazyAppComponent.getValue();
  }

  public static PlayerInfoStreams streams(MainActivity activity) {
    return component(activity).trackPlayerInfoStreamProvider.get();
  }

  /** A tap on a channel opens its page (the graph's action for it); its play button tunes in. */
  /** Taps the channel's tile in the channel screen's popular tab, as a member starts a channel. */
  public static void tuneIn(MainActivity activity, String channelName) throws InterruptedException {
    View[] tile = new View[1];
    TestServer.waitUntil(() -> {
      for (View candidate : ChannelScreens.tiles(activity, 0)) {
        if (channelName.equals(ChannelScreens.text(candidate, R.id.firstText))) {
          tile[0] = candidate;
        }
      }
      return tile[0] != null;
    });
    tile[0].performClick();
  }

  /** Opens a playlist's page with its play flag (the graph's playlist page), which plays the playlist. */
  public static void playPlaylist(MainActivity activity, long playlistId) {
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    Bundle args = new Bundle();
    args.putLong("playlistId", playlistId);
    args.putBoolean("play", true);
    host.getNavController().navigate(R.id.action_switch_2, args);
  }

  private static Fragment player(MainActivity activity) {
    return activity.getSupportFragmentManager().findFragmentByTag("MainActivity.PlayerFragment");
  }

  public static CollapsedPlayerFragment collapsed(MainActivity activity) {
    return (CollapsedPlayerFragment) player(activity).getChildFragmentManager().findFragmentById(R.id.player_binder_fragment_container_view_2);
  }

  public static ExpandedPlayerFragment expanded(MainActivity activity) {
    return (ExpandedPlayerFragment) player(activity).getChildFragmentManager().findFragmentById(R.id.player_binder_fragment_container_view);
  }

  /** A touch on the collapsed bar slides the player up over the page. */
  public static void expand(MainActivity activity) throws InterruptedException {
    ViewTexts.touch(collapsed(activity).requireView());
    TestServer.waitUntil(() -> activity.panelState == SlidingUpPanelLayout.PanelState.EXPANDED
        && activity.findViewById(R.id.player_fragment_container).getTop() == 0);
  }

  /** The expanded player's share control that shows: beside the track where the skip control shows, in the second row where it doesn't. */
  public static View shareButton(MainActivity activity) throws InterruptedException {
    View top = expanded(activity).getBinding11().shareRelativeLayout;
    View second = expanded(activity).getBinding11().playerControls.controlsShareRelativeLayout;
    // The second row's share turns on once the player holds a track to share.
    TestServer.waitUntil(() -> top.isShown() || second.isShown() && second.isEnabled());
    return top.isShown() ? top : second;
  }

  /** The title of the track the player plays now, or null. */
  public static String playing(MainActivity activity) {
    PlayerInfoStreams streams = streams(activity);
    return streams.getTrack() == null || streams.getStatus() == null || !streams.getStatus().isTryingToPlay
        || streams.getStatus().isBuffering ? null : streams.getTrack().displayTitle;
  }

  /** Runs the service intents the app started, as Android runs them on the one service. */
  public static ServiceController<TrackPlayerService> runStartedServices(Application application, ServiceController<TrackPlayerService> service) {
    Intent intent;
    while ((intent = Shadows.shadowOf(application).getNextStartedService()) != null) {
      if (service == null) {
        service = Robolectric.buildService(TrackPlayerService.class, intent).create();
      }
      service.withIntent(intent).startCommand(0, 1);
    }
    return service;
  }
}
