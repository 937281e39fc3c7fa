package migration

/** Moves data kept by earlier versions of the app into the current stores at start-up. */
interface DataMigrator
