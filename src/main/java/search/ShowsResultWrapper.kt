package search

import app.result.Failure
import app.result.Success

// Wraps the delegate's value in Success, or anything it throws in Failure.
suspend fun <T> shows(delegate: suspend () -> T) = try {
  // Because Throwable is caught, coroutine cancellation also ends up as a Failure.
  Success(delegate())
} catch (exception: Throwable) {
  Failure(exception)
}
