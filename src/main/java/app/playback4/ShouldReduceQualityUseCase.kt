package app.playback4

import app.quality.RadioType as ConnectionType
import app.network.PreferredQualitySettingsRepository
import app.result.ConnectionClassStream
import javax.inject.Inject

class ShouldReduceQualityUseCase @Inject constructor(
    private val preferredQualitySettingsRepository: PreferredQualitySettingsRepository,
    private val connectionClassStream: ConnectionClassStream,
) {

    /**
     * Returns false when data saver is enabled and the current connection is cellular,
     * true otherwise.
     */
    suspend operator fun invoke(): Boolean {
        // Both values are read fresh on every call, so the answer follows the current connection
        // and setting.
        val connectionType = connectionClassStream.connectionType
        val isDataSaver = preferredQualitySettingsRepository.isDisabledCellular()

        // Only the pair of data saver on and cellular turns this false; data saver on any other
        // connection type still returns true.
        return !(isDataSaver && connectionType == ConnectionType.CELLULAR)
    }
}
