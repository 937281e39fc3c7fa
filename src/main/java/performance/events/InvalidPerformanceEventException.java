package performance.events;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exception indicating that a stored performance event is invalid and should be skipped;
 * processing continues with the other events.
 */
public final class InvalidPerformanceEventException extends Exception {
    /**
     * The message must be non-null; it is what the fetch step logs when it skips the row.
     */
    public InvalidPerformanceEventException(final String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
