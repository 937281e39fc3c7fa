package app.playlists

import app.analytics.AppsFlyerTracker
import app.analytics.CleverTapTracker
import app.analytics.ErrorTracker
import app.result.Failure
import app.result.Result
import app.vote.PlaylistRepository
import catalog.GetFacetedPlaylistsParams
import app.model2.FacetedResponse
import catalog.Playlist

// Holds either the repository and crash tracker, or the marketing trackers, depending on the constructor used.
class GetPlaylistsUseCase {
    val service: Any
    val tracker: Any
    // The premium screen's visit event reads the marketing trackers under these names.
    @JvmField var appsFlyerTracker: AppsFlyerTracker? = null
    @JvmField var cleverTapTracker: CleverTapTracker? = null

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
        appsFlyerTracker = marketingAnalytics
        cleverTapTracker = pushAnalytics
    }

    suspend fun fetchPlaylists(params: GetFacetedPlaylistsParams, page: Int): Result<FacetedResponse> {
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

    /**
     * The playlists of one page, in the given order and narrowed to the tag when there is one;
     * failures are tracked as fetchPlaylists tracks them, with the tag.
     */
    suspend operator fun invoke(params: GetFacetedPlaylistsParams, page: Int, tag: String?): Result<MutableList<Playlist>> {
        val result = (service as PlaylistRepository).fetchFacetedPlaylists(params, page, tag)
        if (result is Failure) {
            val data = mapOf("order" to params.toString(), "page" to page.toString(), "tag" to tag.toString())
            (tracker as ErrorTracker).trackError(result.error, data, "GetPlaylistsUseCase")
        }
        return result.map { response -> response.results.mapTo(ArrayList()) { it as Playlist } }
    }

    companion object {
        // A page shorter than this is the catalogue's last.
        const val LIMIT = 25
    }
}
