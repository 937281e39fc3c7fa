package app.batch

/** A batch of items on their way to be shown; a limiter removes what is over its limits. */
class ItemBatch(@JvmField val items: MutableList<Any?>)
