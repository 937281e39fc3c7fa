/*
 * Parses and writes VAST XML with a Jackson XML mapper on Woodstox, and reshapes a parsed Vast's
 * ad list. mergeVasts splices an inner VAST's ads into a copy of an outer one and uses
 * mergeAdTracking to keep the replaced ad's impressions. The remaining helpers change the ads list
 * in place, and updateSequences numbers by current position, so it belongs after filtering and
 * capping.
 */
package com.obrezo.data.ads.vast

import com.obrezo.data.ads.RecentlySeenAdsRepository
import com.ctc.wstx.stax.WstxInputFactory
import com.ctc.wstx.stax.WstxOutputFactory
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.databind.DatabindException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import javax.xml.stream.XMLInputFactory
import logging.Logger2 as Logger

class VastXmlProcessor(
    private val recentlySeenAdsRepository: RecentlySeenAdsRepository
) : VastXmlMerger {

    private val xmlMapper: XmlMapper = XmlMapper(
        WstxInputFactory().apply {
            // Ad responses are untrusted input: no DTDs or external entities
            setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false)
            setProperty(XMLInputFactory.SUPPORT_DTD, false)
        },
        WstxOutputFactory()
    )

    /**
     * Unknown XML elements are ignored on read, null fields are left out on write, and output is
     * indented; modules found on the classpath via the service loader are registered too.
     */
    init {
        JacksonXmlModule()
            .apply { setDefaultUseWrapper(false) }
        xmlMapper.apply {
            setSerializationInclusion(JsonInclude.Include.NON_NULL)
            disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            enable(SerializationFeature.INDENT_OUTPUT)
            findAndRegisterModules()
        }
    }

    /**
     * Only data-binding and parse errors become null; any other exception reaches the caller. The
     * string is encoded as UTF-8 before reading.
     */
    fun parseVastFromXmlString(inputXml: String): Vast? =
        try {
            xmlMapper.readValue(inputXml.toByteArray().inputStream(), Vast::class.java)
        } catch (e: DatabindException) {
            logger.error("Error parsing VAST", e)
            null
        } catch (e: JsonParseException) {
            logger.error("Error parsing VAST", e)
            null
        }

    fun writeXmlStringFromVast(inputVast: Vast): String =
        xmlMapper.writeValueAsString(inputVast)

    /**
     * Builds the result from the new ad and puts the original ad's impression URLs in front of its
     * own, e.g. original [a] and new [b] give [a, b]. Nothing is merged when the new ad has no
     * content; a missing original content adds nothing.
     */
    override fun mergeAdTracking(originalAd: VastAd, newAd: VastAd): VastAd {
        return VastAd(newAd)
            .apply {
                content?.apply {
                    impressionUrls =
                        (originalAd.content?.impressionUrls ?: listOf()) + impressionUrls
                }
            }
    }

    /**
     * With no tempId, all inner ads are appended to a copy of the outer Vast. With a tempId
     * matching no outer ad, the copy comes back unchanged and the inner ads are dropped. Otherwise
     * the matching ad is replaced in place, e.g. [A, B(id=t), C] with inner [X, Y] gives [A, X, Y,
     * C], and depth comes from the inner Vast.
     */
    override fun mergeVasts(originalVast: Vast, innerVast: Vast, tempId: String?): Vast {
        logger.info(
            "Merging Vast with ${originalVast.ads.size} ads and vast with ${innerVast.ads.size} for adId $tempId."
        )

        val selfAds = Vast(originalVast)
        val newAds = innerVast.ads

        val inlineAdToReplace = tempId
            ?.let { selfAds.ads.firstOrNull { ad -> ad.id == it } ?: return selfAds }
            ?: run {
                selfAds.ads.addAll(newAds)
                return selfAds
            }

        // Put the inner ads in place of the matching ad, carrying over its impression tracking
        val indexToInsertAt = selfAds.ads.indexOf(inlineAdToReplace)
        val newAdsWithCurrentTracking = newAds.map { mergeAdTracking(inlineAdToReplace, it) }.toMutableList()
        selfAds.ads.addAll(indexToInsertAt, newAdsWithCurrentTracking)
        selfAds.ads.remove(inlineAdToReplace)
        selfAds.depth = innerVast.depth

        return selfAds
    }

    /**
     * A list already shorter than cap is left as is; otherwise only the first cap ads are kept.
     */
    fun capAdBlockSize(vast: Vast, cap: Int) {
        if (vast.ads.size < cap) {
            return
        }
        vast.ads.retainAll(vast.ads.take(cap))
    }

    /**
     * One ad gets no sequence; three ads get 1, 2, 3 in list order.
     */
    fun updateSequences(vast: Vast) {
        val showSequences = vast.ads.size > 1
        vast.ads.forEachIndexed { index, ad ->
            ad.sequence = if (showSequences) index + 1 else null
        }
    }

    /**
     * Keeps the first ad seen for each id, and ads with a null id share one key; the list is only
     * touched when something was dropped.
     */
    fun removeDuplicates(vast: Vast) {
        val seen = hashSetOf<String?>()
        val newList = mutableListOf<VastAd>()
        vast.ads.forEach {
            if (seen.add(it.id)) {
                newList.add(it)
            }
        }
        if (newList.size != vast.ads.size) {
            logger.debug("Unique ads count: ${newList.size}, full list had: ${vast.ads.size} ads originally.")
            vast.ads.retainAll(newList)
        }
    }

    /**
     * The repository decides, ad by ad, which ids count as recently seen.
     */
    fun trimRecentAds(vast: Vast) {
        val recentlySeenAdIds = vast.ads
            .filterTo(mutableListOf()) { recentlySeenAdsRepository.hasSeenAdRecently(it.id) }
        if (recentlySeenAdIds.isNotEmpty()) {
            vast.ads.removeAll(recentlySeenAdIds)
            logger.info("Removed ${recentlySeenAdIds.size} ads that have been seen recently, ${vast.ads.size} ads left.")
        }
    }

    companion object {
        private const val TAG = "VastXmlProcessor"
    }

    /**
     * Declared after the init block, so it is not yet initialised while init runs and must not be
     * used there.
     */
    private val logger = Logger("VastXmlProcessor")
}
