package app.pullrefresh;

import app.units.Durations;

/**
 * Timeout values in the units of Durations.of; the first two are equal.
 */
public abstract class TimeoutConstants {
    public static final long FIRST_TIMEOUT = Durations.of(14);
    public static final long SECOND_TIMEOUT = Durations.of(14);
    public static final long THIRD_TIMEOUT = Durations.of(11);
}
