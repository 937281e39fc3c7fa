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

public interface SearchApi {

    /**
     * Overview search takes only the query; the typed searches below add paging.
     */
    @Te.f_2("search")
    Object searchOverview(
            @Te.t_2("q") String query,
            Continuation<? super Result<SearchOverviewDto>> continuation
    );

    /**
     * These searches use long paging values and wrap results in S_2 rather than Result.
     */
    @Te.f_2("search/channels")
    Object searchChannels(
            @Te.t_2("q") String query,
            @Te.t_2("page") long page,
            @Te.t_2("per_page") long perPage,
            Continuation<? super Response<List<ChannelDto>>> continuation
    );

    /**
     * Path differs from PlaylistApi search: no legacy_result flag and a free-text q.
     */
    @Te.f_2("search/playlists")
    Object searchPlaylistResults(
            @Te.t_2("q") String query,
            @Te.t_2("page") long page,
            @Te.t_2("per_page") long perPage,
            Continuation<? super Response<FacetedResponseDto<PlaylistDto>>> continuation
    );

    @Te.f_2("search/shows")
    Object searchShows(
            @Te.t_2("q") String query,
            @Te.t_2("page") long page,
            @Te.t_2("per_page") long perPage,
            Continuation<? super Response<List<ShowDto>>> continuation
    );
}
