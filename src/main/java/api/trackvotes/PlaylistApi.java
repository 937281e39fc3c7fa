package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.FacetedResponseDto;
import com.obrezo.framework.shared.dto.PlaylistDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;

public interface PlaylistApi {

    /**
     * Fixed query string selects the today-free collection; callers pass no filters.
     */
    @Te.f_2("playlists?legacy_result=false&playlist_collection=today-free")
    Object getTodayFreePlaylists(
            Continuation<? super Result<? extends List<PlaylistDto>>> continuation
    );

    @Te.f_2("playlists/{playlistSlug}")
    Object getPlaylistBySlug(
            @Te.s_2("playlistSlug") String playlistSlug,
            Continuation<? super Result<PlaylistDto>> continuation
    );

    /**
     * Same path template as getPlaylistBySlug; the server tells id from slug by the segment value.
     */
    @Te.f_2("playlists/{playlistId}")
    Object getPlaylistById(
            @Te.s_2("playlistId") long playlistId,
            Continuation<? super Result<PlaylistDto>> continuation
    );

    /**
     * order_by is sent encoded, so the caller must supply it already percent-encoded; the tag
     * facet uses a bracketed array name.
     */
    @Te.f_2("search/playlists?legacy_result=false")
    Object searchPlaylists(
            @Te.t_2(value = "order_by", encoded = true) String orderBy,
            @Te.t_2("facets[tag_name][]") String tagName,
            @Te.t_2("page") int page,
            @Te.t_2("per_page") int perPage,
            Continuation<? super Result<FacetedResponseDto<PlaylistDto>>> continuation
    );

    /**
     * Same endpoint as searchPlaylists but without a tag facet.
     */
    @Te.f_2("search/playlists?legacy_result=false")
    Object searchPlaylistsOrdered(
            @Te.t_2(value = "order_by", encoded = true) String orderBy,
            @Te.t_2("page") int page,
            @Te.t_2("per_page") int perPage,
            Continuation<? super Result<FacetedResponseDto<PlaylistDto>>> continuation
    );
}
