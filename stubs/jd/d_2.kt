// Stand-in for the Balloon library's internal drawable extensions (DrawableExtension.kt; an AAR
// only), under the name its caller (app.ui.tracks.AppUtils.kt, applyVectorDrawables) uses:
// G is resize, I is tint.
package jd

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

object d_2 {
    /** The drawable drawn at width by height; with either size missing, the drawable as it is. */
    @JvmStatic
    fun G(drawable: Drawable, context: Context, width: Int?, height: Int?): Drawable {
        if (width == null || height == null) {
            return drawable
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return BitmapDrawable(context.resources, bitmap)
    }

    /** Tints the drawable with the colour, when one is given. */
    @JvmStatic
    fun I(drawable: Drawable, color: Int?) {
        if (color != null) {
            DrawableCompat.setTint(drawable, color)
        }
    }
}
