/*
 * Fetches one page of show search results for a locale and returns a PagedResult of mapped shows.
 */
package search

import network.unwrap
import result.PagedResult
import app.member.session.RemoteSessionRepository

suspend fun fetchShows(
  remoteSessionRepository: RemoteSessionRepository,
  locale: String,
  page: Long,
  perPage: Long
) = shows {
  // Errors thrown here or during mapping are caught by shows and become a Failure.
  val response = remoteSessionRepository.api.searchShows(locale, page, perPage).unwrap()

  val data = response.data.map { showDto -> com.bumptech.glide.z(showDto) }
  PagedResult(response.total, response.page, response.nextPage, response.totalPages, data)
}
