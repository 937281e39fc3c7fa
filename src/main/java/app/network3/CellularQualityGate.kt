package app.network3

import app.prefs.StorageDelegate

/**
 * Reads one stored flag through the injected settings store.
 */
class CellularQualityGate(val settings: StorageDelegate) {

    // An unset value counts as false
    suspend fun isCellularQualityDisabled(): Boolean = settings.getBoolean("useDisabledCellularQuality") ?: false

}
