package app.pullrefresh;

import app.units.Durations;

/**
 * Duration values in the units of Durations.of.
 */
public abstract class DurationConstants {
    public static final long LONG_DURATION = Durations.of(23);
    public static final long SHORT_DURATION = Durations.of(14);
}
