// Stands in for Jetpack Compose UI's ComposedModifier.kt (facade ComposedModifierKt): modifiers
// whose elements are made by a composable factory when a layout materializes its modifier.
@file:JvmName("ComposedModifierKt")
package androidx.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.withComposer

/** factory is Modifier.() -> Modifier from plain callers, (Modifier, Composer, Int) -> Modifier lowered. */
open class ComposedModifier(val inspectorInfo: Any?, val factory: Any) : Modifier.Element

fun Modifier.composed(inspectorInfo: Any? = null, factory: Modifier.() -> Modifier): Modifier =
    this.then(ComposedModifier(inspectorInfo, factory))

fun composed(modifier: Modifier, inspectorInfo: Any?, factory: (Modifier, Composer, Int) -> Modifier): Modifier =
    modifier.then(ComposedModifier(inspectorInfo, factory))

/** The lowered call without inspector information. */
fun composed(modifier: Modifier, factory: (Modifier, Composer, Int) -> Modifier): Modifier =
    modifier.then(ComposedModifier(null, factory))

@Suppress("UNCHECKED_CAST")
fun Composer.materialize(modifier: Modifier): Modifier {
    if (modifier.all { it !is ComposedModifier }) return modifier
    startReplaceableGroup(0x48ae8da7)
    val result = modifier.foldIn<Modifier>(Modifier) { acc, element ->
        acc then if (element is ComposedModifier) {
            val factory = element.factory
            val made = if (factory is Function3<*, *, *, *>) {
                (factory as (Modifier, Composer, Int) -> Modifier)(Modifier, this, 0)
            } else {
                withComposer(this) { (factory as Modifier.() -> Modifier)(Modifier) }
            }
            materialize(made)
        } else {
            element
        }
    }
    endReplaceableGroup()
    return result
}

fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
