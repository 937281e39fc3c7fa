/*
 * Contract for combining two VAST documents, or two ads' tracking, into one.
 */
package com.obrezo.data.ads.vast

interface VastXmlMerger {
    fun mergeAdTracking(primaryAd: VastAd, thirdPartyAd: VastAd): VastAd
    fun mergeVasts(primaryVast: Vast, thirdPartyVast: Vast, tempId: String? = null): Vast
}
