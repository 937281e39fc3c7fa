package offlinesettings

/**
 * Reads and changes one of the offline choices: [kind] 1 the audio quality downloads are made in,
 * 0 the storage limit they may fill. Both are indexes into the choices the settings screen offers.
 */
class OfflinePreferenceUseCase(
    private val offlinePreferences: OfflinePreferences,
    private val kind: Int,
) {
    fun current(): Int =
        if (kind == 1) offlinePreferences.audioQuality else offlinePreferences.bufferLimit

    operator fun invoke(choice: Int) {
        if (kind == 1) {
            offlinePreferences.audioQuality = choice
        } else {
            offlinePreferences.bufferLimit = choice
        }
    }
}
