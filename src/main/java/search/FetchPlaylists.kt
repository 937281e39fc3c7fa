/*
 * Fetches one page of playlist search results for a locale and returns them as a PagedResult. The
 * paging fields come straight from the response.
 */
package search

import com.obrezo.framework.networking.dataTransferObjects.FacetedResponseDto
import com.obrezo.framework.shared.dto.PlaylistDto
import network.unwrap
import result.PagedResult
import app.member.session.RemoteSessionRepository

suspend fun fetchPlaylists(
  remoteSessionRepository: RemoteSessionRepository,
  locale: String,
  page: Long,
  perPage: Long
) = playlists {
  val response = remoteSessionRepository.api.searchPlaylistResults(locale, page, perPage).unwrap()

  // If data is not a FacetedResponseDto, this cast throws ClassCastException, and playlists turns
  // it into a Failure.
  val results = response.data as FacetedResponseDto

  // Each item is cast to PlaylistDto, so a single item of another type fails the whole page.
  val data = results.results.map { com.bumptech.glide.c_2.y(it as PlaylistDto) }

  PagedResult(response.total, response.page, response.nextPage, response.totalPages, data)
}
