// Stands in for the content lambda of Compose material's Surface (Surface.kt), under the name its
// caller uses: the surface's box, drawn in its colour and shape, holding the content with its
// children held to at least the box's size.
package app.lambda

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.withComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.lambda2.BorderSpec

class IconLayoutLambda(
    private val modifier: Modifier,
    private val shape: Shape,
    private val color: Long,
    private val absoluteElevation: Float,
    private val border: BorderSpec?,
    private val elevation: Float,
    private val content: ComposableLambda,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        withComposer(composer) {
            Box(background(modifier, color, shape), propagateMinConstraints = true) {
                content.invoke(composer, 0)
            }
        }
    }
}
