package status

/** A Play services task that failed; [isServiceError] when its cause was the service's own error. */
data class TaskFailure(val isServiceError: Boolean, val error: Exception)
