/*
 * Shows TrackDialog for a track with a playlist context and checks its title and vote section. It
 * taps like, then polls the app's playlist repository until a vote update is stored and the like
 * spinner is gone. Finally it checks that the stored update adds an up vote for track 42 in
 * playlist 7.
 */
package com.obrezo.app.ui.track;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import app.di3.ActivityComponent;
import app.result.Result;
import app.vote.PlaylistRepository;
import app.vote.PlaylistTrackVote;
import app.vote.TrackVoteUpdate;
import app.vote.VoteType;
import app.vote.VoteUpdateType;
import com.obrezo.app.ui.MainActivity;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import model.ContentAccessibility;
import org.joda.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The track dialog opened over the main screen: a tap on its like button votes the track up. */
@RunWith(RobolectricTestRunner.class)
public class TrackDialogTest {
  @Test
  public void likeTapVotesTheTrackUpInItsPlaylist() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    TrackParcelable track = new TrackParcelable(42L, Duration.standardMinutes(3), "Night Drive", "night-drive",
        false, ContentAccessibility.Allowed, null, null, null, null);
    Bundle args = new Bundle();
    args.putParcelable("trackDialogData", new TrackDialogDataParcelable(track, null,
        new TrackDialogContextData.PlaylistContextData("late-hours", 7L, "Late Hours")));
    TrackDialog dialog = new TrackDialog();
    dialog.setArguments(args);
    dialog.show(activity.getSupportFragmentManager(), "track");
    // Idling the main looper lets the dialog create its view and bind its arguments before the
    // binding is read.
    ShadowLooper.idleMainLooper();

    assertEquals("night-drive", dialog.getBinding().titleTextView.getText().toString());
    assertEquals(View.VISIBLE, dialog.getBinding().voteSection.getVisibility());

    dialog.getBinding().likeAction.container.performClick();
    PlaylistRepository votes = (PlaylistRepository)
        ((ActivityComponent) activity.activityComponentLazy.getValue()).appComponent.playlistRepository.get();
    List<?> stored = null;
    // Runs up to 500 rounds, each idling the looper and sleeping 20 ms, so about 10 seconds of
    // sleep in all. The loop ends once a fetched list is non-empty and the spinner is GONE. If the
    // rounds run out first, stored may be null or empty and get(0) below fails the test.
    for (int i = 0; i < 500 && (stored == null || stored.isEmpty()
        || dialog.getBinding().likeProgressBar.getVisibility() != View.GONE); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
      // fetchPlaylists is a suspend function, driven by runBlocking through a raw Continuation
      // cast. getOrNull gives null for a failed Result, which keeps the loop polling.
      Result<?> result = (Result<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
          (scope, continuation) -> votes.fetchPlaylists((Continuation) continuation));
      stored = (List<?>) result.getOrNull();
    }
    // A last idle runs any work posted after the final poll before the assertions.
    ShadowLooper.idleMainLooper();

    // Only the first stored update is checked.
    TrackVoteUpdate update = (TrackVoteUpdate) stored.get(0);
    assertEquals(VoteUpdateType.ADD, update.voteUpdateType);
    PlaylistTrackVote vote = (PlaylistTrackVote) update.trackVote;
    assertEquals(42L, vote.track.id);
    assertEquals(VoteType.UP, vote.voteType);
    assertEquals(7L, vote.playlistId);
    // The vote is fetched again once the toggle is through: the spinner is gone.
    assertEquals(View.GONE, dialog.getBinding().likeProgressBar.getVisibility());
  }
}
