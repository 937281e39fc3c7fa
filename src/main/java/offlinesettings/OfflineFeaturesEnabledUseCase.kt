package offlinesettings

/** Whether the user has offline listening turned on, and turning it on or off. */
class OfflineFeaturesEnabledUseCase(
    private val offlinePreferences: OfflinePreferences,
) {
    operator fun invoke(): Boolean = offlinePreferences.offlineEnabled

    fun setEnabled(enabled: Boolean) {
        offlinePreferences.offlineEnabled = enabled
    }
}
