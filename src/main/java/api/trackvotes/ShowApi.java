/*
 * Reads scheduled events, shows and their episodes; each method is a Retrofit suspend call that
 * returns a Result.
 */
package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.ScheduledEventDto;
import com.obrezo.framework.shared.dto.EpisodeDto;
import com.obrezo.framework.shared.dto.ShowDto;
import com.obrezo.framework.shared.dto.UpcomingEventDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShowApi {

    /**
     * The HttpTimeouts mark raises the read timeout to 60 seconds for this call, while connect and
     * write stay at the default 10.
     */
    @GET("events")
    @HttpTimeouts(readSeconds = 60)
    Object getEvents(
            Continuation<? super Result<? extends List<UpcomingEventDto>>> continuation
    );

    /**
     * limit is sent as a query value: limit 5 gives events/upcoming?limit=5.
     */
    @GET("events/upcoming")
    Object getUpcomingEvents(
            @Query("limit") int limit,
            Continuation<? super Result<? extends List<UpcomingEventDto>>> continuation
    );

    /**
     * The connection class goes in the X-Connection-Class header, as in QualityApi.getQualities.
     */
    @GET("events/{eventId}")
    Object getScheduledEvent(
            @Path("eventId") long eventId,
            @Header("X-Connection-Class") String connectionClass,
            Continuation<? super Result<ScheduledEventDto>> continuation
    );

    /**
     * Episodes are paged with page and per_page for a numeric show id, while getEpisode addresses
     * one episode by two slugs.
     */
    @GET("shows/{showId}/episodes")
    Object getShowEpisodes(
            @Path("showId") long showId,
            @Query("page") int page,
            @Query("per_page") int perPage,
            Continuation<? super Result<? extends List<EpisodeDto>>> continuation
    );

    @GET("shows/{showSlug}/episodes/{episodeSlug}")
    Object getEpisode(
            @Path("showSlug") String showSlug,
            @Path("episodeSlug") String episodeSlug,
            Continuation<? super Result<EpisodeDto>> continuation
    );

    /**
     * getShow and getShowBySlug share the shows/{...} path shape; the segment holds either a
     * number or a slug.
     */
    @GET("shows/{showId}")
    Object getShow(
            @Path("showId") long showId,
            Continuation<? super Result<ShowDto>> continuation
    );

    @GET("shows/{showSlug}")
    Object getShowBySlug(
            @Path("showSlug") String showSlug,
            Continuation<? super Result<ShowDto>> continuation
    );
}
