package datepager

/**
 * The direction of the last scroll that reached the date pager. The ordinal is saved with the
 * view's state, so the order is kept.
 */
enum class ScrollDirection {
    UP,
    DOWN,
    UNKNOWN,
}
