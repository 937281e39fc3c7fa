package app.tooltip

/** The edge of an info tip that points at the view it explains. */
enum class TooltipPosition {
    TOP,
    BOTTOM
}
