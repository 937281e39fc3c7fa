package app.playlists

import app.analytics.AppsFlyerTracker
import app.analytics.CleverTapTracker
import app.analytics.ErrorTracker
import app.result.Failure
import app.result.Result
import app.vote.PlaylistRepository
import catalog.GetFacetedPlaylistsParams

// Holds either the repository and crash tracker, or the marketing trackers, depending on the constructor used.
class GetPlaylistsUseCase {
    val service: Any
    val tracker: Any

    constructor(
        repository: PlaylistRepository,
        crashAnalytics: ErrorTracker
    ) {
        service = repository
        tracker = crashAnalytics
    }

    constructor(
        marketingAnalytics: AppsFlyerTracker,
        pushAnalytics: CleverTapTracker,
    ) {
        service = marketingAnalytics
        tracker = pushAnalytics
    }

    suspend fun fetchPlaylists(params: GetFacetedPlaylistsParams, page: Int): Result<Page<Block>> {
        // Requires the repository constructor, or this cast throws.
        val result = (service as PlaylistRepository).fetchFacetedPlaylists(params, page)

        if (result is Failure) {
            // Failures are tracked with the params and page; the result is returned unchanged
            // either way.
            val data = mapOf("order" to params.toString(), "page" to page.toString())
            (tracker as ErrorTracker).trackError(result.error, data, "GetPlaylistsUseCase")
        }

        return result
    }
}
