package app.prefs

class StorageDelegate(
    val storage: RemoteDataSource
) : RemoteDataSource by storage {

    /**
     * Any stored text other than "true" (ignoring case) reads as false; a missing key gives null.
     */
    suspend fun getString(key: String) = fetchByKey(key) as String?

    suspend fun putString(value: String, key: String) {
        // The argument order is value first, as in putLong.
        updateByKey(key, value)
    }

    suspend fun getBoolean(key: String) = (fetchByKey(key) as String?)?.toBoolean()

    suspend fun getFloat(key: String) = (fetchByKey(key) as String?)?.toFloatOrNull()

    suspend fun getDouble(key: String) = (fetchByKey(key) as String?)?.toDoubleOrNull()

    // Numbers are stored as base-10 text (see putLong); text that does not parse reads as null.
    suspend fun getInt(key: String) = (fetchByKey(key) as String?)?.toIntOrNull()

    suspend fun getLong(key: String) = (fetchByKey(key) as String?)?.toLongOrNull()

    suspend fun putBoolean(key: String, value: Boolean) {
        updateByKey(key, value.toString())
    }

    suspend fun putLong(value: Long, key: String) {
        // Stored in base 10 so getters parse it back; note the argument order is value first.
        updateByKey(key, value.toString(10))
    }
}
