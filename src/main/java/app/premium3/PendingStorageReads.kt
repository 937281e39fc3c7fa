package app.premium3

import app.prefs.RemoteDataSource

/**
 * The pending purchase is kept as strings (the member id and the purchase JSON); a key that was
 * never written reads as null.
 */
internal suspend fun RemoteDataSource.getString(key: String): String? = fetchByKey(key) as String?
