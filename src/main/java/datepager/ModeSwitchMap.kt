package datepager

/**
 * The cases HorizontalCenterImageView's layout switches on, by DatePagerMode ordinal: 1 keeps the
 * image at the top, 2 at the bottom; CENTER is left 0 and falls to the centring default.
 */
object ModeSwitchMap {
    @JvmField
    val `$SwitchMap$datepager$DatePagerMode`: IntArray = IntArray(DatePagerMode.entries.size).also {
        it[DatePagerMode.TOP.ordinal] = 1
        it[DatePagerMode.BOTTOM.ordinal] = 2
    }
}
