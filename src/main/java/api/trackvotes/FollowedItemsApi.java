/*
 * Manages what a member follows: favorite channels, shows and playlists, all under
 * members/{memberId}. The reads and follow calls return Result. The two unfollow calls return the
 * raw retrofit2 Response, which leaves status checks to the caller.
 */
package api.trackvotes;

import kotlin.Unit;

import retrofit2.Response;

import com.obrezo.framework.networking.dataTransferObjects.FollowedChannelDto;
import com.obrezo.framework.networking.dataTransferObjects.FollowedChannelsRequestDto;
import com.obrezo.framework.shared.dto.PlaylistDto;
import com.obrezo.framework.shared.dto.ShowDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FollowedItemsApi {

    @GET("members/{memberId}/favorites/channels")
    Object getFavoriteChannels(
            @Path("memberId") long memberId,
            Continuation<? super Result<? extends List<FollowedChannelDto>>> continuation
    );

    /**
     * The POST sends the whole request DTO as the body and returns the channel list from the
     * response, not Unit.
     */
    @POST("members/{memberId}/favorites/channels")
    Object updateFavoriteChannels(
            @Path("memberId") long memberId,
            @Body FollowedChannelsRequestDto followedChannelsRequest,
            Continuation<? super Result<? extends List<FollowedChannelDto>>> continuation
    );

    /**
     * getBelleTix lists followed shows. order_by is marked encoded, so Retrofit inserts the string
     * without percent-encoding it, and the caller must pass a value that is already encoded.
     */
    @GET("members/{memberId}/followed_items/show")
    Object getBelleTix(
            @Path("memberId") long memberId,
            @Query(value = "order_by", encoded = true) String orderBy,
            Continuation<? super Result<? extends List<ShowDto>>> continuation
    );

    @POST("members/{memberId}/followed_items/show/{showId}")
    Object followShow(
            @Path("memberId") long memberId,
            @Path("showId") long showId,
            Continuation<? super Result<Unit>> continuation
    );

    /**
     * Uses the same path as followShow but with DELETE. The Response wrapper exposes the status
     * code and headers instead of folding them into a Result.
     */
    @DELETE("members/{memberId}/followed_items/show/{showId}")
    Object unfollowShow(
            @Path("memberId") long memberId,
            @Path("showId") long showId,
            Continuation<? super Response<Unit>> continuation
    );

    @GET("members/{memberId}/followed_items/playlist")
    Object getFollowedPlaylists(
            @Path("memberId") long memberId,
            Continuation<? super Result<? extends List<PlaylistDto>>> continuation
    );

    @POST("members/{memberId}/followed_items/playlist/{playlistId}")
    Object followPlaylist(
            @Path("memberId") long memberId,
            @Path("playlistId") long playlistId,
            Continuation<? super Result<Unit>> continuation
    );

    /**
     * Mirrors unfollowShow for playlists and returns the same raw Response.
     */
    @DELETE("members/{memberId}/followed_items/playlist/{playlistId}")
    Object unfollowPlaylist(
            @Path("memberId") long memberId,
            @Path("playlistId") long playlistId,
            Continuation<? super Response<Unit>> continuation
    );
}
