package com.obrezo.app.ui.search;

/**
 * The kind of results a search deep link asks for; the search screen opens the matching tab.
 * The screen switches on the order: all kinds first, then channels, playlists and shows.
 */
public enum SearchResultType {
    ALL,
    CHANNELS,
    PLAYLISTS,
    SHOWS
}
