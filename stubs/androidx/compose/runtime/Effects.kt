// Stands in for Jetpack Compose runtime's Effects.kt (facade EffectsKt): DisposableEffect,
// LaunchedEffect, SideEffect and rememberCoroutineScope, in the plain shape for callers written
// without the compiler plugin and in the lowered shape (composer and changed bits last).
@file:JvmName("EffectsKt")
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                onDisposeEffect()
            }
        }
}

interface DisposableEffectResult {
    fun dispose()
}

private val InternalDisposableEffectScope = DisposableEffectScope()

private class DisposableEffectImpl(
    private val effect: DisposableEffectScope.() -> DisposableEffectResult,
) : RememberObserver {
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        onDispose = InternalDisposableEffectScope.effect()
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }

    override fun onAbandoned() {}
}

internal class LaunchedEffectImpl(
    parentCoroutineContext: CoroutineContext,
    private val task: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private val scope = CoroutineScope(parentCoroutineContext)
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel("Old job was still running!")
        job = scope.launch(block = task)
    }

    override fun onForgotten() {
        job?.cancel(LeftCompositionCancellationException())
        job = null
    }

    override fun onAbandoned() {
        job?.cancel(LeftCompositionCancellationException())
        job = null
    }
}

/**
 * A plain CancellationException here, so each one records a stack trace; on the JVM the library's
 * version leaves its stack trace empty.
 */
private class LeftCompositionCancellationException :
    kotlinx.coroutines.CancellationException("The coroutine scope left the composition")

private class RememberedCoroutineScope(context: CoroutineContext) : RememberObserver {
    val scope = CoroutineScope(context)

    override fun onRemembered() {}

    override fun onForgotten() {
        scope.cancel(LeftCompositionCancellationException())
    }

    override fun onAbandoned() {
        onForgotten()
    }
}

private fun Composer.disposableEffect(invalid: Boolean, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val value = rememberedValue()
    if (invalid || value === Composer.Empty) updateRememberedValue(DisposableEffectImpl(effect))
}

private fun Composer.launchedEffect(invalid: Boolean, block: suspend CoroutineScope.() -> Unit) {
    val value = rememberedValue()
    if (invalid || value === Composer.Empty) {
        updateRememberedValue(LaunchedEffectImpl(applyCoroutineContext, block))
    }
}

// The plain shapes run in a group keyed by the effect's call site, as remember does.
private inline fun Composer.atSite(site: Any, block: Composer.() -> Unit) {
    startReplaceGroup(siteKey(site))
    block()
    endReplaceGroup()
}

@Composable
fun SideEffect(effect: () -> Unit) {
    currentComposer.recordSideEffect(effect)
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    currentComposer.atSite(effect) { disposableEffect(changed(key1), effect) }
}

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    currentComposer.atSite(effect) { disposableEffect(changed(key1) or changed(key2), effect) }
}

@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    currentComposer.atSite(effect) {
        var invalid = false
        for (key in keys) invalid = invalid or changed(key)
        disposableEffect(invalid, effect)
    }
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    currentComposer.atSite(block) { launchedEffect(changed(key1), block) }
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    currentComposer.atSite(block) { launchedEffect(changed(key1) or changed(key2), block) }
}

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    currentComposer.atSite(block) {
        var invalid = false
        for (key in keys) invalid = invalid or changed(key)
        launchedEffect(invalid, block)
    }
}

@Composable
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope {
    val composer = currentComposer
    composer.startReplaceGroup(siteKey(getContext))
    val holder = composer.cache(false) {
        val context = composer.applyCoroutineContext
        // A Job supplied by getContext replaces the one built here and becomes the scope's job;
        // the library instead hands back a scope whose job has already failed with an
        // IllegalArgumentException.
        RememberedCoroutineScope(context + Job(context[Job]) + getContext())
    }
    composer.endReplaceGroup()
    return holder.scope
}

// Lowered shapes.
fun SideEffect(effect: () -> Unit, composer: Composer, changed: Int) {
    composer.recordSideEffect(effect)
}

fun DisposableEffect(
    key1: Any?,
    effect: DisposableEffectScope.() -> DisposableEffectResult,
    composer: Composer,
    changed: Int,
) {
    composer.disposableEffect(composer.changed(key1), effect)
}

fun DisposableEffect(
    key1: Any?,
    key2: Any?,
    effect: DisposableEffectScope.() -> DisposableEffectResult,
    composer: Composer,
    changed: Int,
) {
    composer.disposableEffect(composer.changed(key1) or composer.changed(key2), effect)
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer, changed: Int) {
    composer.launchedEffect(composer.changed(key1), block)
}

fun LaunchedEffect(
    key1: Any?,
    key2: Any?,
    block: suspend CoroutineScope.() -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.launchedEffect(composer.changed(key1) or composer.changed(key2), block)
}
