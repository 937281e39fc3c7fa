package result

import app.result.Result

/**
 * The result of a load or remote call, for the callers that hold it without naming its value's
 * type; they test it against Success and Failure and cast the value they expect.
 */
typealias Outcome = Result<Any?>
