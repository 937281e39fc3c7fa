// Stands in for Jetpack Compose material's PullRefreshIndicator (PullRefreshIndicator.kt, facade
// PullRefreshIndicatorKt): a leaf layout that keeps the state it shows on the node.
@file:JvmName("PullRefreshIndicatorKt")
package androidx.compose.material.pullrefresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.withComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.EmptyMeasurePolicy
import androidx.compose.ui.layout.startLayoutNode

data class PullRefreshIndicatorElement(
    val refreshing: Boolean,
    val state: PullRefreshState,
    val backgroundColor: Color,
    val contentColor: Color,
    val scale: Boolean,
) : Modifier.Element

/**
 * The default colours here are fixed white and black. The library takes the theme's surface colour
 * and the content colour for that surface.
 */
@Composable
fun PullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    contentColor: Color = Color.Black,
    scale: Boolean = false,
) {
    val composer = currentComposer
    startLayoutNode(
        composer,
        modifier.then(PullRefreshIndicatorElement(refreshing, state, backgroundColor, contentColor, scale)),
        EmptyMeasurePolicy,
    )
    composer.endNode()
}

/** Lowered: colours packed as Long. */
@JvmName("PullRefreshIndicator")
fun PullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier,
    backgroundColor: Long,
    contentColor: Long,
    scale: Boolean,
    composer: Composer,
    changed: Int,
) = withComposer(composer) {
    PullRefreshIndicator(
        refreshing, state, modifier, Color(backgroundColor.toULong()), Color(contentColor.toULong()), scale,
    )
}
