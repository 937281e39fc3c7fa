// Stands in for Jetpack Compose UI's StringResources.android.kt (facade StringResources_androidKt):
// reads string resources through LocalContext, in the plain shape and in the lowered one (composer
// and changed bits last).
@file:JvmName("StringResources_androidKt")
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext

private fun resources(composer: Composer) = composer.consume(LocalContext).resources

@Composable
fun stringResource(id: Int): String = stringResource(id, currentComposer, 0)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = resources(currentComposer).getString(id, *formatArgs)

fun stringResource(id: Int, composer: Composer, changed: Int): String = resources(composer).getString(id)

fun stringResource(id: Int, formatArgs: Array<Any>, composer: Composer, changed: Int): String =
    resources(composer).getString(id, *formatArgs)
