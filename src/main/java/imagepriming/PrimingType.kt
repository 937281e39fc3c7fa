package imagepriming

/**
 * The form the primed images are decoded to: bitmaps for the places that draw a bitmap (the
 * notification, the media session), drawables for the screens.
 */
enum class PrimingType {
    BITMAP,
    DRAWABLE,
}
