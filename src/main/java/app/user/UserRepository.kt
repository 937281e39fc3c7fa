/*
 * Implements RemoteDataSource on a local Room database file, user.db. It forwards each lookup,
 * listing, delete and update to keyValueDao and runs every call on the injected dispatcher.
 */
package app.user

import android.content.Context
import androidx.room.Room
import app.prefs.RemoteDataSource
import com.obrezo.framework.storage.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserRepository(
    context: Context,
    private val dispatcher: CoroutineDispatcher
) : RemoteDataSource {

    /**
     * Built once per repository from the application context, so the database does not keep
     * whichever Context the caller passed.
     */
    val database: AppDatabase = Room.databaseBuilder(
        context.applicationContext,
        AppDatabase::class.java,
        "user.db"
    ).build()

    override suspend fun fetchByKey(key: String): Any? {
        var result: Any? = null
        withContext(dispatcher) {
            result = database.keyValueDao.getByKey(key)
        }
        return result
    }

    override suspend fun fetchAll(): Any {
        // The empty list is only a placeholder: the DAO result overwrites it whenever withContext
        // finishes, and an exception propagates instead.
        var result: Any = emptyList<Any>()
        withContext(dispatcher) {
            result = database.keyValueDao.getAll()
        }
        return result
    }

    override suspend fun deleteByKey(key: String) {
        withContext(dispatcher) {
            database.keyValueDao.deleteByKey(key)
        }
    }

    override suspend fun updateByKey(key: String, value: String) {
        withContext(dispatcher) {
            database.keyValueDao.updateByKey(key, value)
        }
    }
}
