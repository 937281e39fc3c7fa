/*
 * Reads and records listen history for channels and playlists. All four calls hit listen_history,
 * and the query parameter name, channel_id or playlist_id, picks the source. The interface also
 * extends storage.HistoryStorage.
 */
package api.trackvotes;

import kotlin.Unit;

import com.obrezo.framework.networking.dataTransferObjects.TrackMetadataDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DrataDexApi extends storage.HistoryStorage {

    @GET("listen_history")
    Object getChannelDrataDex(
            @Query("channel_id") long channelId,
            Continuation<? super Result<? extends List<TrackMetadataDto>>> continuation
    );

    @GET("listen_history")
    Object getPlaylistDrataDex(
            @Query("playlist_id") long playlistId,
            Continuation<? super Result<? extends List<TrackMetadataDto>>> continuation
    );

    /**
     * The POST carries both ids in the URL query, not in a body: channel 5 and track 9 give
     * listen_history?channel_id=5&track_id=9.
     */
    @POST("listen_history")
    Object postChannelListen(
            @Query("channel_id") long channelId,
            @Query("track_id") long trackId,
            Continuation<? super Result<Unit>> continuation
    );

    @POST("listen_history")
    Object postPlaylistListen(
            @Query("playlist_id") long playlistId,
            @Query("track_id") long trackId,
            Continuation<? super Result<Unit>> continuation
    );
}
