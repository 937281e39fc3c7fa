/*
 * Builds an analytics event record from a logged event, forwards it to the shared service holder,
 * and then resets the error reporter unless the event is timed, fatal and has no parameters. Each
 * event takes the next value of a shared atomic counter as its sequence number, so numbering
 * follows the order in which these tasks run. A parameter map with more than ten entries is
 * emptied and replaced by a single count entry. Both maps pass through the same sanitizer, which
 * collects its problems into one list.
 */
package app.core2;

import com.bumptech.glide.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventLogTask extends ErrorEvent {

  public final String eventName;
  public final int sessionId;
  public final Map params;
  public final boolean timed;
  public final boolean fatal;
  public final long startTime;
  public final long duration;

  public EventLogTask(
      String eventName, int sessionId, HashMap params, boolean timed, boolean fatal, long startTime,
      long duration) {
    this.eventName = eventName;
    this.sessionId = sessionId;
    this.params = params;
    this.timed = timed;
    this.fatal = fatal;
    this.startTime = startTime;
    this.duration = duration;
  }

  @Override
  public final void run() {
    HashMap extraParams;

    String name = this.eventName;
    int session = this.sessionId;
    Map eventParams = this.params;
    boolean isTimed = this.timed;
    boolean isFatal = this.fatal;
    long start = this.startTime;
    long length = this.duration;
    AtomicInteger counter = SequencedEvent.sequenceCounter;
    ArrayList issues = new ArrayList();
    // More than 10 parameters: the parameters are dropped and only their count is reported.
    if (eventParams.size() <= 10) {
      extraParams = null;
    } else {
      // For example, 12 parameters leave an empty main map and an extra map holding
      // "fl.parameter.limit.exceeded" set to "12". The clear empties the task's own map.
      HashMap limitParams = new HashMap();
      limitParams.put("fl.parameter.limit.exceeded", String.valueOf(eventParams.size()));
      eventParams.clear();
      extraParams = limitParams;
    }
    String normalizedName = e_2.a(name);
    // The counter is shared by every run, and incrementAndGet gives each event a distinct number
    // even under concurrency.
    int incrementAndGet = SequencedEvent.sequenceCounter.incrementAndGet();
    // If there is no overflow, the extra-parameter slot gets an empty HashMap rather than null.
    EventDetails details = new EventDetails(
        e_2.j(e_2.a(normalizedName)),
        incrementAndGet,
        session,
        EventDetails.sanitizeParams((HashMap) eventParams, issues),
        extraParams != null ? EventDetails.sanitizeParams(extraParams, issues)
            : new HashMap<>(),
        isTimed,
        isFatal,
        start,
        length,
        0L
    );
    ServiceHolder.getInstance().forwardEvent(new SequencedEvent(details));
    // This reads the field itself, so a map that was cleared above for exceeding the limit counts
    // as empty here.
    if (params.isEmpty()) {
      if (timed) {
        if (fatal) {
          int errorCount = ErrorReporter.INVALID_PAYLOAD_COUNT;
          synchronized (ErrorReporter.class) {
          }
        } else {
          ErrorReporter.reset();
        }
      } else {
        ErrorReporter.reset();
      }
    } else if (timed) {
      if (fatal) {
        ErrorReporter.reset();
      } else {
        ErrorReporter.reset();
      }
    } else {
      ErrorReporter.reset();
    }
  }
}
