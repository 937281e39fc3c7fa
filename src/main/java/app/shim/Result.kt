package app.shim

// The play-with-context use case names the app's one result type from this package.
typealias Result<T> = app.result.Result<T>

typealias Success<T> = app.result.Result.Success<T>

typealias Failure = app.result.Result.Failure
