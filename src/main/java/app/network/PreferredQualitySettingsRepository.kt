package app.network

import app.network3.CellularQualityGate
import app.network3.NetworkSettingsHolder

/**
 * The member's stream quality preferences: the saved ones come through the network settings
 * holder, and the choice to stream nothing over cellular networks is a flag in the settings store,
 * the one the cellular quality gate reads.
 */
class PreferredQualitySettingsRepository(
    val holder: NetworkSettingsHolder,
    private val cellularGate: CellularQualityGate,
) {
    suspend fun isDisabledCellular(): Boolean = cellularGate.isCellularQualityDisabled()

    suspend fun setDisabledCellular(disabled: Boolean) {
        cellularGate.settings.putBoolean("useDisabledCellularQuality", disabled)
    }
}
