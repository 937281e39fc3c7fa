/*
 * Suspends for the Duration held in the factory's `secondary` field, then runs the callback if one
 * was given.
 */
package app.timing2

import app.di2.FeatureFactory
import app.time.delayFor
import org.joda.time.Duration

private suspend fun delayedCallback(timerState: FeatureFactory, callback: (suspend () -> Unit)?) {
    delayFor(timerState.secondary as Duration)
    callback?.invoke()
}
