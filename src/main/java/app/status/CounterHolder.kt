package app.status

/**
 * A status that the work reporting to it moves on; a task's success listener sets it to 3.
 */
open class CounterHolder {
    @Volatile
    @JvmField
    var status: Int = 0

    fun setStatus(status: Int) {
        this.status = status
    }
}
