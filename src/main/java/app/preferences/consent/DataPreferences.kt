package app.preferences.consent

/**
 * The data preferences manager's name for the member's consent record.
 */
typealias DataPreferences = ConsentState
