package offlinesettings

import android.content.Context
import android.content.SharedPreferences

/**
 * The user's offline listening settings, kept in their own preferences file: whether offline
 * listening is on, the audio quality downloads are made in and how much storage they may take.
 * Both numbers are indexes into the choices the settings screen offers.
 */
class OfflinePreferences(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    var offlineEnabled: Boolean
        get() = preferences.getBoolean(KEY_ENABLED, false)
        set(value) = preferences.edit().putBoolean(KEY_ENABLED, value).apply()

    var audioQuality: Int
        get() = preferences.getInt(KEY_AUDIO_QUALITY, 0)
        set(value) = preferences.edit().putInt(KEY_AUDIO_QUALITY, value).apply()

    var bufferLimit: Int
        get() = preferences.getInt(KEY_BUFFER_LIMIT, 0)
        set(value) = preferences.edit().putInt(KEY_BUFFER_LIMIT, value).apply()

    private companion object {
        const val FILE_NAME = "offline_preferences"
        const val KEY_ENABLED = "offline_enabled"
        const val KEY_AUDIO_QUALITY = "offline_audio_quality"
        const val KEY_BUFFER_LIMIT = "offline_buffer_limit"
    }
}
