package api.trackvotes;

import com.obrezo.framework.shared.dto.CuratorDto;
import com.obrezo.framework.shared.dto.PlaylistDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;

public interface CuratorApi {

    /**
     * Slug is substituted into the path, so it must already be a single path segment.
     */
    @Te.f_2("curators/{curatorSlug}")
    Object getCurator(
            @Te.s_2("curatorSlug") String curatorSlug,
            Continuation<? super Result<CuratorDto>> continuation
    );

    /**
     * Paged listing; page and perPage go out as query parameters, so callers choose the paging
     * scheme.
     */
    @Te.f_2("curators/{curatorSlug}/playlists")
    Object getCuratorPlaylists(
            @Te.s_2("curatorSlug") String curatorSlug,
            @Te.t_2("page") int page,
            @Te.t_2("per_page") int perPage,
            Continuation<? super Result<? extends List<PlaylistDto>>> continuation
    );
}
