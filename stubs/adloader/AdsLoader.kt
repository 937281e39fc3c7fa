// Stand-in for the ad SDK's ads loader (adloader.AdsLoader): it owns the scope that ad loads run
// in and the one load job that may be running.
package adloader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import logging.Logger2

class AdsLoader(@JvmField val scope: CoroutineScope) {
    @JvmField val logger = Logger2("AdsLoader")

    // Callers start a load only when this job is null or finished, so loads never overlap.
    @JvmField var loadAdsJob: Job? = null

    // The request of the load that ran last; its listener hears the outcome.
    @JvmField var lastRequest: adplayback.LoadAdsRequest? = null
}
