/*
 * Fetches VAST XML, parses it and follows wrapper ads by recursion, merging each child VAST into
 * its parent. fetchVastFromUrl returns null when there is no body or parsing fails. requestAds
 * builds on it and gives up past depth 5. Only the first wrapper in an ad list is followed,
 * because both of its branches return.
 */
package app.ads2

import com.obrezo.data.ads.vast.Vast
import com.obrezo.data.ads.vast.VastAdRequester
import com.obrezo.data.ads.vast.VastXmlProcessor
import com.obrezo.data.ads.vast.Wrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2 as Logger

class VastAdRequesterImpl(
    @JvmField val httpClient: okhttp3.OkHttpClient,
    private val vastParser: VastXmlProcessor,
    private val vastMerger: VastXmlProcessor
) : VastAdRequester {
    @JvmField val logger = Logger("VastAdRequesterImpl")

    /**
     * Get pre-made VAST from ad server URL.
     *
     * @param vastAdTagUrl    String URL of the VAST to request.
     * @return The parsed [Vast], or null if the response could not be parsed.
     */
    suspend fun fetchVastFromUrl(vastAdTagUrl: String): Vast? {
        logger.debug("GetVastFromUrl: [${vastAdTagUrl}]")
        // The block runs on Dispatchers.IO and yields a nullable body. A null body skips parsing
        // and is logged below as a parse error.
        val responseBody = withContext(Dispatchers.IO, VastFetchCoroutine(vastAdTagUrl, this, null) as suspend CoroutineScope.() -> String?)
        val vast = responseBody?.let { vastParser.parseVastFromXmlString(it) }
        if (vast == null) {
            logger.error("Error parsing vast from response: $responseBody.")
        }
        return vast
    }

    override suspend fun requestAds(vastUrl: String, depth: Int): Vast? {
        logger.debug("RequestAds called with depth $depth.")
        // Starting from 0, wrappers can nest five levels deep, and the call at depth 6 returns
        // null, which the caller treats as no fill.
        if (depth > 5) return null
        val mergedVast: Vast = fetchVastFromUrl(vastUrl) ?: return null
        mergedVast.depth = depth
        if (mergedVast.isEmpty) {
            logger.info("Empty vast found at depth $depth.")
            return mergedVast
        }

        val iterator = mergedVast.ads.iterator()
        while (iterator.hasNext()) {
            val vastAd = iterator.next()
            val wrapper: Wrapper?
            if (vastAd.isWrapper) {
                logger.debug("Wrapper found, need to unwrap.")
                wrapper = vastAd.wrapper

                //Get vast from URL
                val tempVast = try {
                    requestAds(wrapper?.adTagUri ?: "", depth + 1)
                } catch (e: IllegalArgumentException) {
                    logger.error("Invalid wrapper ad tag URI at depth $depth: ${e.message}")
                    null
                }

                //At this point we might have null vast for this ad
                if (tempVast == null) {
                    // The unfilled wrapper is dropped. If that leaves the first level empty, the
                    // whole response counts as unfilled.
                    iterator.remove()
                    return if (mergedVast.isEmptyOnFirstDepth) null else mergedVast
                } else {
                    // The wrapper ad's id is passed so the merge can tie the child VAST to that
                    // ad.
                    return vastMerger.mergeVasts(mergedVast, tempVast, vastAd.id)
                }
            }
        }
        return mergedVast
    }
}
