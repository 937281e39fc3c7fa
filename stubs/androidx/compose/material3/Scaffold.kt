// Stands in for Jetpack Compose material3's Scaffold (Scaffold.kt, facade ScaffoldKt): its slots
// composed in one layout, the content given no inner padding since nothing is measured.
@file:JvmName("ScaffoldKt")
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.withComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

object ScaffoldMeasurePolicy : MeasurePolicy

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    containerColor: Color = Color.White,
    contentColor: Color = Color.Black,
    content: @Composable (PaddingValues) -> Unit,
) {
    Layout(
        content = {
            CompositionLocalProvider(LocalContentColor provides contentColor) {
                topBar()
                content(PaddingValues(0.dp))
                snackbarHost()
                floatingActionButton()
                bottomBar()
            }
        },
        modifier = modifier.background(containerColor),
        measurePolicy = ScaffoldMeasurePolicy,
    )
}

/**
 * The lowered Scaffold: the slots as composable lambdas taking the composer and changed bits, the
 * colours packed as Long, and defaults as the compiler's mask, bit i standing for parameter i. The
 * floating button's position and the window insets have no use with nothing laid out.
 */
@Suppress("UNCHECKED_CAST")
fun Scaffold(
    modifier: Modifier?,
    topBar: Any?,
    bottomBar: Any?,
    snackbarHost: Any?,
    floatingActionButton: Any?,
    floatingActionButtonPosition: Int,
    containerColor: Long,
    contentColor: Long,
    contentWindowInsets: Any?,
    content: Any,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun unset(bit: Int) = defaults and (1 shl bit) != 0
    fun slot(bit: Int, lambda: Any?): @Composable () -> Unit =
        if (unset(bit) || lambda == null) ({}) else ({ (lambda as (Composer, Int) -> Any?)(currentComposer, 0) })
    withComposer(composer) {
        Scaffold(
            modifier = if (unset(0) || modifier == null) Modifier else modifier,
            topBar = slot(1, topBar),
            bottomBar = slot(2, bottomBar),
            snackbarHost = slot(3, snackbarHost),
            floatingActionButton = slot(4, floatingActionButton),
            containerColor = if (unset(6)) Color.White else Color(containerColor.toULong()),
            contentColor = if (unset(7)) Color.Black else Color(contentColor.toULong()),
            // A composable lambda is a function of every arity, which Kotlin's cast to one arity
            // refuses (it counts the first it finds), so it is called through its own type.
            content = { padding ->
                if (content is ComposableLambda) content(padding, currentComposer, 0)
                else (content as (PaddingValues, Composer, Int) -> Any?)(padding, currentComposer, 0)
            },
        )
    }
}
