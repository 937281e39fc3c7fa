package app.keys

/** Picks the key that items are grouped and compared by. */
fun interface KeySelector {
    fun keyOf(item: Any?): Any?
}
