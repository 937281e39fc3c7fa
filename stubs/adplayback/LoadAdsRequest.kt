// Stand-in for the ad SDK's ad request (adplayback.LoadAdsRequest): the ad URL to load and the
// object that asked for it.
package adplayback

class LoadAdsRequest(
    @JvmField val adUrl: String?,
    @JvmField val listener: Any?,
    @JvmField val userRequestContext: Any?,
)
