// Stand-in for the Balloon library's VectorTextViewParams (com.skydoves.balloon.vectortext; an AAR
// only), under the name its caller (app.ui.tracks.AppUtils.kt, applyVectorDrawables) uses: the
// drawables a text view shows on its four sides, their size, tint and padding. The fields keep
// the shrunk names the caller reads; each comment names the library's property.
package jd

import android.graphics.drawable.Drawable

class a_2(
    /** drawableStartRes */
    @JvmField val a: Int? = null,
    /** drawableEndRes */
    @JvmField val b: Int? = null,
    /** drawableBottomRes */
    @JvmField val c: Int? = null,
    /** drawableTopRes */
    @JvmField val d: Int? = null,
    /** drawableStart */
    @JvmField val e: Drawable? = null,
    /** drawableEnd */
    @JvmField val f: Drawable? = null,
    /** drawableBottom */
    @JvmField val g: Drawable? = null,
    /** drawableTop */
    @JvmField val h: Drawable? = null,
    /** isRtlLayout */
    @JvmField val i: Boolean = false,
    /** contentDescription */
    @JvmField val j: CharSequence? = null,
    /** compoundDrawablePadding, in pixels */
    @JvmField val k: Int? = null,
    /** iconWidth, in pixels */
    @JvmField val l: Int? = null,
    /** iconHeight, in pixels */
    @JvmField val m: Int? = null,
    /** compoundDrawablePaddingRes */
    @JvmField val n: Int? = null,
    /** tintColor */
    @JvmField val o: Int? = null,
    /** widthRes */
    @JvmField val p: Int? = null,
    /** heightRes */
    @JvmField val q: Int? = null,
    /** squareSizeRes */
    @JvmField val r: Int? = null,
)
