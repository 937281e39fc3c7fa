// Stands in for Jetpack Compose UI's PrimitiveResources.android.kt (facade
// PrimitiveResources_androidKt): reads dimension resources through LocalContext, in the plain
// shape and in the lowered one (composer and changed bits last).
@file:JvmName("PrimitiveResources_androidKt")
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

private fun resources(composer: Composer) = composer.consume(LocalContext).resources

@Composable
fun dimensionResource(id: Int): Dp = Dp(dimensionResource(id, currentComposer, 0))

fun dimensionResource(id: Int, composer: Composer, changed: Int): Float {
    val density = composer.consume(LocalDensity)
    return resources(composer).getDimension(id) / density.density
}
