package collections

/** List helpers the shrinker pulled out of their callers. */
object Lists {
    /** The element [n] places from the end: 1 is the last. */
    @JvmStatic
    fun fromEnd(n: Int, list: List<*>): Any? = list[list.size - n]
}
