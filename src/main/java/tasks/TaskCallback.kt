package tasks

/** Told how a background task ended: with its result, or with the failure it ran into. */
interface TaskCallback {
    fun onResult(result: TaskResult)

    fun onFailure(params: Exception)
}
