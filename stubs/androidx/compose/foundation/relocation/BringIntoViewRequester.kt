// Stands in for Jetpack Compose foundation's BringIntoViewRequester (facade
// BringIntoViewRequesterKt). With nothing on screen to scroll, a request records the area asked
// for and returns.
@file:JvmName("BringIntoViewRequesterKt")
package androidx.compose.foundation.relocation

import androidx.compose.ui.geometry.Rect

interface BringIntoViewRequester {
    suspend fun bringIntoView(rect: Rect? = null)
}

fun BringIntoViewRequester(): BringIntoViewRequester = BringIntoViewRequesterImpl()

private class BringIntoViewRequesterImpl : BringIntoViewRequester {
    var lastRequest: Rect? = null

    override suspend fun bringIntoView(rect: Rect?) {
        lastRequest = rect
    }
}
