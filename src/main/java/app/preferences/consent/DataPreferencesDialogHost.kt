package app.preferences.consent

/**
 * What can open the data preferences dialog: the main screen's view model when the app starts,
 * the settings screen when the member asks for the consent form again.
 */
interface DataPreferencesDialogHost {
    fun show()
}
