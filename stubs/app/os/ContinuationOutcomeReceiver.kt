// The topics client's name for the stand-in of AndroidX core's ContinuationOutcomeReceiver, which
// stands in app/outcome/ContinuationCallback.java.
package app.os

typealias ContinuationOutcomeReceiver<R, E> = app.outcome.ContinuationCallback<R, E>
