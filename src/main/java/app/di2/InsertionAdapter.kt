package app.di2

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.Preference

/**
 * The insert of a WorkManager DAO, the entity picked by [kind]; the preference DAO's (kind 1) is
 * the one that is built. A second insert under the same key replaces the first.
 */
class InsertionAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<Any>(database) {
    init {
        require(kind == PREFERENCE) { "No WorkManager entity of kind $kind" }
    }

    override fun createQuery(): String = "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        val preference = entity as Preference
        statement.bindString(1, preference.key)
        val value = preference.value
        if (value == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, value)
        }
    }

    companion object {
        const val PREFERENCE = 1
    }
}
