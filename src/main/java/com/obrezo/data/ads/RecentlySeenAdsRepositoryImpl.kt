/*
 * Records when each ad id was last seen and treats an ad as recently seen while that time is newer
 * than a repeat cap. The cap starts at 60 minutes and is replaced by a value loaded in a
 * coroutine; until that finishes, checks use the default.
 */
package com.obrezo.data.ads

import ads.AdTimingSettings
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class RecentlySeenAdsRepositoryImpl internal constructor(
        adRulesManager: AdTimingSettings,
        coroutineScope: CoroutineScope
) : RecentlySeenAdsRepository {
    private val logger = Logger2(TAG)
    private var minTimeBetweenRepeatAdsMinutes = MIN_TIME_BETWEEN_REPEAT_ADS_MINUTES
    private var seenAdsDictionary: Map<String, DateTime> =  emptyMap()

    init {
        coroutineScope.launch {
            // On Success the loaded duration is truncated to whole minutes; on Failure the default
            // stays.
            when (val result = adRulesManager.loadAdRepeatCap()) {
                is Success -> minTimeBetweenRepeatAdsMinutes = result.value.toStandardMinutes().minutes
                is Failure -> {
                    logger.warn("${result.exception.message} therefore using default duration of $MIN_TIME_BETWEEN_REPEAT_ADS_MINUTES minutes.")
                }
            }
        }
    }

    override fun adSeen(adId: String) {
        logger.info("We've now seed ad with id $adId.")
        // Builds a new map rather than mutating; seeing an id again overwrites its time.
        seenAdsDictionary = seenAdsDictionary.toMutableMap().apply {
            put(adId, DateTime.now())
        }
    }

    override fun hasSeenAdRecently(adId: String): Boolean {
        val adExpiryDate = seenAdsDictionary[adId]
        // Example with cap 60 and an ad seen at 10:00: at 10:30 the cutoff 9:30 is before 10:00,
        // so true; at 11:00 the cutoff equals 10:00, so expired.
        return when {
            adExpiryDate == null -> false
            // the ad was seen within the last minTimeBetweenRepeatAdsMinutes minutes
            DateTime.now().minusMinutes(minTimeBetweenRepeatAdsMinutes).isBefore(adExpiryDate) -> true
            // either the time now minus the number of mins is after the add id's date which means it's
            // expired
            else -> false
        }
    }

    override fun clearExpiredAds() {
        // Uses hasSeenAdRecently, so an entry is dropped once its age reaches the current cap.
        val expiredAds = seenAdsDictionary.filter { !hasSeenAdRecently(it.key) }.keys

        if (expiredAds.isNotEmpty()) {
            seenAdsDictionary = seenAdsDictionary.minus(expiredAds)
            logger.debug("Removed ${expiredAds.size} ads that have expired, ${seenAdsDictionary.size} ads left.")
        }
    }

    companion object {
        private const val MIN_TIME_BETWEEN_REPEAT_ADS_MINUTES = 60
        private const val TAG = "RecentlySeenAdsRepositoryImpl"
    }
}
