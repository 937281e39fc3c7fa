// Stands in for Jetpack Compose UI's platform AccessibilityManager and its composition local
// (AccessibilityManager.kt, CompositionLocals.kt; AARs only). Nothing provides one here, so the
// local answers null as the library's does before a view supplies it.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

interface AccessibilityManager {
    fun calculateRecommendedTimeoutMillis(
        originalTimeoutMillis: Long,
        containsIcons: Boolean = false,
        containsText: Boolean = false,
        containsControls: Boolean = false,
    ): Long
}

val LocalAccessibilityManager: ProvidableCompositionLocal<AccessibilityManager?> =
    staticCompositionLocalOf { null }
