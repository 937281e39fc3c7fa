package datepager

/**
 * Where HorizontalCenterImageView puts its image vertically once the image fills the view. The
 * layout attribute gives the ordinal (CENTER when absent), so the order is kept.
 */
enum class DatePagerMode {
    TOP,
    CENTER,
    BOTTOM,
    ;

    companion object {
        @JvmField
        val VALUES: Array<DatePagerMode> = values()
    }
}
