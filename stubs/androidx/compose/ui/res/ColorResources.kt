// Stands in for Jetpack Compose UI's ColorResources.android.kt (facade ColorResources_androidKt):
// reads colour resources through LocalContext, in the plain shape and in the lowered one (composer
// and changed bits last).
@file:JvmName("ColorResources_androidKt")
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

@Composable
fun colorResource(id: Int): Color = Color(colorResource(id, currentComposer, 0).toULong())

fun colorResource(id: Int, composer: Composer, changed: Int): Long {
    val context = composer.consume(LocalContext)
    return Color(context.resources.getColor(id, context.theme)).value.toLong()
}
