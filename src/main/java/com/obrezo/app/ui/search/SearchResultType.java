package com.obrezo.app.ui.search;

/**
 * The kind of result a search deeplink asks for; SearchFragment maps the ordinal onto a filter
 * tab, so the order ALL, CHANNELS, PLAYLISTS, SHOWS is what that mapping reads.
 */
public enum SearchResultType {
    ALL,
    CHANNELS,
    PLAYLISTS,
    SHOWS
}
