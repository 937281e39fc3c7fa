package com.obrezo.app.playlist.state;

/**
 * A one-off message of the curator screen; both are shown to the user the same way, as a failed
 * load.
 */
public enum PlaylistMessage {
    UNABLE_TO_LOAD_CURATOR,
    UNABLE_TO_LOAD_PLAYLISTS
}
