package app.belletix;

/**
 * Which upcoming shows the schedule lists: all of them, those of followed channels, or those
 * with a reminder set.
 */
public enum ShowFilter {
    ALL,
    FOLLOWING,
    REMINDERS
}
