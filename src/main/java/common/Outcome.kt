package common

/** The image priming's names for the two cases of the app's outcome type. */
typealias OutcomeSuccess<T> = app.result.Result.Success<T>

typealias OutcomeFailure = app.result.Result.Failure
