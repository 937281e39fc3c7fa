// Stands in for Jetpack Compose UI's Layout composable (Layout.kt, facade LayoutKt): emits one
// layout node holding the measure policy, the locals, the key hash and the materialized modifier,
// with the content's nodes below it.
@file:JvmName("LayoutKt")
package androidx.compose.ui.layout

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

@Composable
inline fun Layout(
    content: @Composable () -> Unit = {},
    modifier: Modifier = Modifier,
    measurePolicy: MeasurePolicy,
) {
    val composer = currentComposer
    startLayoutNode(composer, modifier, measurePolicy)
    content()
    composer.endNode()
}

/** Opens the node of a layout; the caller emits the children and then calls endNode. */
fun startLayoutNode(composer: Composer, modifier: Modifier, measurePolicy: MeasurePolicy) {
    val keyHash = composer.compoundKeyHash
    val locals = composer.currentCompositionLocalMap
    val materialized = composer.materialize(modifier)
    if (composer.applier !is Applier<*>) invalidApplier()
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
    Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
    Updater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
    Updater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
    Updater.set(composer, materialized, ComposeUiNode.SetModifier)
}
