// Stands in for Jetpack Compose material3's Scaffold (Scaffold.kt, facade ScaffoldKt): its slots
// composed in one layout, the content given no inner padding since nothing is measured.
@file:JvmName("ScaffoldKt")
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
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
