package app.util

/**
 * Hands a listener the object it acts on, for listeners that are created before that object is.
 */
class ValueHolder(@JvmField var value: Any?)
