package database

import androidx.sqlite.db.SupportSQLiteDatabase
import com.obrezo.framework.storage.offlineListening.OfflineContentDatabase
import u9.w_2
import v9.t_2

// The schema delegate of the Kotlin-generated databases: it creates and drops the tables that
// each database's invalidation tracker lists. Only the keys that the app's ids show are known
// (content "<type>:<number>", track and playlist ids), so each table holds just those.
internal class DatabaseOpenHelper(
    private val database: t_2,
) : w_2(1, "", "") {

    private val tables: List<Pair<String, String>>
        get() =
            if (database is OfflineContentDatabase) {
                listOf(
                    "OfflineContentEntity" to
                        "`contentType` TEXT NOT NULL, `contentId` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`contentType`, `contentId`)",
                    "OfflineTrackEntity" to
                        "`id` INTEGER NOT NULL, `contentType` TEXT NOT NULL, " +
                        "`contentId` INTEGER NOT NULL, PRIMARY KEY(`id`)",
                )
            } else {
                listOf(
                    "playlists" to "`id` INTEGER NOT NULL, PRIMARY KEY(`id`)",
                    "tags" to "`id` INTEGER NOT NULL, PRIMARY KEY(`id`)",
                    "playlist_tag_cross_ref" to
                        "`playlistId` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`playlistId`, `tagId`)",
                    "followed_playlists" to "`playlistId` INTEGER NOT NULL, PRIMARY KEY(`playlistId`)",
                )
            }

    override fun createAllTables(database: SupportSQLiteDatabase) {
        for ((table, columns) in tables) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `$table` ($columns)")
        }
    }

    override fun dropAllTables(database: SupportSQLiteDatabase) {
        for ((table, _) in tables) {
            database.execSQL("DROP TABLE IF EXISTS `$table`")
        }
    }

    override fun onCreate(database: SupportSQLiteDatabase) = Unit

    // The database answers isOpen() from the handle it is given here.
    override fun onOpen(database: SupportSQLiteDatabase) {
        this.database.internalInitInvalidationTracker(database)
    }
}
