package app.core2;

import app.data.network.GenericHolder;

import java.util.HashSet;
import java.util.Set;

/**
 * The SDK's sender of stored report blocks: a named worker queue with the index of the blocks it
 * stored under its prefix and the keys of the reports on their way to the server.
 */
public final class ChannelViewModel extends WorkQueue {
    public final String prefix;
    public final GenericHolder senderIndex;
    // Set while the sender may tell the SDK's readiness flag how its last report went.
    public Object handler;
    public final Set<String> pendingKeys = new HashSet<>();

    public ChannelViewModel(String name, String prefix, GenericHolder senderIndex) {
        super(name, false);
        this.prefix = prefix;
        this.senderIndex = senderIndex;
    }

    /** The server's answer as the log shows it: "null" when it sent no body. */
    public static String formatResponse(String responseBody) {
        return String.valueOf(responseBody);
    }

    /** A report id as the error record keeps it: never null, and without line breaks. */
    public static String sanitize(String reportId) {
        if (reportId == null) {
            return "";
        }
        return reportId.replace('\n', ' ').replace('\r', ' ');
    }
}
