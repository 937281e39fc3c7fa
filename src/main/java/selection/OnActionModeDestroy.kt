package selection

/** Called when the text selection's action mode goes away. */
fun interface OnActionModeDestroy {
    fun invoke()
}
