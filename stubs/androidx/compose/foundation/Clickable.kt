// Stands in for Jetpack Compose foundation's clickable modifier (Clickable.kt, facade
// ClickableKt). With no input here, the element keeps the click action for whoever performs it.
@file:JvmName("ClickableKt")
package androidx.compose.foundation

import androidx.compose.ui.Modifier

class ClickableElement(
    val enabled: Boolean,
    val onClickLabel: String?,
    val role: Any?,
    val onClick: () -> Unit,
) : Modifier.Element {
    /** Performs the click the way a tap would: only while enabled. */
    fun performClick(): Boolean {
        if (!enabled) return false
        onClick()
        return true
    }
}

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = this.then(ClickableElement(enabled, onClickLabel, role, onClick))

/** Lowered with defaults: bit 0 defaults enabled to true, bit 1 onClickLabel and bit 2 role to null. */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(if (defaults and 1 != 0) true else enabled, if (defaults and 2 != 0) null else onClickLabel, null, onClick)
