/*
 * Captures an error's message, timestamp, tag, throwable and parameter map, then on run builds an
 * ErrorInfo from them. The ErrorInfo also carries the default formatter params and an empty list.
 * It is passed to the listeners of the AnalyticsManager error registry. After that, ErrorReporter
 * is reset only when the captured map has entries.
 */
package app.core2;

import format.ContentAvailabilityFormatter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ErrorReport extends ErrorEvent {
  public final String message;
  public final long timestamp;
  public final String tag;
  public final Throwable throwable;
  public final Map params;

  public ErrorReport(
      String message,
      long timestamp,
      String tag,
      Throwable exception,
      HashMap params) {
    this.message = message;
    this.timestamp = timestamp;
    this.tag = tag;
    this.throwable = exception;
    this.params = params;
  }

  @Override
  public final void run() {
    HashMap defaultParams = ContentAvailabilityFormatter.defaultParams();
    EventRegistry registry = AnalyticsManager.getInstance().errorProvider;
    String message = this.message;
    long timestamp = this.timestamp;
    String tag = this.tag;
    // The throwable must be non-null, since its class name is read here.
    String name = this.throwable.getClass().getName();
    Throwable throwable = this.throwable;
    Map params = this.params;
    ErrorInfo errorEvent = new ErrorInfo(message, timestamp, tag, name, throwable,
            defaultParams, (HashMap) params, Collections.emptyList());
    registry.notifyListeners(errorEvent);
    // Params must be non-null; an empty map skips the reset below.
    if (this.params.isEmpty()) {
      // nothing further to report; only synchronizes on ErrorReporter
      int current = ErrorReporter.INVALID_PAYLOAD_COUNT;
      synchronized (ErrorReporter.class) {
      }
      return;
    }
    ErrorReporter.reset();
  }
}
