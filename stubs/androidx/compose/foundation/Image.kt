// Stands in for Jetpack Compose foundation's Image (Image.kt, facade ImageKt): a leaf layout that
// keeps its painter and content description on the node's modifier.
@file:JvmName("ImageKt")
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.EmptyMeasurePolicy
import androidx.compose.ui.layout.startLayoutNode

data class ImageElement(
    val painter: Painter,
    val contentDescription: String?,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?,
) : Modifier.Element

@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    val composer = currentComposer
    // No clipping, painting or semantics is added to the modifier here, whereas the library's
    // Image clips to its bounds, paints the painter and, when a content description is given,
    // exposes it as semantics.
    startLayoutNode(
        composer,
        modifier.then(ImageElement(painter, contentDescription, alignment, contentScale, alpha, colorFilter)),
        EmptyMeasurePolicy,
    )
    composer.endNode()
}

/** Lowered: bits of defaults say which of modifier (2), alignment (3), contentScale (4), alpha (5), colorFilter (6) to default. */
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier?,
    alignment: Alignment?,
    contentScale: ContentScale?,
    alpha: Float,
    colorFilter: ColorFilter?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    startLayoutNode(
        composer,
        (if (defaults and 4 != 0 || modifier == null) Modifier else modifier).then(
            ImageElement(
                painter,
                contentDescription,
                if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
                if (defaults and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                if (defaults and 32 != 0) 1f else alpha,
                if (defaults and 64 != 0) null else colorFilter,
            )
        ),
        EmptyMeasurePolicy,
    )
    composer.endNode()
}
