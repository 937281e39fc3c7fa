package playlistdao

import androidx.room.RoomDatabase

/**
 * Data access for the playlists, their tags and the followed playlists.
 */
class PlaylistsDao(
    private val database: RoomDatabase,
)
