/*
 * Checks how TrackVoteRepository.loadVotes turns one page of vote rows into typed votes, and how
 * it passes on a failed page. The hand-written TrackVoteApi records its arguments in request and
 * returns answer; every other method throws. A row with a channel id becomes a channel vote, even
 * if it also has a playlist id. A row with only a playlist id becomes a playlist vote, and a row
 * with neither is dropped.
 */
package app.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.trackvotes.TrackVoteApi;
import app.result.Result;
import app.vote.ChannelTrackVote;
import app.vote.PlaylistTrackVote;
import app.vote.TrackVote;
import app.vote.VoteType;
import com.obrezo.framework.networking.dataTransferObjects.TrackDto;
import com.obrezo.framework.networking.dataTransferObjects.TrackVoteDto;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** The member's vote history: which kind each server row becomes, and a failed page. */
public class TrackVoteRepositoryTest {
  /**
   * The arguments of the last getMemberTrackVotes call, joined by spaces, for example "7 up 2 30".
   */
  private String request;
  private Result<List<TrackVoteDto>> answer;

  private final TrackVoteApi api = new TrackVoteApi() {
    @Override
    public Object getMemberTrackVotes(long memberId, String voteType, int page, int perPage, Continuation continuation) {
      request = memberId + " " + voteType + " " + page + " " + perPage;
      return answer;
    }

    // Every other call throws, so loadVotes may use nothing but the page request.
    @Override public Object postTrackVote(long trackId, String vote, Continuation c) { throw new UnsupportedOperationException(); }
    @Override public Object deleteTrackVote(long trackId, Continuation c) { throw new UnsupportedOperationException(); }
    @Override public Object postChannelVote(long trackId, long channelId, String vote, Continuation c) { throw new UnsupportedOperationException(); }
    @Override public Object deleteChannelVote(long trackId, long channelId, Continuation c) { throw new UnsupportedOperationException(); }
    @Override public Object postPlaylistVote(long trackId, long playlistId, String vote, Continuation c) { throw new UnsupportedOperationException(); }
    @Override public Object deletePlaylistVote(long trackId, long playlistId, Continuation c) { throw new UnsupportedOperationException(); }
    @Override public Object getNetworkSettingGroups(String key, Continuation c) { throw new UnsupportedOperationException(); }
  };

  /**
   * The up flag and its negation fill the two vote flags, so exactly one is set. The track's title
   * is "Title " followed by its id.
   */
  private static TrackVoteDto vote(long trackId, Long channelId, Long playlistId, boolean up) {
    TrackDto track = new TrackDto(trackId, null, "Title " + trackId, "Artist", null, null, null, null, null, null);
    return new TrackVoteDto(trackId, channelId, playlistId, up, !up, track, null);
  }

  private Result<?> load() throws InterruptedException {
    // Loads page 2 for member 7, 30 per page, running the suspend call through runBlocking's
    // continuation.
    return (Result<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> new TrackVoteRepository(api).loadVotes(7L, 2, 30, continuation));
  }

  @Test
  public void rowsBecomeChannelOrPlaylistVotesAndTheRestIsDropped() throws InterruptedException {
    // Row 1 has both ids and becomes a channel up vote. Row 2 has only playlist 9 and becomes a
    // playlist down vote. Row 3 has neither and is dropped.
    answer = new Result.Success<>(Arrays.asList(vote(1, 5L, 9L, true), vote(2, null, 9L, false), vote(3, null, null, true)));

    List<?> votes = (List<?>) load().getOrThrow();

    // The vote type "up" is sent for these arguments, even though the page holds a down vote too.
    assertEquals("the member's up votes, page and size as given", "7 up 2 30", request);
    assertEquals(2, votes.size());
    ChannelTrackVote channel = (ChannelTrackVote) votes.get(0);
    assertEquals("a channel id wins over a playlist id", 5L, channel.channelId);
    assertEquals(VoteType.UP, channel.voteType);
    // The track is reached through the TrackVote type.
    assertEquals(1L, ((TrackVote) channel).getTrack().id);
    PlaylistTrackVote playlist = (PlaylistTrackVote) votes.get(1);
    assertEquals(9L, playlist.playlistId);
    assertEquals(VoteType.DOWN, playlist.voteType);
  }

  @Test
  public void aFailedPageIsAFailure() throws InterruptedException {
    IOException offline = new IOException("offline");
    answer = new Result.Failure(offline);

    Result<?> result = load();

    assertTrue(result instanceof Result.Failure);
    Throwable error = ((Result.Failure) result).getException();
    // Comparing the strings checks the class and message without requiring the very same instance.
    assertEquals("the page's own error, as the coroutine recovers it", offline.toString(), error.toString());
  }
}
