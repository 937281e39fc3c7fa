package app.tasks

/** The one-time move of the earlier app version's data, run once the app has started. */
interface LegacyMigrationTask {
    /** Moves what the legacy database holds into the app's storage, then deletes the database. */
    suspend fun deleteLegacyDatabase()
}
