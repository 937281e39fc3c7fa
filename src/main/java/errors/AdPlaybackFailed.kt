package errors

/**
 * The ad player gave up on an ad (its watchdog ran out); it goes to the error tracker with the
 * playback state and is never thrown. The code tells the failure's kinds apart; 0 is a timeout.
 */
class AdPlaybackFailed(message: String, val code: Int) : Exception(message)
