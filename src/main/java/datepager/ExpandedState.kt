package datepager

/**
 * Whether the date pager shows its full tiles or only the collapsed row.
 */
enum class ExpandedState {
    EXPANDED,
    COLLAPSED,
}
