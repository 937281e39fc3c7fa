// Stands in for Jetpack Compose UI's ImageBitmap and its Android form AndroidImageBitmap
// (AndroidImageBitmap.android.kt): a platform bitmap wrapped for painters.
package androidx.compose.ui.graphics

import android.graphics.Bitmap

interface ImageBitmap {
    val width: Int
    val height: Int
}

class AndroidImageBitmap(val bitmap: Bitmap) : ImageBitmap {
    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height
}
