/*
 * Runs free-text searches, either as an overview across kinds or as paged searches for one kind,
 * passing the text as q in every case.
 */
package api.trackvotes;

import retrofit2.Response;

import com.obrezo.framework.networking.dataTransferObjects.FacetedResponseDto;
import com.obrezo.framework.networking.dataTransferObjects.SearchOverviewDto;
import com.obrezo.framework.shared.dto.ChannelDto;
import com.obrezo.framework.shared.dto.PlaylistDto;
import com.obrezo.framework.shared.dto.ShowDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {

    @GET("search")
    Object searchOverview(
            @Query("q") String query,
            Continuation<? super Result<SearchOverviewDto>> continuation
    );

    /**
     * The typed searches take long page values and return the raw retrofit2 Response, so the
     * caller checks status and headers, unlike the Result from searchOverview.
     */
    @GET("search/channels")
    Object searchChannels(
            @Query("q") String query,
            @Query("page") long page,
            @Query("per_page") long perPage,
            Continuation<? super Response<List<ChannelDto>>> continuation
    );

    /**
     * Playlist results come wrapped in FacetedResponseDto, while channels and shows come back as
     * plain lists.
     */
    @GET("search/playlists")
    Object searchPlaylistResults(
            @Query("q") String query,
            @Query("page") long page,
            @Query("per_page") long perPage,
            Continuation<? super Response<FacetedResponseDto<PlaylistDto>>> continuation
    );

    /**
     * Example: query jazz, page 1 and perPage 10 build search/shows?q=jazz&page=1&per_page=10.
     */
    @GET("search/shows")
    Object searchShows(
            @Query("q") String query,
            @Query("page") long page,
            @Query("per_page") long perPage,
            Continuation<? super Response<List<ShowDto>>> continuation
    );
}
