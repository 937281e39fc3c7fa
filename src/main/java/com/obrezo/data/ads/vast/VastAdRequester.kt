/*
 * Suspending contract that fetches a parsed VAST for an ad zone, or null.
 */
package com.obrezo.data.ads.vast

interface VastAdRequester {
    suspend fun requestAds(adZone: String, tempId: Int = 1): Vast?
}
