/*
 * Fetches a curator, and that curator's playlists, by slug through Retrofit suspend calls.
 */
package api.trackvotes;

import com.obrezo.framework.shared.dto.CuratorDto;
import com.obrezo.framework.shared.dto.PlaylistDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CuratorApi {

    @GET("curators/{curatorSlug}")
    Object getCurator(
            @Path("curatorSlug") String curatorSlug,
            Continuation<? super Result<CuratorDto>> continuation
    );

    /**
     * Paged through the query: page 2 with perPage 20 builds
     * curators/{curatorSlug}/playlists?page=2&per_page=20.
     */
    @GET("curators/{curatorSlug}/playlists")
    Object getCuratorPlaylists(
            @Path("curatorSlug") String curatorSlug,
            @Query("page") int page,
            @Query("per_page") int perPage,
            Continuation<? super Result<? extends List<PlaylistDto>>> continuation
    );
}
