/*
 * Fetches playlists by collection, slug or id, and searches them with ordering, a tag facet and
 * paging.
 */
package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.FacetedResponseDto;
import com.obrezo.framework.shared.dto.PlaylistDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlaylistApi {

    /**
     * The fixed query parameters are written into the path string, so this call takes no
     * arguments.
     */
    @GET("playlists?legacy_result=false&playlist_collection=today-free")
    Object getTodayFreePlaylists(
            Continuation<? super Result<? extends List<PlaylistDto>>> continuation
    );

    /**
     * Slug and id lookups share the playlists/{...} path shape; only the parameter type differs.
     */
    @GET("playlists/{playlistSlug}")
    Object getPlaylistBySlug(
            @Path("playlistSlug") String playlistSlug,
            Continuation<? super Result<PlaylistDto>> continuation
    );

    @GET("playlists/{playlistId}")
    Object getPlaylistById(
            @Path("playlistId") long playlistId,
            Continuation<? super Result<PlaylistDto>> continuation
    );

    @GET("search/playlists?legacy_result=false")
    Object searchPlaylists(
            @Query(value = "order_by", encoded = true) String orderBy,
            @Query("facets[tag_name][]") String tagName,
            @Query("page") int page,
            @Query("per_page") int perPage,
            Continuation<? super Result<FacetedResponseDto<PlaylistDto>>> continuation
    );

    /**
     * Example: orderBy name, page 1 and perPage 20 give
     * search/playlists?legacy_result=false&order_by=name&page=1&per_page=20.
     */
    @GET("search/playlists?legacy_result=false")
    Object searchPlaylistsOrdered(
            @Query(value = "order_by", encoded = true) String orderBy,
            @Query("page") int page,
            @Query("per_page") int perPage,
            Continuation<? super Result<FacetedResponseDto<PlaylistDto>>> continuation
    );
}
