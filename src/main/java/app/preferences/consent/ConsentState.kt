package app.preferences.consent

import org.joda.time.DateTime

/**
 * The member's data preferences; a choice not made yet is null.
 */
data class ConsentState(
    @JvmField val consentedAt: DateTime? = null,
    @JvmField val newsletters: Boolean? = null,
    @JvmField val marketingAndPromotions: Boolean? = null,
    @JvmField val personalizeAds: Boolean? = null,
    @JvmField val gdprApplies: Boolean? = null,
) {

    /**
     * For the Java callers, which pass the first four fields and a mask: a set bit i leaves
     * field i at its default (null), so gdprApplies (bit 4) always stays null here.
     */
    constructor(
        consentedAt: Any?,
        newsletters: Boolean?,
        marketingAndPromotions: Boolean?,
        personalizeAds: Boolean?,
        defaults: Int,
    ) : this(
        consentedAt = if (defaults and 1 != 0) null else consentedAt as DateTime?,
        newsletters = if (defaults and 2 != 0) null else newsletters,
        marketingAndPromotions = if (defaults and 4 != 0) null else marketingAndPromotions,
        personalizeAds = if (defaults and 8 != 0) null else personalizeAds,
    )

    // The data preferences manager names the same record by the choices it sets: the consent
    // date, the ads consent that the consent platform gave (kept in the gdpr field), and data
    // sharing (the marketing and promotions choice).
    val date: DateTime? get() = consentedAt
    val adsConsent: Boolean? get() = gdprApplies
    val shareData: Boolean? get() = marketingAndPromotions

    fun copy(adsConsent: Boolean?, date: DateTime?, personalizeAds: Boolean?, shareData: Boolean?): ConsentState =
        copy(consentedAt = date, marketingAndPromotions = shareData, personalizeAds = personalizeAds, gdprApplies = adsConsent)

    /** True once the member has answered all three choices. */
    fun allSet(): Boolean = newsletters != null && marketingAndPromotions != null && personalizeAds != null

    companion object {
        /** A copy of state in which a set bit i of defaults keeps field i as it was. */
        @JvmStatic
        fun copy(
            state: ConsentState,
            consentedAt: Any?,
            newsletters: Boolean?,
            marketingAndPromotions: Boolean?,
            personalizeAds: Boolean?,
            defaults: Int,
        ): ConsentState = ConsentState(
            consentedAt = if (defaults and 1 != 0) state.consentedAt else consentedAt as DateTime?,
            newsletters = if (defaults and 2 != 0) state.newsletters else newsletters,
            marketingAndPromotions = if (defaults and 4 != 0) state.marketingAndPromotions else marketingAndPromotions,
            personalizeAds = if (defaults and 8 != 0) state.personalizeAds else personalizeAds,
            gdprApplies = if (defaults and 16 != 0) state.gdprApplies else null,
        )
    }
}
