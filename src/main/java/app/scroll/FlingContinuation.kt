/*
 * Each suspend call passes the velocity's packed Long and the owner's animationState to a_2.a and
 * returns that call's result.
 */
package app.scroll

import androidx.compose.ui.unit.Velocity

class FlingContinuation(val owner: ScrollStateHolder) : suspend (Velocity) -> Any? {

    override suspend fun invoke(value: Velocity): Any? {
        val flingValue: Long = value.value
        val internalAction = owner.animationState
        return androidx.compose.foundation.gestures.a_2.a(internalAction, flingValue)
    }
}
