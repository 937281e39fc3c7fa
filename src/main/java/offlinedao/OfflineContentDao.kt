package offlinedao

import androidx.room.RoomDatabase

/**
 * Data access for the offline content and track tables of the offline content database.
 */
class OfflineContentDao(
    private val database: RoomDatabase,
)
