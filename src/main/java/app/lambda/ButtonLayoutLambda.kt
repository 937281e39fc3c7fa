package app.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.crash.ChannelFilterOption
import app.lambda2.BorderSpec

/**
 * Restart block of [ChannelFilterOption.IconSurface]: composes the surface again with the
 * arguments and defaults it resolved, when only its scope recomposes.
 */
class ButtonLayoutLambda(
    private val modifier: Modifier,
    private val shape: Shape,
    private val color: Long,
    private val contentColor: Long,
    private val border: BorderSpec?,
    private val elevation: Float,
    private val content: ComposableLambda,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 forces the restarted call to count as changed rather than skip on stale flags.
        ChannelFilterOption.IconSurface(
            modifier, shape, color, contentColor, border, elevation, content, composer,
            updateChangedFlags(changedFlags or 1), defaultFlags,
        )
    }
}
