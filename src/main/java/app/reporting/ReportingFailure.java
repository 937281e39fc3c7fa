package app.reporting;

import kotlin.jvm.internal.Intrinsics;

/**
 * The failure kind of reporting result; the cause must be non-null.
 */
public final class ReportingFailure extends ReportingResult {
    public final Throwable originalException;

    public ReportingFailure(Throwable originalException) {
        Intrinsics.checkNotNullParameter(originalException, "originalException");
        this.originalException = originalException;
    }

    // The reporting manager, in Kotlin, reads the cause as `exception`.
    public final Throwable getException() {
        return originalException;
    }
}
