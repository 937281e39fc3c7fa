// Stands in for Jetpack Compose foundation's Spacer (Spacer.kt, facade SpacerKt): an empty layout
// that takes the room its modifier gives it.
@file:JvmName("SpacerKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.startLayoutNode

object SpacerMeasurePolicy : MeasurePolicy

@Composable
fun Spacer(modifier: Modifier) {
    Spacer(modifier, currentComposer, 0)
}

fun Spacer(modifier: Modifier, composer: Composer, changed: Int) {
    startLayoutNode(composer, modifier, SpacerMeasurePolicy)
    composer.endNode()
}

/** The argument order some lowered callers use. */
fun Spacer(composer: Composer, modifier: Modifier) {
    Spacer(modifier, composer, 0)
}
