package app.settings

/** The player settings under the name the play-with-context use case takes them by. */
typealias PlaybackSettings = settings.PlayerSettings
