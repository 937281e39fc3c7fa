package app.state

/**
 * A flag that a task's success listener fills in; null until the task has answered.
 */
class BooleanHolder {
    @JvmField
    var value: Boolean? = null
}
