// Stands in for Jetpack Compose runtime's androidx.compose.runtime.internal.ComposableLambda
// (ComposableLambda.kt, facade ComposableLambdaKt): the restartable function object the Compose
// compiler makes of each composable lambda. Composer and changed bits are its last two arguments.
@file:JvmName("ComposableLambdaKt")
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope

/**
 * Only the forms with zero to four leading parameters exist in this stub, while the library's
 * interface also declares Function types for many more parameters, so a composable lambda with
 * five or more parameters has no invoke here.
 */
interface ComposableLambda :
    Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?>,
    Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?>

private fun differentBits(slot: Int): Int = 0b10 shl (slot * 3 + 1)

private fun sameBits(slot: Int): Int = 0b01 shl (slot * 3 + 1)

@Suppress("UNCHECKED_CAST")
class ComposableLambdaImpl(val key: Int, private val tracked: Boolean, block: Any?) : ComposableLambda {
    /** The argument order the callers here construct it with. */
    constructor(key: Int, block: Any?, tracked: Boolean) : this(key, tracked, block)

    private var _block: Any? = block
    private val scopes = ArrayList<RecomposeScope>()

    /** A new block invalidates the scopes that ran the old one. */
    fun update(block: Any) {
        if (_block != block) {
            val oldBlockNull = _block == null
            _block = block
            if (!oldBlockNull && tracked) {
                val running = ArrayList(scopes)
                scopes.clear()
                for (scope in running) scope.invalidate()
            }
        }
    }

    /**
     * Unlike the library, which also calls composer.recordUsed on the scope and drops scopes that
     * the new one replaces, this stub only appends a scope it has not seen yet, so the list grows
     * until update clears it.
     */
    private fun trackRead(composer: Composer) {
        if (tracked) {
            val scope = composer.recomposeScope ?: return
            if (scopes.none { it === scope }) scopes.add(scope)
        }
    }

    private fun dirty(c: Composer, changed: Int, slot: Int): Int =
        changed or if (c.changed(this)) differentBits(slot) else sameBits(slot)

    override fun invoke(c: Composer, changed: Int): Any? {
        val composer = c.startRestartGroup(key)
        trackRead(composer)
        val result = (_block as (Composer, Int) -> Any?)(composer, dirty(composer, changed, 0))
        composer.endRestartGroup()?.updateScope { nc, _ -> this(nc, changed or 0b1) }
        return result
    }

    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? {
        val composer = c.startRestartGroup(key)
        trackRead(composer)
        val result = (_block as (Any?, Composer, Int) -> Any?)(p1, composer, dirty(composer, changed, 1))
        composer.endRestartGroup()?.updateScope { nc, _ -> this(p1, nc, changed or 0b1) }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? {
        val composer = c.startRestartGroup(key)
        trackRead(composer)
        val result = (_block as (Any?, Any?, Composer, Int) -> Any?)(p1, p2, composer, dirty(composer, changed, 2))
        composer.endRestartGroup()?.updateScope { nc, _ -> this(p1, p2, nc, changed or 0b1) }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? {
        val composer = c.startRestartGroup(key)
        trackRead(composer)
        val result = (_block as (Any?, Any?, Any?, Composer, Int) -> Any?)(
            p1, p2, p3, composer, dirty(composer, changed, 3)
        )
        composer.endRestartGroup()?.updateScope { nc, _ -> this(p1, p2, p3, nc, changed or 0b1) }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int): Any? {
        val composer = c.startRestartGroup(key)
        trackRead(composer)
        val result = (_block as (Any?, Any?, Any?, Any?, Composer, Int) -> Any?)(
            p1, p2, p3, p4, composer, dirty(composer, changed, 4)
        )
        composer.endRestartGroup()?.updateScope { nc, _ -> this(p1, p2, p3, p4, nc, changed or 0b1) }
        return result
    }
}

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda {
    composer.startReplaceGroup(key)
    val slot = composer.rememberedValue()
    val result = if (slot === Composer.Empty) {
        ComposableLambdaImpl(key, tracked, block).also { composer.updateRememberedValue(it) }
    } else {
        (slot as ComposableLambdaImpl).also { it.update(block) }
    }
    composer.endReplaceGroup()
    return result
}

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
    composableLambda(composer, key, tracked, block)

/** The tracked form, as callers pass it without the flag. */
fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
    composableLambda(composer, key, true, block)
