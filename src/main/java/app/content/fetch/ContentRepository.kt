/*
 * Turns ShowApi responses into app-side values. Each method calls one api endpoint inside a block
 * given to D and maps a Success value: shows go through z, episodes through toEpisode. A Failure's
 * exception is carried into a new Failure unchanged, and unwrap is then called on what D returns.
 */
package app.content.fetch

import api.trackvotes.ShowApi
import app.timeout.DelayUnit
import app.episode.toEpisode
import app.outcome.unwrap
import app.result.Failure
import app.result.Success
import com.bumptech.glide.z
import com.facebook.appevents.D

/**
 * The api is exposed publicly and set only at construction.
 */
class ContentRepository(
    val api: ShowApi,
) {
    /** Fetch a single show by id. */
    suspend fun fetchShow(id: Long) = D(DelayUnit.SHORT) {
        when (val result = api.getShow(id)) {
            is Success -> Success(z(result.value))
            is Failure -> Failure(result.exception)
        }
    }.unwrap()

    /** Fetch a show by slug. */
    suspend fun fetchShowBySlug(slug: String) = D(DelayUnit.SHORT) {
        when (val result = api.getShowBySlug(slug)) {
            is Success -> Success(z(result.value))
            is Failure -> Failure(result.exception)
        }
    }.unwrap()

    /** Fetch an episode by show slug and episode slug. */
    suspend fun fetchEpisode(showSlug: String, episodeSlug: String) = D(
        DelayUnit.SHORT) {
        when (val result = api.getEpisode(showSlug, episodeSlug)) {
            is Success -> Success(result.value.toEpisode())
            is Failure -> Failure(result.exception)
        }
    }.unwrap()

    /** Fetch episodes for a show. */
    suspend fun fetchEpisodes(showId: Long, page: Int, perPage: Int) =
        D {
            // Only this method calls D without a DelayUnit. Every list item goes through
            // toEpisode, so an empty page gives an empty list.
            when (val result = api.getShowEpisodes(showId, page, perPage)) {
                is Success -> Success(result.value.map { it.toEpisode() })
                is Failure -> Failure(result.exception)
            }
        }.unwrap()
}
