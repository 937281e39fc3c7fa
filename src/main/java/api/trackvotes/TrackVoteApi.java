/*
 * Declares Retrofit endpoints in suspend form: each method takes a trailing Continuation and
 * returns Object, so a Kotlin caller awaits the Result. Votes are posted or removed for a track on
 * its own, or for a track inside a channel or a playlist. The vote value goes into the URL path.
 * The last two methods read a member's track votes page by page and fetch the setting groups for a
 * key.
 */
package api.trackvotes;

import kotlin.coroutines.Continuation;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.Unit;
import app.result.Result;

import com.obrezo.framework.networking.dataTransferObjects.NetworkSettingGroupDto;
import com.obrezo.framework.networking.dataTransferObjects.TrackVoteDto;

import java.util.List;

public interface TrackVoteApi {
   /**
    * The vote string is inserted as the final path segment. The matching DELETE on the same track
    * path takes no vote, so removing a vote does not depend on which vote was cast.
    */
   @POST("tracks/{track_id}/vote/{vote}")
   Object postTrackVote(@Path("track_id") long trackId, @Path("vote") String vote, Continuation<? super Result<Unit>> continuation);

   @DELETE("tracks/{track_id}/vote")
   Object deleteTrackVote(@Path("track_id") long trackId, Continuation<? super Result<Unit>> continuation);

   @POST("tracks/{track_id}/vote/channel/{channel_id}/{vote}")
   Object postChannelVote(
      @Path("track_id") long trackId,
      @Path("channel_id") long channelId,
      @Path("vote") String vote,
      Continuation<? super Result<Unit>> continuation
   );

   @DELETE("tracks/{track_id}/vote/channel/{channel_id}")
   Object deleteChannelVote(@Path("track_id") long trackId, @Path("channel_id") long channelId, Continuation<? super Result<Unit>> continuation);

   @POST("tracks/{track_id}/vote/playlist/{playlist_id}/{vote}")
   Object postPlaylistVote(
      @Path("track_id") long trackId,
      @Path("playlist_id") long playlistId,
      @Path("vote") String vote,
      Continuation<? super Result<Unit>> continuation
   );

   @DELETE("tracks/{track_id}/vote/playlist/{playlist_id}")
   Object deletePlaylistVote(@Path("track_id") long trackId, @Path("playlist_id") long playlistId, Continuation<? super Result<Unit>> continuation);

   /**
    * vote_type, page and per_page go in the query string. page and per_page are primitive ints, so
    * they are sent on every call.
    */
   @GET("members/{member_id}/track_votes")
   Object getMemberTrackVotes(
      @Path("member_id") long memberId,
      @Query("vote_type") String voteType,
      @Query("page") int page,
      @Query("per_page") int perPage,
      Continuation<? super Result<? extends List<TrackVoteDto>>> continuation
   );

   /**
    * The key fills a single path segment, and the reply is a list of groups rather than one group.
    */
   @GET("setting_groups/{key}")
   Object getNetworkSettingGroups(@Path("key") String key, Continuation<? super Result<? extends List<NetworkSettingGroupDto>>> continuation);
}
