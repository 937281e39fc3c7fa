package app.core2;

/**
 * What the session tracker tells its listeners: the time of the report, the first run's time,
 * the window in which a return continues the session, the kind of report, and whether it is only
 * reported and not acted on.
 */
public final class SessionReport {
    public final long time;
    public final long firstRunTime;
    public final long window;
    public final int type;
    public final boolean reportOnly;

    public SessionReport(long time, long firstRunTime, long window, int type, boolean reportOnly) {
        this.time = time;
        this.firstRunTime = firstRunTime;
        this.window = window;
        this.type = type;
        this.reportOnly = reportOnly;
    }
}
