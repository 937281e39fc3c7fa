package datapreferences

/**
 * A member's answer for one privacy option: allowed, declined, or not given yet.
 */
enum class PrivacyChoiceState {
    Allow,
    Deny,
    NotSet,
}
