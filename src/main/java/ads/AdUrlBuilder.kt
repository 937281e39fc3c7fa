package ads

import app.ads2.AdvertisingIdProvider
import app.ads2.TcfPurposeConsentReader
import app.playback2.AndroidBuildInfo
import app.result.Result
import java.util.Random
import java.util.UUID

/**
 * Builds an ad request URL for the ad server from the ad unit, player size, device identity and
 * TCF consent stored in preferences.
 */
internal class AdUrlBuilder(
    private val idProvider: AdvertisingIdProvider,
    private val prefs: TcfPurposeConsentReader,
    private val uuidStore: UuidStore,
    androidBuildInfo: AndroidBuildInfo,
) {

    /**
     * Parameter order is fixed: size, unit, format, flags, identity, consent, then a random
     * correlator appended last.
     */
    suspend fun buildAdUrl(adUnitId: String, width: Int, height: Int): String {
        return buildString {
            // Base endpoint
            append("https://pubads.g.doubleclick.net/gampad/ads?")

            // Size parameters
            append("sz=${width}x$height")

            // Ad unit
            append("&iu=/NETWORK_CODE/$adUnitId")

            // Output format and environment
            append("&output=vast&env=vp")

            // Same size again as ciu_szs
            append("&ciu_szs=${width}x$height")

            // Request flags
            append("&impl=s&gdfp_req=1&unviewed_position_start=1")

            // Identity
            append(buildAdIdParams())

            // GDPR — read from TCF consent record
            val gdprApplies = prefs
                ._preferences
                .getInt("IABTCF_gdprApplies", 0) == 1
            // Only a stored value of exactly 1 marks GDPR as applying; a missing key defaults to 0
            // and sends gdpr=0.
            if (gdprApplies) {
                append("&gdpr=1")
            } else {
                append("&gdpr=0")
            }
            val tcString = prefs
                ._preferences
                .getString("IABTCF_TCString", "")
            // A missing or null TC string is sent as an empty gdpr_consent value rather than
            // omitted.
            append("&gdpr_consent=${tcString ?: ""}")

            // Cache buster
            val salt = Random().nextInt(Int.MAX_VALUE)
            // Random in 0 until Int.MAX_VALUE, so it is never negative and each request URL
            // differs.
            append("&correlator=$salt")
        }
    }

    /**
     * Returns the device ad ID only when tracking is not limited, purpose consent exists and the
     * ID lookup succeeded; otherwise the stored or new UUID.
     */
    suspend fun resolveAdvertisingId(): String {
        // Step 1: Get or create UUID as fallback
        val uuid = getOrCreateUuid()

        // Step 2: Get GAID result
        val adInfo = (idProvider.getAdvertisingId() as Result<AdInfo>).fold(
            onSuccess = { it },
            onFailure = { null },
        )

        // Step 3: Determine final ID
        // If LAT is active OR no consent OR GAID unavailable → use UUID
        // Only use GAID if all three conditions are met
        val isLatActive = adInfo?.isLimitAdTrackingEnabled != false
        val hasConsent = prefs.hasPurposeConsent()
        // A null limitAdTracking counts as limited here, unlike getLimitAdTrackingParam, which
        // treats unknown as not limited.
        return if (!isLatActive && hasConsent && adInfo != null) {
            adInfo.id ?: uuid
        } else {
            uuid
        }
    }

    /**
     * A failed read is treated like no stored value, so a new UUID is generated and saved on that
     * call.
     */
    suspend fun getOrCreateUuid(): String {
        val existing = (uuidStore.getGeneratedUuid() as Result<String>).fold(
            onSuccess = { it },
            onFailure = { null },
        )

        return existing ?: UUID
            .randomUUID()
            .toString()
            .also { uuid ->
                uuidStore.setGeneratedUuid(uuid)
            }
    }

    suspend fun getLimitAdTrackingParam(): String {
        val adInfo = (idProvider.getAdvertisingId() as Result<AdInfo>).fold(
            onSuccess = { it },
            onFailure = { null },
        )

        // is_lat mirrors the limit-ad-tracking flag; an unknown flag counts as not limited
        val adTrackingIsLimited = adInfo?.isLimitAdTrackingEnabled == true
        if (adTrackingIsLimited) {
            return "&is_lat=1"
        } else {
            return "&is_lat=0"
        }
    }

    /**
     * The ID provider is queried twice, once for rdid and once for is_lat; the two results can
     * differ if the provider changes between calls.
     */
    suspend fun buildAdIdParams(): String {
        val adId = resolveAdvertisingId()
        val limitAdTracking = getLimitAdTrackingParam()

        val npa = if (!prefs.hasPurposeConsent()) {
            "&npa=1"
        } else {
            ""
        }

        // npa is empty with consent, giving e.g. "&is_lat=0&rdid=<id>&idtype=adid".
        return "${npa}${limitAdTracking}&rdid=${adId}&idtype=adid"
    }
}
