package offlinedao

import androidx.room.RoomDatabase

/**
 * Data access for the offline content and track tables of the offline content database.
 */
class OfflineContentDao(
    private val database: RoomDatabase,
) {
    /** Every content item kept for offline listening, with how many of its tracks are stored. */
    fun offlineContent(): List<OfflineContentWithTracks> {
        val result = ArrayList<OfflineContentWithTracks>()
        database.query(
            "SELECT c.`contentType`, c.`contentId`, COUNT(t.`id`) FROM `OfflineContentEntity` c " +
                "LEFT JOIN `OfflineTrackEntity` t ON t.`contentType` = c.`contentType` " +
                "AND t.`contentId` = c.`contentId` GROUP BY c.`contentType`, c.`contentId`",
            null,
        ).use { cursor ->
            while (cursor.moveToNext()) {
                result.add(OfflineContentWithTracks(cursor.getString(0), cursor.getLong(1), cursor.getInt(2)))
            }
        }
        return result
    }
}

data class OfflineContentWithTracks(
    val contentType: String,
    val contentId: Long,
    val trackCount: Int,
)
