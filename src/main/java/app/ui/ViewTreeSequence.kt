/*
 * Yields the view and then, when it is a ViewGroup, all of its descendants, as one lazy sequence.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

private class ViewTreeSequence(private val view: View) {
    suspend fun SequenceScope<View>.collectViewTree() {
        yield(view)
        if (view is ViewGroup) yieldAll(view.descendants)
    }
}
