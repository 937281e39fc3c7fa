package settingsrepo

import widgets.WidgetPreferences

/**
 * What the home screen widgets show is kept in the widgets' own preferences file; it shows the
 * signed-in member's channels, so sign-out empties it.
 */
class SettingsRepository(private val widgetPreferences: WidgetPreferences) {
    fun clear() {
        widgetPreferences.preferences.edit().clear().apply()
    }
}
