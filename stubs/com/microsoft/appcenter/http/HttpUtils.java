// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR: the patterns its HTTP
// utilities mask secrets in logged headers with, under the names the callers use. Of an API key
// ("<tenant>-<secret>,...") all but the tenant part is masked; of a ticket ("<key>":"<token>")
// the token is.
package com.microsoft.appcenter.http;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

public final class HttpUtils {
    public static final Pattern apiKeyPattern = Pattern.compile("-[^,]+(,|$)");
    public static final Pattern ticketPattern = Pattern.compile(":[^\"]+");

    private static final Class<?>[] RECOVERABLE_EXCEPTIONS = {
            EOFException.class, InterruptedIOException.class, SocketException.class,
            UnknownHostException.class, RejectedExecutionException.class};
    private static final Pattern CONNECTION_ISSUE_PATTERN = Pattern.compile(
            "connection (time|reset|abort)|failure in ssl library, usually a protocol error|anchor for certification path not found");

    /**
     * Whether sending may succeed later: network failures (on the error or its cause) and SSL
     * connection issues. The SDK's HTTP status errors are not raised here, as no App Center
     * request is made.
     */
    public static boolean isRecoverableError(Throwable t) {
        for (Class<?> type : RECOVERABLE_EXCEPTIONS) {
            if (type.isAssignableFrom(t.getClass())) {
                return true;
            }
        }
        Throwable cause = t.getCause();
        if (cause != null) {
            for (Class<?> type : RECOVERABLE_EXCEPTIONS) {
                if (type.isAssignableFrom(cause.getClass())) {
                    return true;
                }
            }
        }
        if (t instanceof SSLException) {
            String message = t.getMessage();
            return message != null && CONNECTION_ISSUE_PATTERN.matcher(message.toLowerCase(Locale.US)).find();
        }
        return false;
    }

    private HttpUtils() {
    }
}
