package app.reporting;

import kotlin.jvm.internal.Intrinsics;

/**
 * The rejection kind of reporting result; the cause must be non-null.
 */
public final class ReportingRejection extends ReportingResult {
    public final Throwable originalException;

    public ReportingRejection(Throwable originalException) {
        Intrinsics.checkNotNullParameter(originalException, "originalException");
        this.originalException = originalException;
    }

    // The reporting manager, in Kotlin, reads the cause as `exception`.
    public final Throwable getException() {
        return originalException;
    }
}
