package app.network

import app.prefs.StorageDelegate

/**
 * The app's own settings (such as whether channels show what they are playing), kept in the
 * key-value store so that they survive restarts and sign-outs.
 */
class AppSettingsRepository(val storage: StorageDelegate)
