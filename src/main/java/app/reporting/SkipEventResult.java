/*
 * A ReportingResult with no state, shared through one static instance.
 */
package app.reporting;

public final class SkipEventResult extends ReportingResult {
    public static final SkipEventResult instance = new SkipEventResult();
}
