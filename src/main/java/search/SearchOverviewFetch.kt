/*
 * Builds a search overview for a query, holding channels, shows and playlists. Each section keeps
 * its full result count but at most three preview items. The API result is matched directly, and
 * an API Failure is passed to wrapError.
 */
package search

import com.bumptech.glide.toChannel
import com.obrezo.framework.shared.dto.ChannelDto
import com.obrezo.framework.shared.dto.PlaylistDto
import com.obrezo.framework.shared.dto.ShowDto
import search2.SearchOverview
import search2.SearchOverviewResultSet
import app.result.Failure
import app.result.Result
import app.result.Success
import app.member.session.RemoteSessionRepository
import util.wrapError

suspend fun searchOverviewFetch(remoteSessionRepository: RemoteSessionRepository, query: String) : Result<SearchOverview> {
    // searchOverview already returns a Result, so this function has no try/catch wrapper like the
    // fetch functions. An exception thrown by a cast below is not caught here.
    val response = remoteSessionRepository.api.searchOverview(query)

    return when(response){
        is Success -> run {
            val searchOverviewDto = response.value

            val channelDtoResultSetDto = searchOverviewDto.channels
            val searchPlaylistResultSetDto = searchOverviewDto.playlists
            val searchShowResultSetDto = searchOverviewDto.shows

            // total is taken from the server's full result set, not from the number of mapped
            // items.
            val channelPageResultSet = SearchOverviewResultSet(
                channelDtoResultSetDto.total,
                channelDtoResultSetDto.items.map {
                        // Every item is cast to ChannelDto. An item of any other type throws
                        // ClassCastException, and the whole call fails.
                        channelDto -> (channelDto as ChannelDto).toChannel()
                }
            )

            val showPageResultSet = SearchOverviewResultSet(
                searchShowResultSetDto.total,
                searchShowResultSetDto.items.map { showDto -> com.bumptech.glide.z(showDto as ShowDto) }
            )
            val playlistPageResultSet = SearchOverviewResultSet(
                searchPlaylistResultSetDto.total,
                searchPlaylistResultSetDto.items.map { playlistDto -> com.bumptech.glide.c_2.y(playlistDto as PlaylistDto) }
            )

            // copy keeps each section's total while take(3) trims its items. For example, total 40
            // with 10 items becomes total 40 with 3 items. A list with fewer than 3 items is kept
            // whole. The arguments are positional: channels, then shows, then playlists.
            Success(
                SearchOverview(
                    channelPageResultSet.copy(
                        items = channelPageResultSet.items.take(3)
                    ),
                    showPageResultSet.copy(
                        items = showPageResultSet.items.take(3)
                    ),
                    playlistPageResultSet.copy(
                        items = playlistPageResultSet.items.take(3)
                    )
                )
                )


        }
        is Failure ->
            wrapError(response.exception, "exception", response.exception)
    }
}
