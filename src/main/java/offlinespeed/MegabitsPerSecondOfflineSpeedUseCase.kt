package offlinespeed

import offlinecontent.OfflineStorage

/** The speed of the last offline download in megabits a second; null before one was measured. */
class MegabitsPerSecondOfflineSpeedUseCase(
    private val offlineStorage: OfflineStorage,
) {
    operator fun invoke(): Double? =
        offlineStorage.bytesPerSecond()?.let { it * 8.0 / 1_000_000.0 }
}
