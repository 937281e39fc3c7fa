package result

// The two cases of an Outcome, under the names its callers test it against.
typealias Success<T> = app.result.Result.Success<T>
typealias Failure = app.result.Result.Failure
