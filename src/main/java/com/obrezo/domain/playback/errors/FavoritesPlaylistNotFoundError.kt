package com.obrezo.domain.playback.errors

/**
 * The favorites playlist was not found.
 *
 * This should never be shown to the user.
 */
class FavoritesPlaylistNotFoundError : PlaybackError(
    """
        Favorites playlist not found.
        This happens when trying to play the favorites playlist but it does not exist on the server.
        The app should ensure the favorites playlist is not shown to the user in this condition.
    """.trimIndent()
)
