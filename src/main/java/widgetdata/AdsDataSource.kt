package widgetdata

import ads.AudioAdsManager

/**
 * The ads side of the widgets' data: the ads manager whose breaks the streaming repository
 * reads.
 */
class AdsDataSource(
    @JvmField val adsManager: AudioAdsManager,
)
