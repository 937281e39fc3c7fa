// Stands in for Jetpack Compose UI's DrawResult: the draw block a cached draw modifier keeps until
// its cache is built again. Nothing is drawn here, so the block is only kept.
package androidx.compose.ui.draw

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DrawResult(@JvmField var block: ContentDrawScope.() -> Unit)
