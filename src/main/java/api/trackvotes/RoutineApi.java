package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.PlaylistRoutineDto;
import com.obrezo.framework.networking.dataTransferObjects.RadioRoutineDto;

import kotlin.coroutines.Continuation;

import app.result.Result;

public interface RoutineApi {

    /**
     * tune_in is passed through as a boolean query flag.
     */
    @Te.f_2("routines/{routineId}")
    Object getRoutine(
            @Te.s_2("routineId") long routineId,
            @Te.t_2("tune_in") boolean tuneIn,
            Continuation<? super Result<RadioRoutineDto>> continuation
    );

    @Te.f_2("routines/channel/{channelId}")
    Object getChannelRoutine(
            @Te.s_2("channelId") long channelId,
            @Te.t_2("tune_in") boolean tuneIn,
            Continuation<? super Result<RadioRoutineDto>> continuation
    );

    /**
     * Playing a playlist is a POST, unlike the routine lookups, and returns a playlist routine.
     */
    @Te.o_2("playlists/{playlistId}/play")
    Object playPlaylist(
            @Te.s_2("playlistId") long playlistId,
            @Te.t_2("tune_in") boolean tuneIn,
            Continuation<? super Result<PlaylistRoutineDto>> continuation
    );
}
