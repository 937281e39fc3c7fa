package app.blobs

import android.app.Application

/** The member's stored blobs, kept in the SQLite database at [dbPath] in the app's files. */
class UserBlobStore(
    @JvmField val application: Application,
    @JvmField val dbPath: String
)
