/*
 * Declares read-only Retrofit endpoints for channels, channel filters and currently playing
 * tracks. Each method is a Kotlin suspend function, so the caller supplies the Continuation, and
 * the Object return is either the Result or the coroutine suspension marker.
 */
package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.ChannelFilterDto;
import com.obrezo.framework.networking.dataTransferObjects.ChannelFilterShallowDto;
import com.obrezo.framework.networking.dataTransferObjects.CurrentTrackDto;
import com.obrezo.framework.shared.dto.ChannelDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ChannelApi {

    @GET("channels")
    Object getChannels(
            Continuation<? super Result<? extends List<ChannelDto>>> continuation
    );

    /**
     * shallow is sent as an integer query value, for example shallow=1, not as a boolean.
     */
    @GET("channel_filters")
    Object getChannelFilters(
            @Query("shallow") int shallow,
            Continuation<? super Result<? extends List<ChannelFilterShallowDto>>> continuation
    );

    @Authenticated
    @GET("currently_playing")
    Object getCurrentlyPlaying(
            Continuation<? super Result<? extends List<CurrentTrackDto>>> continuation
    );

    @GET("currently_playing/channel/{channelId}")
    Object getCurrentTrackOnChannel(
            @Path("channelId") long channelId,
            Continuation<? super Result<CurrentTrackDto>> continuation
    );

    /**
     * The filter key is fixed in the path, so this call only ever fetches the today-free filter.
     */
    @GET("channel_filters/key/today-free")
    Object getTodayFreeChannelFilter(
            Continuation<? super Result<ChannelFilterDto>> continuation
    );
}
