// Stands in for Jetpack Compose foundation's Box (Box.kt, facade BoxKt) and BoxScope.
@file:JvmName("BoxKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.startLayoutNode

data class BoxMeasurePolicy(val alignment: Alignment, val propagateMinConstraints: Boolean) : MeasurePolicy

data class BoxChildDataElement(val alignment: Alignment, val matchParentSize: Boolean) : Modifier.Element

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this.then(BoxChildDataElement(alignment, false))

    fun Modifier.matchParentSize(): Modifier = this.then(BoxChildDataElement(Alignment.Center, true))
}

object BoxScopeInstance : BoxScope {
    /** matchParentSize on a fresh modifier, the shape some lowered callers use. */
    fun matchParentSize(): Modifier = Modifier.matchParentSize()
}

private val DefaultBoxMeasurePolicy = BoxMeasurePolicy(Alignment.TopStart, false)

fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    if (alignment == Alignment.TopStart && !propagateMinConstraints) DefaultBoxMeasurePolicy
    else BoxMeasurePolicy(alignment, propagateMinConstraints)

/**
 * Unlike the library, which remembers a non-default policy across recompositions, this stub builds
 * a fresh BoxMeasurePolicy on each call; as a data class, equal arguments still give an equal
 * policy.
 */
fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

fun rememberBoxMeasurePolicy(
    alignment: Alignment,
    propagateMinConstraints: Boolean,
    composer: Composer,
    changed: Int,
): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

@Composable
inline fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    Layout(
        content = { BoxScopeInstance.content() },
        modifier = modifier,
        measurePolicy = maybeCachedBoxMeasurePolicy(contentAlignment, propagateMinConstraints),
    )
}

/** The Box without content, lowered. */
fun Box(modifier: Modifier, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-211209833)
    val dirty = if (changed and 6 == 0) (if (c.changed(modifier)) 4 else 2) or changed else changed
    if (dirty and 3 == 2 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        startLayoutNode(c, modifier, DefaultBoxMeasurePolicy)
        c.endNode()
    }
    c.endRestartGroup()?.updateScope { nc, _ -> Box(modifier, nc, updateChangedFlags(changed or 1)) }
}
