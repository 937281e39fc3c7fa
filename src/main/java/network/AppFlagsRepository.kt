package network

import android.content.SharedPreferences

/**
 * The app's one-off flags (tips and alerts already shown), kept with the app's stored preferences;
 * readers give the default that holds while nothing has been stored under the key.
 */
class AppFlagsRepository(@JvmField val dataStore: SharedPreferences)
