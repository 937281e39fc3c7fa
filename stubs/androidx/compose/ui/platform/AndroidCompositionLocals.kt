// Stands in for Jetpack Compose UI's AndroidCompositionLocals.android.kt: the locals a
// ComposeView provides to its content.
@file:JvmName("AndroidCompositionLocals_androidKt")
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

val LocalConfiguration: ProvidableCompositionLocal<Configuration> =
    compositionLocalOf { error("CompositionLocal LocalConfiguration not present") }

val LocalContext: ProvidableCompositionLocal<Context> =
    staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }

val LocalView: ProvidableCompositionLocal<View> =
    staticCompositionLocalOf { error("CompositionLocal LocalView not present") }
