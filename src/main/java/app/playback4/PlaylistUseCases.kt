/*
 * Bundles several unrelated jobs behind one class: unfollowing playlists and paging faceted
 * playlists with error reporting, handing out the quality check as a Provider, and sending
 * marketing and purchase events. Each constructor fills the two Any fields with a different pair
 * of dependencies. Each method casts those fields back to the pair it needs, so a method works
 * only on an instance built by the matching constructor, and any other call fails its cast with a
 * ClassCastException.
 */
package app.playback4

import app.analytics.ErrorTracker
import app.analytics.AppsFlyerTracker as MarketingAnalytics
import app.billing.GooglePurchaseProcessor
import app.follow.FollowSync
import app.network.PreferredQualitySettingsRepository
import app.vote.PlaylistRepository
import app.result.ConnectionClassStream
import app.result.Failure
import app.result.Result
import catalog.GetFacetedPlaylistsParams
import catalog.Playlist
import javax.inject.Provider
import android.content.Context
import app.billing2.PurchaseResult
import app.premium.billing.GooglePlayProduct
import app.premium.billing.Purchase as ProductGroup
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * As a Provider it supplies a ShouldReduceQualityUseCase, which works only for an instance made
 * with the two-Provider constructor.
 */
class PlaylistUseCases : Provider<ShouldReduceQualityUseCase> {

    // What these two hold depends on the constructor that was used
    private val playlistSource: Any
    private val crashAnalytics: Any

    /**
     * Stores the providers themselves rather than their values, so they are resolved only when get
     * runs.
     */
    constructor(
        preferredQualitySettingsRepository: Provider<PreferredQualitySettingsRepository>,
        connectionClassStream: Provider<ConnectionClassStream>,
    ) {
        playlistSource = preferredQualitySettingsRepository
        crashAnalytics = connectionClassStream
    }

    constructor(repository: PlaylistRepository, crashAnalytics: ErrorTracker) {
        playlistSource = repository
        this.crashAnalytics = crashAnalytics
    }

    constructor(followedPlaylistsManager: FollowSync, crashAnalytics: ErrorTracker) {
        playlistSource = followedPlaylistsManager
        this.crashAnalytics = crashAnalytics
    }

    /**
     * In this form crashAnalytics holds the purchase processor, not an error tracker.
     */
    constructor(marketingAnalytics: MarketingAnalytics, googleTransactionProcessor: GooglePurchaseProcessor) {
        playlistSource = marketingAnalytics
        crashAnalytics = googleTransactionProcessor
    }

    suspend fun unfollowPlaylist(playlist: Playlist): Result<Unit> {
        val result = (playlistSource as FollowSync).removeFollow(playlist)
        // A failure is reported and still returned unchanged, while a success is returned without
        // any reporting.
        if (result is Failure) {
            (crashAnalytics as ErrorTracker).trackError(
                result.error,
                mapOf("playlistId" to playlist.id.toString()),
                "UnfollowPlaylistUseCase",
            )
        }
        return result
    }

    suspend fun getFacetedPlaylists(
        order: GetFacetedPlaylistsParams,
        tagName: String,
        page: Int,
    ): Result<List<Playlist>> {
        val result = (playlistSource as PlaylistRepository).getFacetedPlaylists(order, tagName, page)
        // For tagName "jazz" and page 3, the tracker gets "tagName" to "jazz" and "page" to "3",
        // with order sent as its toString text.
        if (result is Failure) {
            (crashAnalytics as ErrorTracker).trackError(
                result.error,
                mapOf(
                    "order" to order.toString(),
                    "tagName" to tagName,
                    "page" to page.toString(),
                ),
                "GetFacetedPlaylistsUseCase",
            )
        }
        return result
    }

    override fun get(): ShouldReduceQualityUseCase {
        // Each call resolves both providers again and builds a fresh use case from whatever they
        // return at that moment.
        val preferredQualitySettingsRepository =
            (playlistSource as Provider<*>).get() as PreferredQualitySettingsRepository
        val connectionClassStream = (crashAnalytics as Provider<*>).get() as ConnectionClassStream
        return ShouldReduceQualityUseCase(preferredQualitySettingsRepository, connectionClassStream)
    }

    /** AppsFlyer's purchase event, with the price, product, currency and product type as its values. */
    fun logPurchaseComplete(price: Float, productId: String, currency: String, productType: String) {
        // The event goes straight through the AppsFlyer SDK, using only the wrapper's context and
        // not its own logEvent.
        val context: Context = (playlistSource as MarketingAnalytics).context
        AppsFlyerLib.getInstance().logEvent(
            context,
            "af_purchase",
            mapOf<String, Any>(
                "af_revenue" to price,
                "af_content_id" to productId,
                "af_currency" to currency,
                "af_content_type" to productType,
            ),
        )
    }

    fun logEvent(name: String) {
        (playlistSource as MarketingAnalytics).logEvent(name)
    }

    /**
     * The processor runs one processing job at a time; the status it leaves on its purchase state
     * bus is the answer once that job is over.
     */
    fun getProcessingJob(
        purchase: ProductGroup,
        googleProduct: GooglePlayProduct?,
        trackers: List<GooglePlayProduct>?,
    ): Deferred<PurchaseResult?> {
        val processor = crashAnalytics as GooglePurchaseProcessor
        // The work runs in the processor's scope, so its lifetime follows that scope rather than
        // the caller's.
        return processor.coroutineScope.async {
            processor.getProcessingJob(purchase, googleProduct, trackers).join()
            // This is read only after join returns, so it reflects the finished job, and the
            // nullable cast yields null when the value is null.
            processor.billingClient.value as PurchaseResult?
        }
    }
}
