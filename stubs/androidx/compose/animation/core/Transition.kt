// Stands in for Jetpack Compose animation core's Transition (Transition.kt, facade TransitionKt):
// a state a composable animates towards, with its current and target states. The stand-in runs
// no animation clock, so each new target is reached at once: the current state follows the target
// when updateTransition sets it. The lowered code of the app reads the library's shrunk names: b
// the target state holder, c() the current state, e() the segment.
@file:JvmName("TransitionKt")
package androidx.compose.animation.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class Transition<S>(initialState: S, val label: String?) {
    @JvmField
    val b: MutableState<S> = mutableStateOf(initialState)
    private val currentStateHolder: MutableState<S> = mutableStateOf(initialState)

    val targetState: S
        get() = b.value

    val currentState: S
        get() = currentStateHolder.value

    val segment: Segment<S>
        get() = Segment(currentState, targetState)

    fun c(): S = currentState

    fun e(): Segment<S> = segment

    /** Sets the target; with no clock the transition settles on it at once. */
    fun animateTo(targetState: S) {
        b.value = targetState
        currentStateHolder.value = targetState
    }

    /** The pair of states a transition runs between. */
    class Segment<S>(val initialState: S, val targetState: S)
}

/** The lowered updateTransition(targetState, label): one transition remembered at the call site. */
@Suppress("UNCHECKED_CAST")
fun <T> updateTransition(targetState: T, label: String?, composer: Composer, changed: Int, defaults: Int): Transition<T> {
    var transition = composer.rememberedValue()
    if (transition === Composer.Empty) {
        transition = Transition(targetState, label)
        composer.updateRememberedValue(transition)
    }
    (transition as Transition<T>).animateTo(targetState)
    return transition
}
