package migration

/** Moves data kept by earlier versions of the app into the current stores at start-up. */
interface DataMigrator {
    /** Moves what the legacy database holds into the app's storage, then deletes the database. */
    suspend fun deleteLegacyDatabase()
}
