package offlinequality

import offlinecontent.OfflineStorage
import offlinesettings.OfflinePreferences

/**
 * How many minutes of audio still fit in the offline storage limit at the chosen quality: the
 * limit less what the downloads already take, at the bit rate of that quality.
 */
class OfflineQualityRemainingMinutesUseCase(
    private val offlineStorage: OfflineStorage,
    private val offlinePreferences: OfflinePreferences,
) {
    operator fun invoke(): Long {
        val limitBytes = BUFFER_LIMIT_BYTES.getOrElse(offlinePreferences.bufferLimit) { BUFFER_LIMIT_BYTES[0] }
        val kilobitsPerSecond = QUALITY_KILOBITS.getOrElse(offlinePreferences.audioQuality) { QUALITY_KILOBITS[0] }
        val bytesPerMinute = kilobitsPerSecond * 1000L / 8L * 60L
        val freeBytes = (limitBytes - offlineStorage.usedBytes()).coerceAtLeast(0L)
        return freeBytes / bytesPerMinute
    }

    companion object {
        // The choices the settings screen offers, by index.
        val QUALITY_KILOBITS = listOf(64L, 128L, 320L)
        val BUFFER_LIMIT_BYTES = listOf(1L shl 30, 2L shl 30, 5L shl 30, 10L shl 30)
    }
}
