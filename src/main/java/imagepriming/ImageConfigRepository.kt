package imagepriming

import android.content.Context

/**
 * The size images are primed at, so that the screens find them decoded at the size they show:
 * the screen's width, a third of it for compact images, which the grids show three to a row.
 */
class ImageConfigRepository(private val context: Context) {
    fun sizePx(key: ImageKey): Int {
        val width = context.resources.displayMetrics.widthPixels
        return if (key == ImageKey.COMPACT) width / 3 else width
    }
}
