package widgets

import android.content.SharedPreferences

/** The home screen widgets' settings, in their own preferences file. */
class WidgetPreferences(val preferences: SharedPreferences)
