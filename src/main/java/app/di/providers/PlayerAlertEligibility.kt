package app.di.providers

/**
 * Whether the user may be shown the open-player alert at all; the alert's use case asks this
 * before it looks at the alert's condition.
 */
interface PlayerAlertEligibility {
    suspend fun isEligible(): Boolean
}
