/*
 * Builds an ad request URL through the manager's loader, substituting "radio_zr_zen" when the ad
 * unit id is null or empty.
 */
package ads

class AdUrlLoader(
    private val adUnitId: String?,
    private val adsConfig: AudioAdsManager,
) {
    suspend fun load(
        width: Int, height: Int
    ): String {

        val validAdUnitId = if (adUnitId.isNullOrEmpty()) "radio_zr_zen" else adUnitId
        val adUrl = adsConfig.loader.buildAdUrl(validAdUnitId, width, height)
        return adUrl
    }
}
