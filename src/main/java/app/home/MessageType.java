package app.home;

/**
 * Short messages the main screen shows over whatever screen is open.
 */
public enum MessageType {
    FAILED_TO_CHECK_SESSION,
    TUNE_IN_SUCCESS
}
