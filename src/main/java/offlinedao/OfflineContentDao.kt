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

    /** Whether a content item is on the offline list, however much of it is stored. */
    fun hasContent(contentType: String, contentId: Long): Boolean =
        database.query(
            "SELECT 1 FROM `OfflineContentEntity` WHERE `contentType` = ? AND `contentId` = ?",
            arrayOf<Any?>(contentType, contentId),
        ).use { it.moveToFirst() }

    /** Marks a content item for offline listening; the download service fetches its tracks. */
    fun insertContent(contentType: String, contentId: Long) {
        database.openHelper.writableDatabase.execSQL(
            "INSERT OR IGNORE INTO `OfflineContentEntity` (`contentType`, `contentId`) VALUES (?, ?)",
            arrayOf<Any?>(contentType, contentId),
        )
    }

    /** Drops a content item and its stored tracks together, so no track is left without its item. */
    fun deleteContent(contentType: String, contentId: Long) {
        database.runInTransaction {
            val db = database.openHelper.writableDatabase
            db.execSQL(
                "DELETE FROM `OfflineTrackEntity` WHERE `contentType` = ? AND `contentId` = ?",
                arrayOf<Any?>(contentType, contentId),
            )
            db.execSQL(
                "DELETE FROM `OfflineContentEntity` WHERE `contentType` = ? AND `contentId` = ?",
                arrayOf<Any?>(contentType, contentId),
            )
        }
    }
}

data class OfflineContentWithTracks(
    val contentType: String,
    val contentId: Long,
    val trackCount: Int,
)
