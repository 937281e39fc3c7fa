package alerts

/**
 * Whether what the open-player alert is about holds now; asked only for an eligible user.
 */
interface PlayerAlertCondition {
    suspend fun isMet(): Boolean
}
