/*
 * Fetches one page of channel search results for a locale and returns a PagedResult of mapped
 * channels, with the paging fields copied unchanged from the response.
 */
package search

import com.bumptech.glide.toChannel
import network.unwrap
import result.PagedResult
import app.member.session.RemoteSessionRepository

suspend fun fetchChannels(
  remoteSessionRepository: RemoteSessionRepository,
  locale: String,
  page: Long,
  perPage: Long
) = channels {
  // Anything thrown in this block, including by unwrap or the mapping, is caught by channels and
  // returned as a Failure.
  val response = remoteSessionRepository.api.searchChannels(locale, page, perPage).unwrap()

  val data = response.data.map { channelDto -> channelDto.toChannel() }
  PagedResult(
    total = response.total,
    page = response.page,
    nextPage = response.nextPage,
    totalPages = response.totalPages,
    data = data
  )
}
