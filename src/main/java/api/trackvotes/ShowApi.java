package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.ScheduledEventDto;
import com.obrezo.framework.shared.dto.EpisodeDto;
import com.obrezo.framework.shared.dto.ShowDto;
import com.obrezo.framework.shared.dto.UpcomingEventDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;

public interface ShowApi {

    /**
     * Read timeout raised to 60 seconds for this call; other timeouts keep their 10-second
     * defaults.
     */
    @Te.f_2("events")
    @HttpTimeouts(readSeconds = 60)
    Object getEvents(
            Continuation<? super Result<? extends List<UpcomingEventDto>>> continuation
    );

    @Te.f_2("events/upcoming")
    Object getUpcomingEvents(
            @Te.t_2("limit") int limit,
            Continuation<? super Result<? extends List<UpcomingEventDto>>> continuation
    );

    /**
     * Connection class is sent as a header, not a query value.
     */
    @Te.f_2("events/{eventId}")
    Object getScheduledEvent(
            @Te.s_2("eventId") long eventId,
            @Te.i_2("X-Connection-Class") String connectionClass,
            Continuation<? super Result<ScheduledEventDto>> continuation
    );

    /**
     * Episodes are paged by page and per_page integers.
     */
    @Te.f_2("shows/{showId}/episodes")
    Object getShowEpisodes(
            @Te.s_2("showId") long showId,
            @Te.t_2("page") int page,
            @Te.t_2("per_page") int perPage,
            Continuation<? super Result<? extends List<EpisodeDto>>> continuation
    );

    /**
     * Both slugs are path segments and must be valid single segments.
     */
    @Te.f_2("shows/{showSlug}/episodes/{episodeSlug}")
    Object getEpisode(
            @Te.s_2("showSlug") String showSlug,
            @Te.s_2("episodeSlug") String episodeSlug,
            Continuation<? super Result<EpisodeDto>> continuation
    );

    /**
     * Shows can be fetched by numeric id or by slug below.
     */
    @Te.f_2("shows/{showId}")
    Object getShow(
            @Te.s_2("showId") long showId,
            Continuation<? super Result<ShowDto>> continuation
    );

    @Te.f_2("shows/{showSlug}")
    Object getShowBySlug(
            @Te.s_2("showSlug") String showSlug,
            Continuation<? super Result<ShowDto>> continuation
    );
}
