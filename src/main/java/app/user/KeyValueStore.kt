/*
 * Gives typed access to a StorageDelegate. Boolean reads fall back to a caller default, and stored
 * long values become Joda types, or null when the key is missing.
 */
package app.user

import app.prefs.StorageDelegate
import org.joda.time.DateTime
import org.joda.time.Duration

class KeyValueStore(val keyValueAdapter: StorageDelegate) {

    suspend fun getBooleanSetting(key: String, defaultValue: Boolean): Boolean {
        return (keyValueAdapter.getBoolean(key) as Boolean?) ?: defaultValue
    }

    suspend fun setBooleanSetting(key: String, value: Boolean) {
        keyValueAdapter.putBoolean(key, value)
    }

    suspend fun getFirstTuneInDate(): DateTime? {
        val millis = keyValueAdapter.getLong("firstTuneInDate")
        // The long is read as milliseconds since the epoch, in the default time zone.
        return millis?.let { DateTime(it) }
    }

    suspend fun getTotalListeningDuration(): Duration? {
        val millis = keyValueAdapter.getLong("totalListeningDuration")
        // The same stored long is read as a length of time, not a point in time.
        return millis?.let { Duration.millis(it) }
    }
}
