// Stands in for Jetpack Compose foundation's internal MutationInterruptedException: the
// cancellation a mutator mutex gives the job it replaces.
package app.mutation

import java.util.concurrent.CancellationException

class MutationInterruptedException(message: String) : CancellationException(message) {
    // Thrown only to cancel; a stack trace would be wasted work.
    override fun fillInStackTrace(): Throwable = this
}
