package app.shows

import app.paging.PagingSource
import app.schedule.Show

/**
 * Built over a PagingSource, it looks an episode up by its show's slug and its own. The
 * component builds the same class over other sources, told apart by kind.
 */
class GetEpisodeBySlugUseCase(@JvmField val source: Any?, @JvmField val kind: Int) {

    suspend operator fun invoke(showSlug: String, episodeSlug: String) =
        (source as PagingSource).item.fetchEpisode(showSlug, episodeSlug)

    // Kind 1 loads a show's episodes page by page.
    suspend fun getEpisodes(show: Show, page: Int) =
        (source as PagingSource).item.fetchEpisodes(show.id, page, PER_PAGE)

    companion object {
        // The same page size as the search use cases ask for.
        const val PER_PAGE = 10
    }
}
