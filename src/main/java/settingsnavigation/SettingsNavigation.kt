package settingsnavigation

/** The settings screens' navigation (variant 1 of the app's settings navigation), as they name it. */
typealias SettingsNavigation = app.navigation.SettingsNavigation
