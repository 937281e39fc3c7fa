package app.ads2

import com.obrezo.data.ads.vast.Vast

class VastAdLoader(private val owner: CustomAdsLoader, private val adTagUrlProvider: suspend (Int, Int) -> String){
    suspend fun load(){
        val prioritizedAdContent = owner.rulesetsRepository.getRulesets().getOrNull() ?: return
        // Up to four ads per block when the ruleset gives no limit.
        val maxAdsAllowed = prioritizedAdContent.maxAdsPerBlock ?: 4
        var attemptsMade = 0
        // Total requests are capped at fifteen, the first one included.
        val fillRequests = 15
        val vastAdTagUrl = adTagUrlProvider(prioritizedAdContent.width?:300, prioritizedAdContent.height?:250)
        val vastAdRequester = owner.vastRequester
        val vastProcessor = owner.vastProcessor
        attemptsMade++

        owner.logger.debug("Requesting VAST ads, attempt #${attemptsMade}.")

        //Fill requests until we...
        //1) Get empty vast.
        //2) Meet or exceed the number of max ads allowed per ad slot in merged vast.
        //3) Reach out fill request attempts limit.
        var mergedVast: Vast? = null
        var vast = vastAdRequester.requestAds(vastAdTagUrl)
        while (true) {
            if (vast != null) {
                val previousVast = mergedVast
                mergedVast = if (previousVast == null) {
                    vast
                } else {
                    // When merging fails, the newest vast replaces everything gathered so far.
                    vastProcessor.mergeVasts(previousVast, vast) ?: vast
                }

                //remove duplicate or recently seen ads.
                vastProcessor.removeDuplicates(mergedVast)
                vastProcessor.trimRecentAds(mergedVast)
                // An empty response means the server has no more fill, so further requests stop.
                if (vast.isEmptyOnFirstDepth || mergedVast.ads.size >= maxAdsAllowed) {
                    break
                }
            }
            // Null responses also count as attempts, so the loop always ends.
            if (++attemptsMade >= fillRequests) {
                break
            }
            owner.logger.debug("Requesting VAST ads, attempt #${attemptsMade}.")
            vast = vastAdRequester.requestAds(vastAdTagUrl)
        }

        //If null vast, we've used up our fill request attempts.
        if (mergedVast == null) {
            owner.logger.warn("Requested ads were null and never filled.")
            return
        }

        //Now the ad request is good to use, so prepare the new ads.
        vastProcessor.capAdBlockSize(mergedVast, maxAdsAllowed)
        vastProcessor.updateSequences(mergedVast)

        //add ad ids to recently seen ads tracker
        for (ad in mergedVast.ads) {
            // Ads are marked seen before expired entries are cleared, so the new ones are not
            // swept out.
            owner.recentlySeenAds.adSeen(ad.id)
        }
        //clear our recently seen ads tracker of expired ads
        //before we insert the new ones into AdsLoader.
        owner.recentlySeenAds.clearExpiredAds()

        //SHOW 'EM WHAT YA GOT
        val adsResponseString = vastProcessor.writeXmlStringFromVast(mergedVast)
        val request = owner.sdkFactory.createAdsRequest()
        request.setAdsResponse(adsResponseString)

        //This should only happen once, later we just need to add ads to the client-side queue.
        if (!owner.adsLoaded) {
            // Registering the listener again would deliver every loaded event more than once.
            owner.adsLoader?.addAdsLoadedListener(owner)
            owner.adsLoaded = true
        }

        owner.logger.debug("Loading ads with custom VAST text: [$adsResponseString].")
        owner.adsLoader?.requestAds(request)
    }

}
