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

public interface FollowedItemsApi {

    @Te.f_2("members/{memberId}/favorites/channels")
    Object getFavoriteChannels(
            @Te.s_2("memberId") long memberId,
            Continuation<? super Result<? extends List<FollowedChannelDto>>> continuation
    );

    /**
     * POST replaces favorites from the request body and returns the resulting list.
     */
    @Te.o_2("members/{memberId}/favorites/channels")
    Object updateFavoriteChannels(
            @Te.s_2("memberId") long memberId,
            @Te.a_2 FollowedChannelsRequestDto followedChannelsRequest,
            Continuation<? super Result<? extends List<FollowedChannelDto>>> continuation
    );

    /**
     * order_by is sent encoded, so the caller must pre-encode it.
     */
    @Te.f_2("members/{memberId}/followed_items/show")
    Object getBelleTix(
            @Te.s_2("memberId") long memberId,
            @Te.t_2(value = "order_by", encoded = true) String orderBy,
            Continuation<? super Result<? extends List<ShowDto>>> continuation
    );

    /**
     * Follow is a POST; unfollow below uses DELETE on the same path.
     */
    @Te.o_2("members/{memberId}/followed_items/show/{showId}")
    Object followShow(
            @Te.s_2("memberId") long memberId,
            @Te.s_2("showId") long showId,
            Continuation<? super Result<Unit>> continuation
    );

    /**
     * Delete results use S_2 rather than Result.
     */
    @Te.b_2("members/{memberId}/followed_items/show/{showId}")
    Object unfollowShow(
            @Te.s_2("memberId") long memberId,
            @Te.s_2("showId") long showId,
            Continuation<? super Response<Unit>> continuation
    );

    @Te.f_2("members/{memberId}/followed_items/playlist")
    Object getFollowedPlaylists(
            @Te.s_2("memberId") long memberId,
            Continuation<? super Result<? extends List<PlaylistDto>>> continuation
    );

    /**
     * Same follow scheme as shows, keyed by playlist id.
     */
    @Te.o_2("members/{memberId}/followed_items/playlist/{playlistId}")
    Object followPlaylist(
            @Te.s_2("memberId") long memberId,
            @Te.s_2("playlistId") long playlistId,
            Continuation<? super Result<Unit>> continuation
    );

    /**
     * Delete on the same path as followPlaylist.
     */
    @Te.b_2("members/{memberId}/followed_items/playlist/{playlistId}")
    Object unfollowPlaylist(
            @Te.s_2("memberId") long memberId,
            @Te.s_2("playlistId") long playlistId,
            Continuation<? super Response<Unit>> continuation
    );
}
