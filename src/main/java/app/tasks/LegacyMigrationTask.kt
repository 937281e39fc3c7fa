package app.tasks

/** The one-time move of the earlier app version's data, run once the app has started; the start knows it as its data migrator. */
interface LegacyMigrationTask : migration.DataMigrator
