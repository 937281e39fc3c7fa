// Stands in for Jetpack Compose material3's Button (Button.kt, facade ButtonKt) and
// ButtonDefaults: the content in a row on a clickable background of the button's shape and
// colours, with the content colour provided to it. Nothing is drawn.
@file:JvmName("ButtonKt")
package androidx.compose.material3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.withComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp

class ButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
) {
    fun containerColor(enabled: Boolean): Color = if (enabled) containerColor else disabledContainerColor

    fun contentColor(enabled: Boolean): Color = if (enabled) contentColor else disabledContentColor
}

object ButtonDefaults {
    val ContentPadding: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 8.dp)

    // The library's full-rounded default shape: half of the height, which no corner exceeds.
    val shape: Shape = RoundedCornerShape(50.dp)

    /**
     * The lowered shape, colours packed as Long and defaults as the compiler's mask, bit i standing
     * for parameter i. Disabled colours fade the enabled ones by the library's disabled alphas.
     */
    fun buttonColors(
        containerColor: Long,
        contentColor: Long,
        disabledContainerColor: Long,
        disabledContentColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): ButtonColors {
        fun unset(bit: Int) = defaults and (1 shl bit) != 0
        val container = if (unset(0)) Color.Unspecified else Color(containerColor.toULong())
        val content = if (unset(1)) composer.consume(LocalContentColor) else Color(contentColor.toULong())
        return ButtonColors(
            container,
            content,
            if (unset(2)) container.copy(alpha = 0.12f) else Color(disabledContainerColor.toULong()),
            if (unset(3)) content.copy(alpha = 0.38f) else Color(disabledContentColor.toULong()),
        )
    }
}

/** The lowered shape: defaults as the compiler's mask, bit i standing for parameter i. */
fun Button(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Shape?,
    colors: ButtonColors?,
    elevation: Any?,
    border: Any?,
    contentPadding: PaddingValues?,
    interactionSource: Any?,
    content: Function3<RowScope, Composer, Int, Any?>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun unset(bit: Int) = defaults and (1 shl bit) != 0
    val isEnabled = if (unset(2)) true else enabled
    val buttonColors = if (unset(4) || colors == null) {
        ButtonDefaults.buttonColors(0L, 0L, 0L, 0L, composer, 0, 0b1111)
    } else colors
    val buttonModifier = (if (unset(1) || modifier == null) Modifier else modifier)
        .background(buttonColors.containerColor(isEnabled), if (unset(3) || shape == null) ButtonDefaults.shape else shape)
        .clickable(enabled = isEnabled, onClick = onClick)
        .padding(if (unset(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding)
    withComposer(composer) {
        Layout(
            content = {
                CompositionLocalProvider(LocalContentColor provides buttonColors.contentColor(isEnabled)) {
                    content.invoke(RowScopeInstance, currentComposer, 0)
                }
            },
            modifier = buttonModifier,
            measurePolicy = RowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically),
        )
    }
}

/** The source shape, for Kotlin callers written without the compiler plugin. */
@androidx.compose.runtime.Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: RowScope.() -> Unit,
) {
    // Bits 3 and 4 and 6 to 8: shape, colours, elevation, border, padding and interaction source
    // take their defaults.
    Button(
        onClick, modifier, enabled, null, null, null, null, null, null,
        { scope: RowScope, c: Composer, _: Int -> withComposer(c) { scope.content() } },
        currentComposer, 0, 0b1_1111_1000,
    )
}
