// Stand-in for the ad SDK's load task (adloader.LoadAdsTask): the suspend block that a loader
// launches for one request.
package adloader

import adplayback.LoadAdsRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadAdsTask(
    private val loader: AdsLoader,
    private val request: LoadAdsRequest,
    // The SDK's lowered suspend lambda carries its continuation; a new task gets none.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    // There is no ad server behind the stand-in: the load records its request and logs the URL,
    // and no ad arrives.
    override suspend fun invoke(scope: CoroutineScope) {
        loader.logger.log("loadAds for ${request.adUrl}")
        loader.lastRequest = request
    }
}
