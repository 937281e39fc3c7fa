package datapreferences

/**
 * The answers shown on the privacy settings screen, one per option it offers.
 */
data class PrivacyConsent(
    val personalizeAds: PrivacyChoiceState,
    val marketingAndPromotions: PrivacyChoiceState,
    val newsletters: PrivacyChoiceState,
)
