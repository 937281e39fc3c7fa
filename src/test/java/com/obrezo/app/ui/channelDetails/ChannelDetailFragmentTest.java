package com.obrezo.app.ui.channelDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.ComposeNodes;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ShareSheet;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.auth.AccountSteps;
import com.obrezo.app.ui.channelBrowsing.ChannelScreens;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import server.StationServer;

/**
 * A long press on a channel tile opens the channel's detail screen: its name, description and
 * director, its similar channels with what they play now, and the tracks the member last heard on
 * it; a similar channel's button opens that channel, which has none and so shows no similar
 * channels, and whose play button plays it.
 * A follow on the page says so; a guest's follow asks them to sign up.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelDetailFragmentTest {
  @Test
  @Config(qualifiers = "w411dp-h891dp") // a phone on which Harbour's page runs below the bottom
  public void theDetailScreenShowsTheChannelAndItsSimilarChannels() throws Exception {
    StationServer server = TestServer.start(ChannelScreens.CATALOGUE);
    try {
      Map<String, Object> member = ChannelScreens.logIn(server);
      // In Harbour, Harbour Lights, then So What three times.
      for (long track : new long[] {501, 502, 502, 502}) {
        server.store.memberList(((Number) member.get("id")).longValue(), "listen_history")
            .add(Map.of("played_at", System.currentTimeMillis() / 1000, "track_id", track, "channel_id", 1L));
      }
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      TestServer.waitUntil(() -> ChannelScreens.tiles(activity, 0).size() == 2);

      ChannelScreens.tiles(activity, 0).get(1).performLongClick();
      TestServer.waitUntil(() -> ChannelScreens.screen(activity) instanceof ChannelDetailFragment
          && similar(activity).size() == 2);
      View detail = ChannelScreens.screen(activity).requireView();
      // The member's listen in Harbour is its recently played row, by the track's artist.
      TestServer.waitUntil(() -> ViewTexts.texts(detail.findViewById(R.id.recentlyPlayedRecyclerView)).contains("So What"));
      assertTrue(ViewTexts.texts(detail.findViewById(R.id.recentlyPlayedRecyclerView)).contains("by Miles Davis"));
      assertEquals("Harbour", ChannelScreens.text(detail, R.id.nameText));
      assertEquals("Calm songs from the sea front", ChannelScreens.text(detail, R.id.descriptionText));
      assertEquals("Similar channels", ChannelScreens.text(detail, R.id.similarChannelsTitle));
      assertEquals(View.VISIBLE, detail.findViewById(R.id.similarChannelsLinearLayout).getVisibility());
      List<View> similar = similar(activity);
      assertEquals("Blue Note", ChannelScreens.text(similar.get(0), R.id.firstText));
      assertEquals("So What", ChannelScreens.text(similar.get(0), R.id.trackTitleView));
      assertEquals("Night Drive", ChannelScreens.text(similar.get(1), R.id.firstText));
      assertEquals(View.GONE, similar.get(1).findViewById(R.id.trackTitleView).getVisibility());
      // Its fourth row, the earliest, is held back until "More recently played tracks", swiped
      // into view whole, is touched.
      View history = detail.findViewById(R.id.recentlyPlayedRecyclerView);
      assertFalse(ViewTexts.texts(history).contains("Harbour Lights"));
      TextView more = ViewTexts.withText(detail, "More recently played tracks");
      for (int swipe = 0; swipe < 5 && !wholeOnScreen(more); swipe++) {
        ViewTexts.swipeUp(detail);
      }
      assertTrue(wholeOnScreen(more));
      assertTrue(more.getHeight() + " px", more.getHeight() >= more.getLayout().getHeight() + more.getTotalPaddingTop() + more.getTotalPaddingBottom());
      ViewTexts.touch(more);
      TestServer.waitUntil(() -> ViewTexts.texts(history).contains("Harbour Lights"));

      // The page is bound again with all its rows, its similar channels' rows with it.
      similar(activity).get(0).findViewById(R.id.mixed_list_image_button).performClick();
      TestServer.waitUntil(() -> ChannelScreens.screen(activity) instanceof ChannelDetailFragment
          && ChannelScreens.screen(activity).requireView() != detail
          && ChannelScreens.text(ChannelScreens.screen(activity).requireView(), R.id.nameText).equals("Blue Note"));
      View blueNote = ChannelScreens.screen(activity).requireView();
      assertEquals(View.GONE, blueNote.findViewById(R.id.similarChannelsLinearLayout).getVisibility());

      // Its play button plays it.
      assertEquals("Play", ChannelScreens.text(blueNote, R.id.playButtonStatusTextView));
      blueNote.findViewById(R.id.playButton).performClick();
      TestServer.waitUntil(() -> ChannelScreens.text(blueNote, R.id.playButtonStatusTextView).equals("Listening"));
    } finally {
      server.stop();
    }
  }

  /** A follow and then an unfollow on a channel's page each say so, naming the channel. */
  @Test
  public void aFollowAndAnUnfollowOnTheDetailScreenSaySoByName() throws Exception {
    StationServer server = TestServer.start(ChannelScreens.CATALOGUE);
    try {
      ChannelScreens.logIn(server);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      View detail = openBlueNote(activity);

      ViewTexts.touch(detail.findViewById(R.id.favoriteButton));
      TestServer.waitUntil(() -> ShadowToast.shownToastCount() == 1);
      assertEquals("Followed Blue Note", ShadowToast.getTextOfLatestToast());
      ViewTexts.touch(detail.findViewById(R.id.favoriteButton));
      TestServer.waitUntil(() -> ShadowToast.shownToastCount() == 2);
      assertEquals("Unfollowed Blue Note", ShadowToast.getTextOfLatestToast());
    } finally {
      server.stop();
    }
  }

  /** A channel's page shared to a mail app: the subject names the channel, the body names it and holds its link. */
  @Test
  public void aChannelSharedToAMailAppNamesTheChannel() throws Exception {
    StationServer server = TestServer.start(ChannelScreens.CATALOGUE);
    try {
      ChannelScreens.logIn(server);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      ShareSheet.installMailApp(activity);
      openBlueNote(activity);

      ViewTexts.chooseFromOverflow(activity.findViewById(R.id.toolbar), "Share");
      Intent sheet = ShareSheet.opened(activity);
      assertEquals("Listen to Blue Note: https://www.musicstream.example/bluenote", ShareSheet.text(sheet));
      Bundle toMail = ShareSheet.toMail(sheet);
      assertEquals("Blue Note on ObreZo", toMail.getString(Intent.EXTRA_SUBJECT));
      assertEquals("Listen to Blue Note on ObreZo: https://www.musicstream.example/bluenote\n\n#ObreZo", toMail.getString(Intent.EXTRA_TEXT));
    } finally {
      server.stop();
    }
  }

  /**
   * A guest (on from the tour without an account) follows a channel on its page: the follow says
   * so by name, and the prompt that asks them to sign up to follow opens.
   */
  @Test
  public void aGuestsFollowOnTheDetailScreenAsksThemToSignUp() throws Exception {
    StationServer server = TestServer.start(ChannelScreens.CATALOGUE);
    try {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      AccountSteps.listenAsGuest(activity);
      View detail = openBlueNote(activity);

      ViewTexts.touch(detail.findViewById(R.id.favoriteButton));
      TestServer.waitUntil(() -> ShadowToast.shownToastCount() == 1);
      assertEquals("Followed Blue Note", ShadowToast.getTextOfLatestToast());
      NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
      TestServer.waitUntil(() -> AccountSteps.registrationPrompt(host) != null);
      assertEquals(List.of("Sign up to follow", "Following is for members. Sign up for free to follow what you like.", "Sign up"),
          ComposeNodes.texts(AccountSteps.registrationPrompt(host), new ArrayList<>()));
    } finally {
      server.stop();
    }
  }

  /** A long press on Blue Note's tile opens its page, which shows it with its follow control. */
  private static View openBlueNote(MainActivity activity) throws InterruptedException {
    View detail = ChannelScreens.openPage(activity, 0);
    assertEquals("Blue Note", ChannelScreens.text(detail, R.id.nameText));
    return detail;
  }

  /** Whether the whole view lies on the screen, nothing of the page around it cutting it off. */
  private static boolean wholeOnScreen(View view) {
    Rect shown = new Rect();
    return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
  }

  private static List<View> similar(MainActivity activity) {
    List<View> rows = new ArrayList<>();
    if (!(ChannelScreens.screen(activity) instanceof ChannelDetailFragment)) {
      return rows;
    }
    RecyclerView list = ChannelScreens.screen(activity).requireView().findViewById(R.id.similarChannelsRecyclerView);
    for (int i = 0; i < list.getChildCount(); i++) {
      rows.add(list.getChildAt(i));
    }
    return rows;
  }
}
