package workers

/**
 * The factory that WorkManager's configuration is given for the app's workers; its binding makes
 * it once WorkManager is there. Nothing here asks it for a worker yet.
 */
class AppWorkerFactory
