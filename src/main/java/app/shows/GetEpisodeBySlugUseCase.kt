package app.shows

import app.paging.PagingSource

/**
 * Built over a PagingSource, it looks an episode up by its show's slug and its own. The
 * component builds the same class over other sources, told apart by kind.
 */
class GetEpisodeBySlugUseCase(@JvmField val source: Any?, @JvmField val kind: Int) {

    suspend operator fun invoke(showSlug: String, episodeSlug: String) =
        (source as PagingSource).item.fetchEpisode(showSlug, episodeSlug)
}
