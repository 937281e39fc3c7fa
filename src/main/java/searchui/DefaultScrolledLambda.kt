package searchui

/** The scrolled-to-end flag of a tab that keeps no list of its own: never at the end. */
object DefaultScrolledLambda : () -> Boolean {
    override fun invoke(): Boolean = false
}
