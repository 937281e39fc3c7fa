package app.option

/**
 * A value that may be absent, where absence is an ordinary answer rather than a failure (no
 * notification waiting is not an error).
 */
sealed class Option<out T> {

    fun getOrNull(): T? = when (this) {
        is Some -> value
        None -> null
    }
}

object None : Option<Nothing>() {
    override fun toString(): String = "None"
}

data class Some<out T>(val value: T) : Option<T>()
