package app.events

/** The listeners that app events go to, registered in order; [initialCapacity] sizes the list. */
class EventRegistry(initialCapacity: Int) {
    @JvmField
    val listeners: MutableList<Any> = ArrayList(initialCapacity)
}
