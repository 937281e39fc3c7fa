package preferences

// The member's data preferences, as the sign-up stores them: the consent state the data
// preferences manager saves.
typealias DataPreferences = app.preferences.consent.ConsentState
