/*
 * Reports an HTTP error for a report. When the analytics session tracker is started, the code,
 * sanitized message and report identifier are passed straight on. Otherwise they are stored as the
 * last streaming HTTP error values.
 */
package app.core2;

import app.di2.FeatureFactory;

import com.bumptech.glide.e_2;
import com.facebook.appevents.n_2;

public final class HttpErrorTask extends ErrorEvent {

  public final FeatureFactory context;
  public final int code;
  public final String reportId;

  public HttpErrorTask(FeatureFactory featureFactory, int code, String reportId) {
    this.context = featureFactory;
    this.code = code;
    this.reportId = reportId;
  }

  @Override
  public final void run() {
    FeatureFactory featureFactory = this.context;
    // The message is sanitized before the branch, so both paths get the same text.
    String message = ChannelViewModel.sanitize(reportId);
    String reportIdentifier = (String) featureFactory.primary;
    ((ChannelViewModel) featureFactory.quaternary).getClass();
    boolean inStreamingMode = AnalyticsManager.getInstance().sessionTracker.started.get();
    int errorCode = this.code;
    if (inStreamingMode) {
      e_2.c(errorCode, message, reportIdentifier, true);
    } else {
      n_2.J("last_streaming_http_error_code", errorCode);
      n_2.L("last_streaming_http_error_message", message);
      n_2.L("last_streaming_http_report_identifier", reportIdentifier);
    }
  }
}
