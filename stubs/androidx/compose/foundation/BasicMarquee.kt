// Stands in for Jetpack Compose foundation's marquee modifier (BasicMarquee.kt, facade
// BasicMarqueeKt): the library's default settings kept as an element. Nothing is drawn here, so
// the text does not scroll.
@file:JvmName("BasicMarqueeKt")
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Runs of the scroll, the pause before each one and before the first, and the speed per second. */
data class MarqueeModifierElement(
    val iterations: Int,
    val repeatDelayMillis: Int,
    val initialDelayMillis: Int,
    val velocity: Dp,
) : Modifier.Element

/** The library's defaults: three runs, 1.2 s apart, the first after the same pause, at 30 dp/s. */
fun Modifier.basicMarquee(): Modifier =
    this.then(MarqueeModifierElement(iterations = 3, repeatDelayMillis = 1200, initialDelayMillis = 1200, velocity = 30.dp))
