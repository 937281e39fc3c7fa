package api.trackvotes;

import kotlin.Unit;

import com.obrezo.framework.networking.dataTransferObjects.TrackMetadataDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;

public interface DrataDexApi {

    /**
     * Same path for channel and playlist history; the query name picks which.
     */
    @Te.f_2("listen_history")
    Object getChannelDrataDex(
            @Te.t_2("channel_id") long channelId,
            Continuation<? super Result<? extends List<TrackMetadataDto>>> continuation
    );

    @Te.f_2("listen_history")
    Object getPlaylistDrataDex(
            @Te.t_2("playlist_id") long playlistId,
            Continuation<? super Result<? extends List<TrackMetadataDto>>> continuation
    );

    /**
     * Records a listen with ids as query values, not a body.
     */
    @Te.o_2("listen_history")
    Object postChannelListen(
            @Te.t_2("channel_id") long channelId,
            @Te.t_2("track_id") long trackId,
            Continuation<? super Result<Unit>> continuation
    );

    @Te.o_2("listen_history")
    Object postPlaylistListen(
            @Te.t_2("playlist_id") long playlistId,
            @Te.t_2("track_id") long trackId,
            Continuation<? super Result<Unit>> continuation
    );
}
