// The lowered composables of AppUtils.kt reach the composer and the restart scope it hands back by
// the shrinker's member names (the ComposerImpl rows of scripts/compose-names.tsv). Each is read
// here as the member it stands for, so those bodies keep the calls they were written with.
package app.ui.tracks

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImpl

internal fun Composer.W(key: Int): Composer = startRestartGroup(key)

internal fun Composer.t(): RecomposeScopeImpl? = endRestartGroup()

internal fun Composer.U(key: Int) = startReplaceGroup(key)

internal fun Composer.r(isNode: Boolean) = end(isNode)

internal fun Composer.g(value: Any?): Boolean = changed(value)

internal fun Composer.i(value: Any?): Boolean = changedInstance(value)

internal fun Composer.K(): Any? = rememberedValue()

internal fun Composer.e0(value: Any?) = updateRememberedValue(value)

internal fun Composer.A(): Boolean = skipping

internal fun Composer.P() = skipToGroupEnd()

internal val Composer.P: Int
    get() = compoundKeyHash

internal val Composer.O: Boolean
    get() = inserting

internal val Composer.a: Applier<*>?
    get() = applier

internal fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap()

internal fun Composer.Y() = startReusableNode()

internal fun Composer.m(factory: () -> Any?) = createNode(factory)

internal fun Composer.h0() = useNode()

internal fun Composer.y(): RecomposeScopeImpl? = recomposeScope as RecomposeScopeImpl?

// The shrunk start(dataKey, key, kind, data) is reached here only with kind 0 (a plain group) and
// no data: the movable group that key(dataKey) { } opens.
internal fun Composer.Q(dataKey: Any?, key: Int, kind: Int, data: Any?) = startMovableGroup(key, dataKey)

// The restart block, stored as the library's lowered code stores it.
internal var RecomposeScopeImpl.d: Function2<Composer, Int, Unit>?
    @Suppress("UNCHECKED_CAST")
    get() = block as Function2<Composer, Int, Unit>?
    set(value) {
        updateScope(value)
    }
