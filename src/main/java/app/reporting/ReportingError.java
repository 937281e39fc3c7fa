package app.reporting;

import kotlin.jvm.internal.Intrinsics;

/**
 * The result kind that holds the error thrown while reporting; the cause must not be null.
 */
public final class ReportingError extends ReportingResult {
    public final Throwable originalException;

    public ReportingError(Throwable originalException) {
        Intrinsics.checkNotNullParameter(originalException, "originalException");
        this.originalException = originalException;
    }

    // The reporting manager, in Kotlin, reads the cause as `exception`.
    public final Throwable getException() {
        return originalException;
    }
}
