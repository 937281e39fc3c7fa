// Stands in for Jetpack Compose runtime's Composition, ControlledComposition and
// CompositionContext (Composition.kt, CompositionContext.kt).
@file:JvmName("CompositionKt")
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext

interface Composition {
    val hasInvalidations: Boolean
    val isDisposed: Boolean

    fun setContent(content: @Composable () -> Unit)

    fun dispose()
}

interface ControlledComposition : Composition {
    val isComposing: Boolean

    /** Runs content through the composer, the way setContent's first pass does. */
    fun composeContent(content: (Composer, Int) -> Any?)

    /** Re-runs the scopes invalidated since the last pass; answers whether any ran. */
    fun recompose(): Boolean

    fun invalidateAll()

    /** Records that the scope now composing read [value], so a write to it recomposes the scope. */
    fun recordReadOf(value: Any)
}

/** Where compositions get their effect coroutine context and their recomposition schedule. */
abstract class CompositionContext internal constructor() {
    abstract val effectCoroutineContext: CoroutineContext

    /** Asks for composition.recompose() to run soon, on the thread that composes. */
    abstract fun scheduleRecompose(composition: ControlledComposition)
}

fun Composition(applier: Applier<*>, parent: CompositionContext): Composition =
    CompositionImpl(parent, applier)

fun ControlledComposition(applier: Applier<*>, parent: CompositionContext): ControlledComposition =
    CompositionImpl(parent, applier)
