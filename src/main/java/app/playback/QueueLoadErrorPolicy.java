/*
 * Decides how long to wait before retrying a failed queue media load, and when to stop. An HTTP
 * failure reported as expired stops at once. Any other HTTP failure retries every 5 seconds with
 * no limit. A non-HTTP failure uses the base policy's delay until errorCount passes 5, then stops.
 */
package app.playback;

import java.io.IOException;

import app.ui.ext.JsonWriter;
import loading.HttpDataException;
import loading.RetryPolicy;
import logging.Logger2;
import network.ToggleAction;

public final class QueueLoadErrorPolicy extends RetryPolicy {
    public final Logger2 logger;

    public QueueLoadErrorPolicy() {
        this.logger = new Logger2("QueueMediaSourceManager.CustomLoadErrorHandlingPolicy");
    }

    @Override
    public final long retryDelayMs(final JsonWriter jsonWriter) {
        // jsonWriter must carry an IOException in exception, or this cast throws.
        final IOException exception = (IOException) jsonWriter.exception;
        long i;
        if (exception instanceof HttpDataException) {
            if (ToggleAction.isExpired(exception)) {
                this.logger.info("Audio asset url has been expired");
                // The same return value as the no-more-retries branch below, so an expired URL is
                // surfaced without retrying.
                i = -9223372036854775807L;
            } else {
                final Logger2 logger = this.logger;
                final StringBuilder sb = new StringBuilder();
                sb.append("No connection: errorCount: ");
                sb.append(jsonWriter.errorCount);
                sb.append(", Retrying indefinitely...");
                logger.info(sb.toString());
                // A fixed 5000 ms delay with no errorCount check, so connection failures retry
                // indefinitely.
                i = 5000L;
            }
        } else if (jsonWriter.errorCount > 5) {
            this.logger.info("No more retries, surfacing error.");
            i = -9223372036854775807L;
        } else {
            final Logger2 logger2 = this.logger;
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("errorCount: ");
            sb2.append(jsonWriter.errorCount);
            sb2.append(", retrying...");
            logger2.info(sb2.toString());
            i = super.retryDelayMs(jsonWriter);
        }
        return i;
    }

    @Override
    public final int minimumRetryCount(final int n) {
        // Returns Integer.MAX_VALUE for every input. Whether loading stops therefore depends only
        // on the delays returned above.
        return Integer.MAX_VALUE;
    }
}
