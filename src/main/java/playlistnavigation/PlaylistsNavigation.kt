package playlistnavigation

/** The navigation a playlist list screen hands its view model, as the screens name it. */
typealias PlaylistsNavigation = app.navigation.PlaylistNavigation
