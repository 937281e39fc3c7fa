package tasks

/** The outcome of a finished background task. */
interface TaskResult {
    val value: Any?
}
