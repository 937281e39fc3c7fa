package sleeptimer

/**
 * What the sign-out needs of the sleep timer: a timer set by the member who signs out does not
 * stop the next member's playback.
 */
interface SleepTimerManager {
    fun clear()
}
