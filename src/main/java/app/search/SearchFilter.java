package app.search;

/**
 * The search screen's tabs, in the order the screen and its view model switch on them: the
 * overview of all kinds, then shows, channels and playlists on their own.
 */
public enum SearchFilter {
    ALL,
    SHOWS,
    CHANNELS,
    PLAYLISTS
}
