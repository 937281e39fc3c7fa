/*
 * Loads radio routines by routine id or channel id and starts playlist playback, each with a
 * tune_in flag.
 */
package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.PlaylistRoutineDto;
import com.obrezo.framework.networking.dataTransferObjects.RadioRoutineDto;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RoutineApi {

    /**
     * tuneIn is written as true or false in the query: routine 7 gives routines/7?tune_in=true.
     */
    @GET("routines/{routineId}")
    Object getRoutine(
            @Path("routineId") long routineId,
            @Query("tune_in") boolean tuneIn,
            Continuation<? super Result<RadioRoutineDto>> continuation
    );

    @GET("routines/channel/{channelId}")
    Object getChannelRoutine(
            @Path("channelId") long channelId,
            @Query("tune_in") boolean tuneIn,
            Continuation<? super Result<RadioRoutineDto>> continuation
    );

    /**
     * A POST with only path and query data and no body. It returns a PlaylistRoutineDto, unlike
     * the two radio routine reads.
     */
    @POST("playlists/{playlistId}/play")
    Object playPlaylist(
            @Path("playlistId") long playlistId,
            @Query("tune_in") boolean tuneIn,
            Continuation<? super Result<PlaylistRoutineDto>> continuation
    );
}
